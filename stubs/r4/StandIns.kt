// Stand-in for kotlin-stdlib / kotlin-reflect helper statics (short name) merged into app.tasks.DispatchTask
// and sessions.data.SessionsDispatcher (both unreached); only the members called, minimal bodies.
package r4

object f_2 {
    @JvmStatic
    fun V(elements: Array<Any?>?): Any? = elements?.toList()

    @JvmStatic
    fun D(value: Any?, filter: Any?, mask: Int): Any? = value

    @JvmStatic
    fun j(value: Any?): Any? = value

    @JvmStatic
    fun q(value: Any?, nullable: Boolean): q9.n1_2 = q9.n1_2(null, value)
}
