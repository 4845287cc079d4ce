// Stand-ins for library internals merged into app.tasks.DispatchTask (unreached kinds): androidx.datastore's single-process DataStore
// (l0_2: its file producer a, the lock k and the set j of active files) and an unidentified input (h_2).
package app.tasks

class l0_2(@JvmField val a: () -> Any?) {
    companion object {
        @JvmField
        val k = Any()

        @JvmField
        val j: MutableSet<String> = LinkedHashSet()
    }
}

class h_2
