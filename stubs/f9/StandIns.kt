// Stand-in for a kotlin-reflect type replacement helper (short name) merged into app.tasks.DispatchTask (unreached kinds); only the member called.
package f9

object a_2 {
    @JvmStatic
    fun N(type: Any?, arguments: List<Any?>?, annotations: Any?, mask: Int): lb.d0_2? = null
}
