// Stand-ins for kotlin-stdlib collection helpers (short names) merged into app.tasks.DispatchTask and
// sessions.data.SessionsDispatcher (both unreached); only the members called.
package w8

object a0_2 {
    @JvmStatic
    fun n0(first: Any?, rest: Iterable<Any?>): Any? = first
}

object n_2 {
    @JvmStatic
    fun S0(iterable: Iterable<Any?>): Int = if (iterable is Collection<*>) iterable.size else 10
}

object p_2 {
    @JvmStatic
    fun W0(elements: Iterable<Any?>, target: MutableCollection<Any?>) {
        target.addAll(elements)
    }
}

object q_2 {
    @JvmStatic
    fun q1(first: Iterable<Any?>, second: Collection<Any?>): List<Any?> = first + second
}

object s_2 {
    @JvmField val A: List<Any?> = emptyList()
}

object t_2 {
    @JvmField val A: Map<Any?, Any?> = emptyMap()
}

object u_2 {
    @JvmField val A: Set<Any?> = emptySet()
}
