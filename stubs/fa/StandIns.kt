// Stand-ins for kotlin-reflect Java annotation mapping internals (short names) merged into app.tasks.DispatchTask (unreached kinds); only the members called.
package fa

object c_2 {
    @JvmField val b: Any? = null
    @JvmField val c: Any? = null
}

object d_2 {
    @JvmField val B: Any? = null
}

object e_2 {
    @JvmField val a: Map<Any?, Any?> = emptyMap()
    @JvmField val b: Map<Any?, Any?> = emptyMap()
}

class j_2(@JvmField val d: la.b_2?)

class k_2(@JvmField val d: la.b_2?)
