// Stand-ins for kotlin-reflect MemberScope internals (short names) merged into app.tasks.DispatchTask (unreached kinds); only the members called.
package eb

interface m_2

class h_2(@JvmField val b: ContainingClass) {
    fun h(): List<Any?> = emptyList()

    interface ContainingClass {
        fun i(): TypeConstructor
    }

    interface TypeConstructor {
        fun k(): Collection<Any?>
    }
}

class s_2(@JvmField val b: Any?) {
    fun h(value: Any?): Any? = value
}
