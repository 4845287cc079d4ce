// Stand-in for kotlin-reflect OverridingUtil (short name) merged into app.tasks.DispatchTask (unreached kinds); only the member called.
package xa

object l_2 {
    @JvmField
    val d = Overriding()

    class Overriding {
        fun h(name: Any?, fromSupertypes: Collection<Any?>, fromCurrent: Collection<Any?>, current: Any?, strategy: Any?) {
        }
    }
}
