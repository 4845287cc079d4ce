// Stand-ins for kotlin-reflect descriptor interfaces (short names) merged into app.tasks.DispatchTask and
// sessions.data.SessionsDispatcher (both unreached); only the members called.
package w9

class a0_2 {
    fun h(): t9.l_2 = t9.l_2()

    fun E0(capability: Any?): Any? = null
}

interface d_2 {
    fun getName(): ua.f_2?
}

interface v_2 : d_2

interface d1_2

class o0_2

class r0_2(@JvmField val b: (Any?) -> Any?, @JvmField val c: Any?)
