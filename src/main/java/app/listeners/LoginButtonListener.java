/*
 * Routes clicks on the login screen's controls, with the index set at construction choosing the
 * action. Index 0 clears focus from both input fields and hides the keyboard. Index 1 builds a
 * login request from the username and password live data and sends it. Index 2 opens the
 * forgot-password screen, and any other index opens a contact URL through an app chooser. The
 * login reply goes to LoginResponseCallback with index 0, which hides the loading message shown
 * here.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.MutableLiveData;

import api.ApiClient;

import com.brilarel.android.ForgotPasswordActivity;
import com.brilarel.android.LoginActivity;
import com.brilarel.android.domain.APILogin;

import es.academity.android.R;
import es.academity.android.databinding.ActivityLoginBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import brilarel.settings.AppConfig;

public final class LoginButtonListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final int index;

    public LoginButtonListener(LoginActivity loginActivity, int i) {
        this.index = i;
        this.activity = loginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = this.index;
        LoginActivity loginActivity = this.activity;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                ActivityLoginBinding binding = loginActivity.binding;
                // binding and inputMethodManager are late-initialised on the activity; a click
                // before they are set throws UninitializedPropertyAccessException instead of a
                // plain NullPointerException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.loginEmailField.clearFocus();
                ActivityLoginBinding binding2 = loginActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.loginPasswordField.clearFocus();
                InputMethodManager inputManager = loginActivity.inputMethodManager;
                if (inputManager != null) {
                    // The clicked view's window token identifies the window whose keyboard is
                    // hidden; flag 0 adds no extra hiding conditions.
                    inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("inputMethodManager");
                    throw null;
                }
            }
            case 1: {
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                MutableLiveData usernameData = loginActivity.username;
                Object passwordValue = null;
                if (usernameData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("username");
                    throw null;
                }
                // A missing value becomes an empty string, so an untouched field sends "" rather
                // than null. For example, a null username with password "abc" builds APILogin("",
                // "abc").
                Object usernameValue = usernameData.getValue();
                String str = (String) usernameValue;
                if (str == null) {
                    str = "";
                }
                MutableLiveData passwordData = loginActivity.password;
                if (passwordData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("password");
                    throw null;
                }
                Object rawPassword = passwordData.getValue();
                if (rawPassword != null) {
                    passwordValue = rawPassword;
                }
                String str2 = (String) passwordValue;
                APILogin login = new APILogin(str, str2 != null ? str2 : "");
                // The loading message stays up until LoginResponseCallback calls hideLoader in
                // either onResponse or onFailure.
                BaseActivity.showLoadingMessage(loginActivity, R.string.loading);
                // enqueue sends the request asynchronously and delivers the reply to the callback
                // later, so this branch returns at once.
                ApiClient.getService(loginActivity.getApiService()).login(login)
                        .enqueue(new LoginResponseCallback(loginActivity, 0));
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                loginActivity.openScreen(ForgotPasswordActivity.class, false);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                loginActivity.getUtils();
                String string = loginActivity.getString(R.string.contact_url);
                // If the contact URL resolves to null, nothing is opened and an error is logged
                // instead.
                if (string != null) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(string));
                    try {
                        // The chooser lets the user pick the handling app. If no activity can
                        // handle the VIEW intent, the exception is caught and logged so the click
                        // does not crash.
                        loginActivity.startActivity(Intent.createChooser(intent, loginActivity.getString(R.string.choose_action)));
                        return;
                    } catch (ActivityNotFoundException e) {
                        // The log tag is the simple name of AppConfig, not of this listener.
                        String simpleName = Reflection.getOrCreateKotlinClass(AppConfig.class).getSimpleName();
                        Log.e(simpleName, "Not found activity to open the intent", e);
                        return;
                    }
                }
                String simpleName2 = Reflection.getOrCreateKotlinClass(AppConfig.class).getSimpleName();
                Log.e(simpleName2, "No url found to open");
                return;
            }
        }
    }
}
