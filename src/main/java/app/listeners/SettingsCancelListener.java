/*
 * Handles cancelling the language dialog on the settings screen. It puts the language spinner back
 * to the index of the language stored in preferences, which discards an unconfirmed selection,
 * then dismisses the dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import com.brilarel.android.SettingsActivity;

import kotlinsupport.Checks;
import settingsui.SettingsBinding;

public final class SettingsCancelListener implements DialogInterface.OnCancelListener {

    public final SettingsActivity activity;
    public SettingsCancelListener(SettingsActivity settingsActivity) {
        super();
        this.activity = settingsActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Checks.checkParameterNotNull(this.activity, "this$0");
        SettingsBinding binding = this.activity.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        // Reads the stored language on each cancel, so the spinner always shows the saved choice
        // rather than the last one picked.
        binding.spinnerLanguage.setSelection(this.activity.getUserPreferences().readLanguage().index);
        // Dismissing is skipped when no dialog is passed; the spinner is reset either way.
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
