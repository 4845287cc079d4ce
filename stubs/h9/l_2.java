// Stand-in for the R8 name of kotlin.jvm.internal.Lambda (kotlin-stdlib), base of DispatchTask and
// SessionsDispatcher.
package h9;

import kotlin.jvm.internal.Lambda;

public abstract class l_2 extends Lambda<Object> {
    public l_2(int arity) {
        super(arity);
    }
}
