/*
 * Zero-argument function object that, when invoked, starts MainActivityCoroutine in the main
 * activity's lifecycle scope. The coroutine is therefore tied to that lifecycle and is cancelled
 * when the lifecycle is destroyed. Equality and hashing depend only on the wrapped activity, so
 * two instances built for the same activity compare equal.
 */
package app.listeners;

import com.brilarel.android.MainActivity;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class MainLaunchAction implements Function0, FunctionBase, Serializable {
    /**
     * Typed as Object but cast to MainActivity on every invoke, so any other type throws
     * ClassCastException.
     */
    public final Object activity;

    public MainLaunchAction(Object activity) {
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MainActivity mainActivity = (MainActivity) this.activity;
        // DEFAULT start schedules the coroutine right away on the scope's dispatcher; false, null
        // and null are passed unchanged to MainActivityCoroutine.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainActivityCoroutine(mainActivity, false, null, null));
        return Unit.INSTANCE;
    }

    public final boolean isSameAction(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MainLaunchAction)) {
            return false;
        }
        MainLaunchAction mainLaunchAction = (MainLaunchAction) other;
        // The class comparison is always true, so equality comes down to the wrapped activities
        // being equal.
        if (Intrinsics.areEqual(this.activity, mainLaunchAction.activity) && Intrinsics.areEqual(MainActivity.class, MainActivity.class)) {
            return true;
        }
        return false;
    }

    public final int computeHashCode() {
        Object obj = this.activity;
        // Mixes the activity's hash (0 for null) with MainActivity's class hash and fixed integers
        // in a chain of multiplications by 31. Equal activities give equal hashes, which keeps
        // this consistent with isSameAction.
        return ((((((((MainActivity.class.hashCode() + ((obj != null ? obj.hashCode() : 0) * 31)) * 31) - 1421697253) * 31) - 1262135580) * 31) + 1237) * 31 + 0) * 31 + 0;
    }

    @Override // kotlin.jvm.internal.FunctionBase
    public final int getArity() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        return isSameAction(other);
    }

    @Override
    public final int hashCode() {
        return computeHashCode();
    }

    @Override
    public final String toString() {
        return Reflection.renderLambdaToString(this);
    }
}
