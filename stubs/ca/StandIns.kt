// Stand-ins for kotlin-reflect runtime Java reflection internals (short names) merged into app.tasks.DispatchTask
// and sessions.data.SessionsDispatcher (both unreached); only the members called.
package ca

class h_2(private val elements: List<Any?>) : la.e_2 {
    fun a(): List<Any?> = elements
}

class v_2(@JvmField val b: Enum<*>) : la.k_2

object d_2 {
    @JvmStatic
    fun b(jClass: Class<*>): String = jClass.name
}
