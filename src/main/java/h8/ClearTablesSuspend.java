/*
 * Coroutine body that runs ChildRepository.clearAllTables and then the optional completion
 * callback. If clearing throws, the exception propagates and the callback does not run.
 */
package h8;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClearTablesSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ChildRepository repository;

    public final Function0 onComplete;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates an instance bound to the continuation and runs its body at once with Unit as the
        // resumed result.
        return ((ClearTablesSuspend)create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public ClearTablesSuspend(ChildRepository childRepository, Function0 onComplete, Continuation continuation) {
        super(2, continuation);
        this.repository = childRepository;
        this.onComplete = onComplete;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearTablesSuspend(this.repository, this.onComplete, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ChildRepository childRepository = this.repository;
        ChildRepository.clearAllTables(childRepository);
        Function0 callback = this.onComplete;
        kotlin.Unit unit = null;
        // The result is Unit after the callback runs, and null when no callback was given.
        if (callback != null) {
            callback.invoke();
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
