// Stand-in for the R8 name of kotlin.Unit (kotlin-stdlib): a is Unit.INSTANCE.
package v8;

import kotlin.Unit;

public final class n_2 {
    public static final Unit a = Unit.INSTANCE;

    private n_2() {
    }
}
