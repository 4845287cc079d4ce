// Stand-in for the R8 name of kotlin.jvm.functions.Function2 (kotlin-stdlib): m(a, b) is invoke(a, b).
package g9;

import kotlin.jvm.functions.Function2;

public interface c_2 extends Function2<Object, Object, Object> {
    Object m(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return m(first, second);
    }
}
