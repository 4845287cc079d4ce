/*
 * Dialog button listener that cancels the dialog whichever button is pressed, so the dialog's
 * cancel listener runs.
 */
package app.listeners;

import android.content.DialogInterface;

import com.brilarel.android.SettingsActivity;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
