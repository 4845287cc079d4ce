// Stand-in for kotlin.jvm.internal.ClassReference (kotlin-stdlib) under its short name, as DispatchTask's
// library-internal kind 25 calls it; only the member called.
package h9;

public class c_2 implements n9.c_2 {
    private final Class<?> jClass;

    public c_2(Class<?> jClass) {
        this.jClass = jClass;
    }

    /** getSimpleName */
    public String d() {
        // Class.getSimpleName gives an empty string for an anonymous class and Java names such as
        // Integer, where Kotlin's ClassReference gives null and Int.
        return jClass.getSimpleName();
    }
}
