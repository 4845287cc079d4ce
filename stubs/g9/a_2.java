// Stand-in for the R8 name of kotlin.jvm.functions.Function0 (kotlin-stdlib): b() is invoke().
package g9;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
