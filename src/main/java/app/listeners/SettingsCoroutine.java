/*
 * Follows the same two-label suspend pattern as the other tasks. Label 0 wipes the preferences and
 * starts the table clear, label 1 resumes after it, and both end in onComplete. Unlike the login
 * clean-up, which removes a fixed list of keys, this removal is driven by the keys actually
 * stored. Any key the file holds is therefore removed unless DEVICE_KEYS lists it.
 */
package app.listeners;

import android.content.SharedPreferences;

import com.brilarel.android.SettingsActivity;

import java.util.Arrays;
import java.util.List;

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
 * Logout, launched on the settings screen's lifecycle scope. Removes every stored value of the
 * logged-in user (credentials, logged_in, role, URLs, school theme, badges) but keeps the device's
 * own settings, clears the children tables on the repository's dispatcher, then runs onComplete
 * back on the main thread.
 */
public final class SettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /** Preferences that belong to the device, not to the user, and survive a logout. */
    public static final List<String> DEVICE_KEYS = Arrays.asList("language", "first_time", "fcm_token");

    public final SettingsActivity activity;

    public final Function0 onComplete;

    private int label;

    public SettingsCoroutine(SettingsActivity activity, Function0 onComplete, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.onComplete = onComplete;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SettingsCoroutine(this.activity, this.onComplete, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SettingsCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                PreferenceStore preferences = this.activity.getUserPreferences();
                // All removals go through one editor on the underlying SharedPreferences, so they
                // are committed together in a single apply.
                SharedPreferences.Editor editor = preferences.prefs.edit();
                // The editor only records removals until apply, so the map being iterated does not
                // change during the loop.
                for (String key : preferences.prefs.getAll().keySet()) {
                    // For example, with language, username and logged_in stored, only username and
                    // logged_in are removed.
                    if (!DEVICE_KEYS.contains(key)) {
                        editor.remove(key);
                    }
                }
                // apply updates the in-memory values at once and writes to disk in the background,
                // so reads after this line already see the removals.
                editor.apply();
                ChildRepository repository = this.activity.repository;
                // Set before the possible suspension, so the resume enters case 1.
                this.label = 1;
                // Room refuses the main thread, so the tables are cleared on the repository's dispatcher.
                Object cleared = BuildersKt.withContext(repository.coroutineContext,
                        new ClearTablesSuspend(repository, null, null), this);
                if (cleared == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return cleared;
                }
                break;
            case 1:
                // A failed clear rethrows here, and onComplete is skipped.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Runs on the launching scope, which withContext returns to once the clear has finished.
        if (this.onComplete != null) {
            this.onComplete.invoke();
        }
        return Unit.INSTANCE;
    }
}
