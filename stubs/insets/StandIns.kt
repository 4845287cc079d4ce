// Stand-ins for androidx.core's WindowInsetsAnimationCompat / WindowInsetsCompat as the library-internal
// sheet.behavior.InsetsOffsetHelper (never referenced) uses them; only the members called.
package insets

class InsetsSnapshot

class InsetsAnimation(@JvmField val impl: Impl) {
    interface Impl {
        fun getTypeMask(): Int

        fun getInterpolatedFraction(): Float
    }
}
