// Stand-in for an unidentified androidx.core.view interface (short name) that the library-internal
// layout.base.BaseConstraintLayout (never referenced) implements; it has no member there.
package j0;

public interface q_2 {
}
