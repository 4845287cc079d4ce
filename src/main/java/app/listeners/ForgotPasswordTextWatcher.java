/*
 * Copies the email field's text into the activity's username LiveData on every change, where the
 * send action of ForgotPasswordClickListener reads it.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.brilarel.android.ForgotPasswordActivity;

import bindings.ActivityForgotBinding;
import kotlinsupport.Checks;

/**
 * Mirrors the input into username on every keystroke, so the send button always reads the
 * latest text.
 */
public final class ForgotPasswordTextWatcher implements TextWatcher {

    public final ForgotPasswordActivity activity;
    public ForgotPasswordTextWatcher(ForgotPasswordActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Only onTextChanged does work; the before and after hooks are left empty.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence c, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence c, int i, int i2, int i3) {
        ActivityForgotBinding binding = this.activity.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        // The text comes from the binding rather than the CharSequence argument; a null Editable
        // is stored as null, which the send action then treats as an empty name.
        Editable text = binding.emailField.getText();
        String value = text != null ? text.toString() : null;
        androidx.lifecycle.MutableLiveData username = this.activity.username;
        if (username == null) {
            Checks.throwUninitialized("username");
            throw null;
        }
        username.setValue(value);
    }
}
