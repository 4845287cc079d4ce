// Stand-ins for kotlin-reflect built-ins internals (StandardNames, PrimitiveType, KotlinBuiltIns, short names)
// merged into app.tasks.DispatchTask (unreached kinds); only the members called.
package t9

object p_2 {
    @JvmField val p = ua.c_2()
    @JvmField val q = ua.c_2()
    @JvmField val u: Any? = null
    @JvmField val v: Any? = null
}

/**
 * Only four of the library's eight primitive types.
 */
enum class n_2 { INT, LONG, BYTE, SHORT }

class l_2 {
    fun k(name: String): ClassRef? = null

    fun t(type: Any?): lb.d0_2? = null

    interface ClassRef {
        fun q(): lb.d0_2?
    }

    companion object {
        @JvmStatic
        fun a(index: Int) {
        }
    }
}

object q_2 {
    @JvmField val h: Any? = null
}
