// Stand-in for a lifecycle-viewmodel-savedstate internal (short name) merged into app.tasks.DispatchTask (unreached kinds); only the member called.
package u6

object t1_2 {
    @JvmStatic
    fun h(owner: androidx.lifecycle.b1_2?): Any? = owner
}
