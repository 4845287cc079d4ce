package h8;

import b9.f_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import v8.n_2;

public final class ClearTablesSuspend extends f_2 implements g9.c_2 {

    public final ChildRepository repository;

    public final g9.a_2 onComplete;

    @Override
    public final Object m(Object scope, Object continuation) {
        return ((ClearTablesSuspend)a((CoroutineScope)scope, (Continuation)continuation)).r(n_2.a);
    }

    public ClearTablesSuspend(ChildRepository childRepository, g9.a_2 onComplete, Continuation continuation) {
        super(2, continuation);
        this.repository = childRepository;
        this.onComplete = onComplete;
    }

    @Override
    public final Continuation a(Object value, Continuation continuation) {
        return new ClearTablesSuspend(this.repository, this.onComplete, continuation);
    }

    /**
     * Clears the tables, then runs the callback if one was given. Returns null when there is no
     * callback, otherwise the unit value, so callers cannot rely on a non-null result.
     */
    @Override
    public final Object r(Object result) {
        com.bumptech.glide.d_2.h0(result);
        ChildRepository childRepository = this.repository;
        ChildRepository.clearAllTables(childRepository);
        g9.a_2 callback = this.onComplete;
        kotlin.Unit unit = null;
        if (callback != null) {
            callback.b();
            unit = n_2.a;
        }
        return unit;
    }
}
