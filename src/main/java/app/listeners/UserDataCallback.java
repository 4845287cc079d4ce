/*
 * Bridges a Retrofit reply into a coroutine and back. onResponse launches the Room sync in the
 * screen's lifecycleScope, but on the repository's context. A completion handler then returns to
 * the UI thread, where it either reports the error or continues to the push-token step. onComplete
 * is handed to ChildSyncSuspend rather than called here.
 */
package app.listeners;

import androidx.lifecycle.LifecycleOwnerKt;

import com.brilarel.android.LoginActivity;
import com.brilarel.android.domain.APIChildren;

import java.util.concurrent.CancellationException;

import h8.ChildSyncSuspend;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Parent login, after the credentials were accepted: stores the children of getUserData() in Room (ChildSyncSuspend
 * on the repository's IO dispatcher) and then finishes the login as the teacher build does (push token, then
 * completeLogin). With refresh set only the children are stored. Any failure ends in handleLoginError.
 */
public final class UserDataCallback implements Callback<APIChildren> {
    public final LoginActivity activity;
    public final boolean refresh;
    public final Function0 onComplete;

    public UserDataCallback(LoginActivity activity, boolean refresh, Function0 onComplete) {
        this.activity = activity;
        this.refresh = refresh;
        this.onComplete = onComplete;
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<APIChildren> call, Response<APIChildren> response) {
        APIChildren children = response.body();
        // An error body or a missing body both count as failure. The HttpException carries the
        // response's status code.
        if (response.errorBody() != null || children == null) {
            activity.handleLoginError(new HttpException(response));
            return;
        }
        ChildSyncSuspend sync = new ChildSyncSuspend(activity.repository, children, onComplete, null);
        // Launching in lifecycleScope ties the sync to the screen: if the screen is destroyed
        // first, the job is cancelled.
        Job job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity),
                activity.repository.coroutineContext, CoroutineStart.DEFAULT, sync);
        // Runs on the IO thread once the children are stored; the login goes on on the main thread.
        job.invokeOnCompletion(cause -> {
            // A cancelled job, such as when the screen closes mid-sync, ends silently instead of
            // being reported as a login error.
            if (!(cause instanceof CancellationException)) {
                activity.runOnUiThread(() -> {
                    // cause is null after a normal finish and holds the thrown exception
                    // otherwise.
                    if (cause != null) {
                        activity.handleLoginError(cause);
                    } else if (!refresh) {
                        // false marks the login path, so PushTokenCallback completes the login
                        // once the token is registered.
                        activity.registerPushToken(false);
                    }
                });
            }
            return Unit.INSTANCE;
        });
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<APIChildren> call, Throwable t) {
        // Network and conversion failures end the login the same way as a bad reply.
        activity.handleLoginError(t);
    }
}
