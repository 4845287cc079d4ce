// Stand-ins for kotlin-reflect constant values and IntegerLiteralTypeConstructor (short names) merged into app.tasks.DispatchTask (unreached kinds).
package za

class b_2(values: List<Any?>?, type: Any?)

class h_2(enumClassId: Any?, enumEntryName: Any?)

class m_2(@JvmField val b: w9.a0_2, @JvmField val c: Collection<Any?>, @JvmField val d: Any?) {
    fun h(): t9.l_2 = t9.l_2()
}
