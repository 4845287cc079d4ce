// Stand-in for appcompat's AlertController.AlertParams as the library-internal ProviderSwitch.buildDialog
// (unreached) reads it; only the fields it reads.
package app.provider;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class DialogParams {
    public final Context context;
    public final LayoutInflater inflater;
    public View customView;
    public CharSequence title;
    public Drawable icon;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public ListAdapter adapter;
    public boolean isSingleChoice;
    public int checkedItem = -1;
    public DialogInterface.OnClickListener onItemClickListener;
    public DialogInterface.OnCancelListener onCancelListener;
    public DialogInterface.OnKeyListener onKeyListener;

    /**
     * Takes only a ContextThemeWrapper in this stub, unlike appcompat's AlertParams, whose
     * constructor accepts any Context.
     */
    public DialogParams(ContextThemeWrapper context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }
}
