// Stand-in for kotlin.jvm.internal.Reflection (kotlin-stdlib) under its short name, as DispatchTask's
// library-internal kind 25 calls it; only the member called.
package h9;

public final class v_2 {
    private v_2() {
    }

    /** getOrCreateKotlinClass */
    public static n9.c_2 a(Class<?> jClass) {
        // Each call gives a new c_2, which compares by identity, so two results for one class are
        // unequal; Kotlin's ClassReference compares equal by class.
        return new c_2(jClass);
    }
}
