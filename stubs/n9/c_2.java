// Stand-in for kotlin.reflect.KClass (kotlin-stdlib) under its short name, as DispatchTask's library-internal
// kind 25 holds it; no member is called.
package n9;

public interface c_2 {
}
