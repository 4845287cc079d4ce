// Stand-in for a kotlin-reflect component holder (short name) merged into app.tasks.DispatchTask (unreached kinds); only the members called.
package ha

class a_2(@JvmField val d: ScopeFactory) {
    interface ScopeFactory {
        fun a(packageFragment: Any?, partClass: na.b0_2?): jb.p_2?
    }
}
