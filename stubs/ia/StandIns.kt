// Stand-ins for kotlin-reflect lazy Java package scope internals (short names) merged into app.tasks.DispatchTask (unreached kinds); only the members called.
package ia

class d_2(@JvmField val b: Components, @JvmField val c: Fragment) {
    class Components(@JvmField val A: Any?)

    class Fragment(@JvmField val I: Any?)
}

object q_2 {
    @JvmField
    val M: Array<Any?> = arrayOfNulls(1)
}
