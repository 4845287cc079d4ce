/*
 * Click handler for the update dialog's positive button: it opens the store link in a viewing app
 * and closes the dialog when that is allowed.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import es.academity.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class StoreLinkListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final AlertDialog dialog;
    public final boolean dismissOnClick;
    public final String url;

    public StoreLinkListener(String str, BaseActivity baseActivity, boolean z, AlertDialog alertDialog) {
        this.url = str;
        this.activity = baseActivity;
        this.dismissOnClick = z;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        String string;
        BaseActivity context = this.activity;
        Intrinsics.checkNotNullParameter(context, "this$0");
        String str = this.url;
        // A null or empty url falls back to the store_list_url resource, so the button always
        // opens some link.
        if (str == null || str.length() == 0) {
            string = context.getString(R.string.store_list_url);
        } else {
            string = str;
        }
        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(string)));
        // When dismissOnClick is false, as for a forced minimum-version update, the dialog stays
        // open after the store link is launched.
        if (this.dismissOnClick) {
            this.dialog.dismiss();
        }
    }
}
