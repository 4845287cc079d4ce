/*
 * Button handler shared by several dialogs, where the index decides whether the dialog is
 * dismissed and in what order relative to an optional no-argument callback.
 */
package app.listeners;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int index;
    public final Function0 callback;

    public DialogDismissListener(int i, Function0 function0) {
        this.index = i;
        this.callback = function0;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // Index 0 dismisses first and then runs the callback. Index 1 runs the callback first and
        // dismisses afterwards. Any other index only runs the callback and never dismisses the
        // dialog itself.
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                Function0 function0 = this.callback;
                // The callback may be null, and then the click only dismisses.
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                Function0 function02 = this.callback;
                if (function02 != null) {
                    function02.invoke();
                }
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
                Function0 function03 = this.callback;
                if (function03 != null) {
                    function03.invoke();
                    return;
                }
                return;
        }
    }
}
