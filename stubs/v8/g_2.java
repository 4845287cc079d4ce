// Stand-in for kotlin.Pair (kotlin-stdlib) under its short name, as DispatchTask's library-internal
// computeAnnotations builds it; only the members called.
package v8;

public final class g_2 {
    public final Object a;
    public final Object b;

    public g_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }
}
