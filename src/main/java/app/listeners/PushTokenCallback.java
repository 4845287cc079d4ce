/*
 * One instance serves both as the listener of the token Task and as the Retrofit callback of the
 * registration, so saveToken is carried from the token fetch into the server reply. Control runs
 * from token to store to register to response. saveToken decides whether a failure is only logged
 * or ends the login.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.brilarel.android.domain.APIDevice;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import api.ApiClient;
import brilarel.settings.PreferenceStore;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Receives the messaging token: stores it as fcm_token and, when the user is logged in, registers it
 * with the school server. On the login path (saveToken false) the user has just been accepted, so the
 * token is always registered and the login is then completed. A token that cannot be fetched is
 * logged and the flow goes on; a failed registration ends the login in handleLoginError.
 */
public final class PushTokenCallback implements OnCompleteListener<String>, Callback<Object> {
    public final BaseActivity activity;
    /**
     * true for a plain token refresh, false during login.
     */
    public final boolean saveToken;

    public PushTokenCallback(BaseActivity activity, boolean saveToken) {
        this.activity = activity;
        this.saveToken = saveToken;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(@NonNull Task<String> task) {
        if (!task.isSuccessful()) {
            activity.logError("Fetching the messaging token failed", task.getException());
            // A missing token does not hold up a login: the login completes without any
            // registration.
            if (!saveToken) {
                BaseActivity.completeLogin(activity);
            }
            return;
        }
        String token = task.getResult();
        PreferenceStore preferences = activity.getUserPreferences();
        // The token is stored before any network call, so it is kept even if registering fails.
        preferences.writeString("fcm_token", token, false);
        // For example, saveToken true while logged out stores the token and sends nothing, while
        // saveToken false always sends it.
        if (!saveToken || PreferenceStore.readBoolean(preferences, "logged_in")) {
            ApiClient.getService(activity.getApiService()).registerDevice(new APIDevice(token)).enqueue(this);
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {
        if (!response.isSuccessful()) {
            // A non-2xx reply is routed through onFailure, so HTTP errors and network errors end
            // the same way.
            onFailure(call, new HttpException(response));
            return;
        }
        activity.logInfo("Push token registered");
        if (!saveToken) {
            BaseActivity.completeLogin(activity);
        }
    }

    @Override // retrofit2.Callback
    public final void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {
        // Outside login, a failure is only logged and the flow goes on.
        if (saveToken) {
            activity.logError("Registering the push token failed", t);
        } else {
            activity.handleLoginError(t);
        }
    }
}
