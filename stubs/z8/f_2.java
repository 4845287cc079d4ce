// Stand-in for the short name of kotlin.jvm.internal.Intrinsics (kotlin-stdlib); each member hands on to it.
package z8;

import kotlin.jvm.internal.Intrinsics;

public final class f_2 {
    private f_2() {
    }

    /** checkNotNullParameter */
    public static void r(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue */
    public static void q(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNull */
    public static void o(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** areEqual */
    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** throwUninitializedPropertyAccessException */
    public static void i0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
