/*
 * Handles the positive button of three confirmation dialogs, and the index given at construction
 * picks the behaviour while the data field carries what that branch needs. Index 0 stores a result
 * callback on the activity and then starts the notification permission request. Index 1 logs the
 * refusal and reports false to the callback. Any other index saves a chosen language as JSON in
 * preferences and restarts the app from its launch activity.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.brilarel.android.SettingsActivity;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringWriter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import language.Language;

import brilarel.settings.PreferenceStore;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;
    /**
     * Holds a Function1 for indices 0 and 1 and a Language for any other index; the casts in
     * onClick rely on the index matching this type.
     */
    public final Object data;
    public final int index;

    public DialogConfirmListener(BaseActivity baseActivity, Serializable serializable, int i) {
        this.index = i;
        this.activity = baseActivity;
        this.data = serializable;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int i = this.index;
        BaseActivity activity = this.activity;
        Object obj = this.data;
        switch (i) {
            case 0:
                Function1 callback = (Function1) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Must be set before launching, because the permission result handler in
                // LoginResponseCallback reads this field later and invokes it with the granted
                // flag.
                activity.permissionCallback = callback;
                activity.launcher.launch("android.permission.POST_NOTIFICATIONS");
                return;
            case 1:
                Function1 deniedCallback = (Function1) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.logError("Notification permissions not granted", null);
                // A null callback is allowed; in that case only the log entry records the refusal.
                if (deniedCallback != null) {
                    deniedCallback.invoke(Boolean.FALSE);
                    return;
                }
                return;
            default:
                // The default branch requires the activity to be a SettingsActivity, or the cast
                // throws ClassCastException.
                SettingsActivity settingsActivity = (SettingsActivity) activity;
                Language selectedLanguage = (Language) obj;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                Intrinsics.checkNotNullParameter(selectedLanguage, "$selectedLanguage");
                dialog.dismiss();
                PreferenceStore preferenceStore = settingsActivity.getUserPreferences();
                Gson gson = new Gson();
                StringWriter stringWriter = new StringWriter();
                try {
                    // Serialised against the explicit Language type. Gson's checked IOException is
                    // rethrown as its unchecked JsonIOException.
                    gson.toJson(selectedLanguage, Language.class, gson.newJsonWriter(stringWriter));
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
                String json = stringWriter.toString();
                // The language is kept as one JSON string under the "language" key rather than as
                // separate preference fields.
                preferenceStore.prefs.edit().putString("language", json).apply();
                Context context = settingsActivity.getUtils().context;
                Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                if (launchIntentForPackage != null) {
                    // NEW_TASK together with CLEAR_TASK discards the current task's activities, so
                    // the app starts again from its launcher activity. If the package has no
                    // launch intent, the preference is saved but nothing restarts.
                    launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(launchIntentForPackage);
                    return;
                }
                return;
        }
    }
}
