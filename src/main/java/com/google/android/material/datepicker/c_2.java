package com.google.android.material.datepicker;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.brilarel.android.views.BrilarelButton;
import com.brilarel.android.views.BrilarelEditText;
import com.brilarel.android.views.BrilarelTextView;

/**
 * View binding of res/layout/activity_login.xml (the app's ActivityLoginBinding under the name LoginActivity and
 * LoginButtonListener use); LoginActivity looks the views up and passes them in.
 */
public final class c_2 implements ViewBinding {
    /** Root. */
    public final LinearLayout a;
    /** contact_link. */
    public final BrilarelTextView b;
    /** forgot_password_link. */
    public final BrilarelTextView c;
    /** login_button. */
    public final BrilarelButton d;
    /** login_email_field. */
    public final BrilarelEditText e;
    /** login_password_field. */
    public final BrilarelEditText f;
    /** parent_footer. */
    public final LinearLayout g;
    /** teacher_header. */
    public final LinearLayout h;

    public c_2(LinearLayout root, BrilarelTextView contactLink, BrilarelTextView forgotPasswordLink,
               BrilarelButton loginButton, BrilarelEditText emailField, BrilarelEditText passwordField,
               LinearLayout parentFooter, LinearLayout teacherHeader) {
        this.a = root;
        this.b = contactLink;
        this.c = forgotPasswordLink;
        this.d = loginButton;
        this.e = emailField;
        this.f = passwordField;
        this.g = parentFooter;
        this.h = teacherHeader;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
