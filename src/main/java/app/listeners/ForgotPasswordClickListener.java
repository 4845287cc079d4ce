/*
 * Click handler shared by the forgot-password screen's views, with index choosing the action.
 * Index 0 clears focus from the email field. Index 1 shows the loader and sends a password-restore
 * request for the current username, and the activity itself receives the result. Any other index
 * closes the screen.
 */
package app.listeners;

import android.view.View;

import com.brilarel.android.ForgotPasswordActivity;
import com.brilarel.android.domain.APIRestorePassword;

import es.academity.android.R;

import api.ApiClient;
import bindings.ActivityForgotBinding;
import kotlinsupport.Checks;

public final class ForgotPasswordClickListener implements View.OnClickListener {

    public final int index;
    public final ForgotPasswordActivity activity;
    public ForgotPasswordClickListener(ForgotPasswordActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(this.index){
            case 0:
                // The activity field is final and set in the constructor, so this check fails only
                // when it was constructed with null.
                Checks.checkParameterNotNull(this.activity, "this$0");
                ActivityForgotBinding binding = this.activity.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                binding.emailField.clearFocus();
                return;
            case 1:
                Checks.checkParameterNotNull(this.activity, "this$0");
                androidx.lifecycle.MutableLiveData username = this.activity.username;
                if (username == null) {
                    Checks.throwUninitialized("username");
                    throw null;
                }
                Object value3 = username.getValue();
                // getValue() is null while nothing was typed.
                String string = (String) value3;
                // The empty string is sent instead, so the request is still made with no username.
                String restoreUsername = string == null ? "" : string;
                this.activity.showLoadingMessage(this.activity, R.string.loading);
                APIRestorePassword restorePassword = new APIRestorePassword(restoreUsername);
                ApiClient apiClient = this.activity.getApiService();
                // The call is queued and returns at once; the activity passed to enqueue gets the
                // response later.
                ApiClient.getApi(apiClient).restorePassword(
                        restorePassword).enqueue(this.activity);
                return;
            default:
                Checks.checkParameterNotNull(this.activity, "this$0");
                this.activity.finish();
                return;
        }
    }
}
