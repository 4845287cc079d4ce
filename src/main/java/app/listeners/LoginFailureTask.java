package app.listeners;

import b9.f_2;

import brilarel.settings.PreferenceStore;

import h8.ChildRepository;
import h8.ClearTablesSuspend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import v8.n_2;

/**
 * Clean-up after a failed login: forgets the login data stored so far, then clears the Room
 * tables on the repository's dispatcher and runs the callback if one was given.
 */
public final class LoginFailureTask extends f_2 implements g9.c_2 {

    public final BaseActivity activity;

    public final g9.a_2 onComplete;

    public int label;

    public LoginFailureTask(BaseActivity activity, g9.a_2 onComplete, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.onComplete = onComplete;
    }

    @Override
    public final Object m(Object scope, Object continuation) {
        return ((LoginFailureTask) a((CoroutineScope) scope, (Continuation) continuation)).r(n_2.a);
    }

    @Override
    public final Continuation a(Object value, Continuation continuation) {
        return new LoginFailureTask(this.activity, this.onComplete, continuation);
    }

    @Override
    public final Object r(Object result) {
        switch (this.label) {
            case 0:
                com.bumptech.glide.d_2.h0(result);
                PreferenceStore preferences = activity.getUserPreferences();
                String[] keys = {"logged_in", "username", "api_key", "role", "is_parent", "school_domain", "school_color", "school_logo"};
                for (String key : keys) {
                    preferences.removePreference(key);
                }
                ChildRepository repository = activity.viewModel;
                this.label = 1;
                Object cleared = BuildersKt.withContext(repository.coroutineContext, new ClearTablesSuspend(repository, null, null), this);
                if (cleared == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return cleared;
                }
                break;
            case 1:
                com.bumptech.glide.d_2.h0(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (this.onComplete != null) {
            this.onComplete.b();
        }
        return n_2.a;
    }
}
