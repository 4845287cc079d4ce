/*
 * Implements a suspend state machine by hand. Label 0 removes the login keys and starts the Room
 * clear, and label 1 is the resume after that clear. Both paths fall through to the optional
 * callback. create copies the captured activity and callback into a fresh instance, so every
 * launch gets its own label.
 */
package app.listeners;

import brilarel.settings.PreferenceStore;

import h8.ChildRepository;
import h8.ClearTablesSuspend;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

/**
 * Clean-up after a failed login, launched on the screen's lifecycle scope: forgets the login data
 * stored so far, then clears the Room tables on the repository's dispatcher and runs the callback
 * if one was given.
 */
public final class LoginFailureTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BaseActivity activity;

    public final Function0 onComplete;

    /**
     * The resume point: 0 before the first suspension and 1 after the table clear. Any other value
     * is an illegal resume.
     */
    private int label;

    public LoginFailureTask(BaseActivity activity, Function0 onComplete, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.onComplete = onComplete;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoginFailureTask(this.activity, this.onComplete, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoginFailureTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                PreferenceStore preferences = activity.getUserPreferences();
                // Only these eight keys are removed, so every other stored setting survives a
                // failed login.
                String[] keys = {"logged_in", "username", "api_key", "role", "is_parent", "school_domain", "school_color", "school_logo"};
                for (String key : keys) {
                    preferences.removePreference(key);
                }
                ChildRepository repository = activity.repository;
                // Set before withContext, so that if the call suspends, the later resume enters
                // case 1.
                this.label = 1;
                // Room refuses the main thread, so the tables are cleared on the repository's dispatcher.
                Object cleared = BuildersKt.withContext(repository.coroutineContext, new ClearTablesSuspend(repository, null, null), this);
                // COROUTINE_SUSPENDED means the clear is still running. Returning it frees the
                // thread, and invokeSuspend is called again later with the outcome.
                if (cleared == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return cleared;
                }
                break;
            case 1:
                // A failed clear rethrows here, so onComplete does not run.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (this.onComplete != null) {
            this.onComplete.invoke();
        }
        return Unit.INSTANCE;
    }
}
