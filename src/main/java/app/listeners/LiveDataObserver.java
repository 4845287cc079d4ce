/*
 * Adapts a Kotlin Function1 to a LiveData Observer. Every onChanged call passes the new value to
 * the wrapped function. equals and hashCode are based on that function, so two observers wrapping
 * the same function are treated as one, for example when LiveData matches an observer on removal.
 * The id is stored and switched on, but every branch in all three methods does the same thing, so
 * it changes no behaviour.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlinsupport.Checks;

public final class LiveDataObserver implements Observer, FunctionAdapter {

    public final int id;
    public final Function1 liveData;
    public LiveDataObserver(int i, Function1 bVar) {
        id = i;
        liveData = bVar;
    }

    @Override
    public final Function getFunctionDelegate() {
        return liveData;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the wrapped function, matching equals, so equal observers
        // always produce equal hashes.
        int value = id;
        Function1 liveData = this.liveData;
        switch(value) {
            case 0:
                return liveData.hashCode();
            case 1:
                return liveData.hashCode();
            default:
                return liveData.hashCode();
        }
    }

    @Override
    public final boolean equals(Object object) {
        Function1 liveData = this.liveData;
        int id = this.id;
        switch(id) {
            case 0:
                if(!(object instanceof Observer && object instanceof FunctionAdapter)) {
                    return false;
                } else {
                    Function1 ayData = ((LiveDataObserver) object).liveData;
                    // The ids of the two observers are not compared, only their wrapped functions,
                    // through Checks.areEqual.
                    return Checks.areEqual(liveData, ayData);
                }
            case 1:
                if(!(object instanceof Observer && object instanceof FunctionAdapter)) {
                    return false;
                } else {
                    Function1 ayData2 = ((LiveDataObserver) object).liveData;
                    return Checks.areEqual(liveData, ayData2);
                }
            default:
                if(!(object instanceof Observer && object instanceof FunctionAdapter)) {
                    return false;
                } else {
                    Function1 ayData3 = ((LiveDataObserver) object).liveData;
                    return Checks.areEqual(liveData, ayData3);
                }
        }
    }

    @Override
    public final void onChanged(Object object) {
        int id = this.id;
        Function1 liveData = this.liveData;
        switch(id) {
            case 0:
                // Values are passed through unchanged, including null.
                liveData.invoke(object);
                return;
            case 1:
                liveData.invoke(object);
                return;
            default:
                liveData.invoke(object);
        }
    }
}
