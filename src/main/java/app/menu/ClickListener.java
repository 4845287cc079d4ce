/*
 * Dispatches each click by an int kind fixed at construction, casting target to whatever that kind
 * expects.
 */
package app.menu;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brilarel.android.SettingsActivity;

/**
 * Click handler selected by kind. Kind 6 is the drawer's Settings row and opens SettingsActivity.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 6:
                // For kind 6, target must be a MenuAdapter or this cast throws. The adapter's
                // context is used to start the screen.
                Context context = ((MenuAdapter) this.target).context;
                context.startActivity(new Intent(context, SettingsActivity.class));
                return;
            // Any other kind ignores the click.
            default:
                return;
        }
    }
}
