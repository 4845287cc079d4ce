// Stand-ins for kotlin-reflect internals (KotlinRetention, KotlinTarget and a member lookup, short names)
// merged into app.tasks.DispatchTask (unreached kinds); only the members called.
package x9

class j_2(@JvmField val a: Table, @JvmField val b: Any?) {
    interface Table {
        fun j(key: Any?): Entry
    }

    interface Entry {
        fun q(): Any?
    }
}

enum class m_2

enum class n_2
