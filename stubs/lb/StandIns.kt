// Stand-ins for kotlin-reflect type internals (KotlinType, SimpleType, TypeProjectionImpl, Variance;
// short names) merged into app.tasks.DispatchTask and sessions.data.SessionsDispatcher (both unreached).
package lb

open class x_2 {
    fun u0(): Any? = null
}

class d0_2 : x_2()

class a1_2 {
    fun b(): Any? = null
}

enum class l1_2 { IN_VARIANCE }

class i0_2(type: Any?, variance: l1_2?)
