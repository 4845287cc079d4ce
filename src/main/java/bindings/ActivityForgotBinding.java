/*
 * Holds the root layout and the two views of the forgot-password form, so the screen reads them as
 * fields instead of looking them up repeatedly.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.brilarel.android.views.BrilarelButton;
import com.brilarel.android.views.BrilarelEditText;

/**
 * View binding of res/layout/activity_forgot.xml; ForgotPasswordActivity looks the views up and passes them in.
 */
public final class ActivityForgotBinding implements ViewBinding {
    public final LinearLayout root;
    /** forgot_button. */
    public final BrilarelButton button;
    /** forgot_email_field. */
    public final BrilarelEditText emailField;

    public ActivityForgotBinding(LinearLayout root, BrilarelButton button, BrilarelEditText emailField) {
        this.root = root;
        this.button = button;
        this.emailField = emailField;
    }

    /**
     * Returns the same LinearLayout stored at construction; the screen sets it as its content.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
