/*
 * Holds the login screen's views, all handed in by the caller; it looks nothing up itself. The
 * constructor stores each argument in the public field of the same name. getRoot returns the top
 * LinearLayout as given. No argument is checked, so a null passed in stays null in its field.
 */
package es.academity.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.brilarel.android.views.BrilarelButton;
import com.brilarel.android.views.BrilarelEditText;
import com.brilarel.android.views.BrilarelTextView;

/**
 * View binding of res/layout/activity_login.xml; LoginActivity looks the views up and passes them in.
 */
public final class ActivityLoginBinding implements ViewBinding {
    public final LinearLayout root;
    public final BrilarelTextView contactLink;
    public final BrilarelTextView forgotPasswordLink;
    public final BrilarelButton loginButton;
    public final BrilarelEditText loginEmailField;
    public final BrilarelEditText loginPasswordField;
    public final LinearLayout parentFooter;
    public final LinearLayout teacherHeader;

    /**
     * Arguments must come in this order: the email and password fields share a type and sit side
     * by side, so swapping them compiles but binds the wrong views.
     */
    public ActivityLoginBinding(LinearLayout root, BrilarelTextView contactLink, BrilarelTextView forgotPasswordLink,
                                BrilarelButton loginButton, BrilarelEditText loginEmailField,
                                BrilarelEditText loginPasswordField, LinearLayout parentFooter,
                                LinearLayout teacherHeader) {
        this.root = root;
        this.contactLink = contactLink;
        this.forgotPasswordLink = forgotPasswordLink;
        this.loginButton = loginButton;
        this.loginEmailField = loginEmailField;
        this.loginPasswordField = loginPasswordField;
        this.parentFooter = parentFooter;
        this.teacherHeader = teacherHeader;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
