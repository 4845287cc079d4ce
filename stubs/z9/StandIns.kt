// Stand-ins for kotlin-reflect descriptor implementations (short names) merged into app.tasks.DispatchTask and
// sessions.data.SessionsDispatcher (both unreached); only the members called.
package z9

class a0_2(@JvmField val G: eb.m_2?)

open class p_2 {
    fun getName(): ua.f_2? = null
}

class s_2(result: java.util.ArrayList<Any?>, classScope: eb.h_2)

class a1_2 : w9.d1_2 {
    fun b(): lb.x_2? = null
}
