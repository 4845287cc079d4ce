/*
 * Click handler shared by the settings screen's views, with index picking the action. Indexes 1
 * and 2 open the tutorial and web-access screens without finishing settings, so Back returns here.
 * Index 3 asks for logout confirmation before anything is done, and index 4 opens the support page
 * in an external viewer. Index 0 clears focus from the language spinner, and any other value
 * closes the screen.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brilarel.android.SettingsActivity;
import com.brilarel.android.TutorialActivity;
import com.brilarel.android.WebPlatformAccessActivity;

import es.academity.android.R;

import app.tasks.DispatchTask;
import kotlinsupport.Checks;
import settingsui.SettingsBinding;

public final class SettingsClickListener implements View.OnClickListener {

    public final int index;
    public final SettingsActivity activity;
    public SettingsClickListener(
            SettingsActivity settingsActivity,
            int i) {
        this.index = i;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch(this.index){
            case 0:
                Checks.checkParameterNotNull(this.activity, "this$0");
                SettingsBinding binding = this.activity.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                binding.spinnerLanguage.clearFocus();
                return;
            case 1:
                Checks.checkParameterNotNull(this.activity, "this$0");
                this.activity.openScreen(TutorialActivity.class, false);
                return;
            case 2:
                Checks.checkParameterNotNull(this.activity, "this$0");
                this.activity.openScreen(WebPlatformAccessActivity.class, false);
                return;
            case 3:
                Checks.checkParameterNotNull(this.activity, "this$0");
                // The task is only created here; it is handed to the OK button's listener, so
                // nothing runs unless the user confirms.
                DispatchTask task = new DispatchTask(8, this.activity);
                new AlertDialog.Builder(this.activity).setMessage(R.string.logout_message)
                    .setPositiveButton(R.string.ok, new DialogDismissListener(1, task)).
                    setNegativeButton(R.string.cancel, new DialogDismissListener(2, null)).show();
                return;
            case 4:
                Checks.checkParameterNotNull(this.activity, "this$0");
                // ACTION_VIEW lets the system choose the app that shows the page; startActivity
                // throws if no app can handle it.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://soporte.example/support/home"));
                this.activity.startActivity(intent);
                return;
            default:
                Checks.checkParameterNotNull(this.activity, "this$0");
                this.activity.finish();
                return;
        }
    }
}
