// Stand-ins for kotlin-reflect DescriptorRenderer internals (short names) merged into app.tasks.DispatchTask
// and sessions.data.SessionsDispatcher (both unreached); only the members called.
package wa

class k_2(@JvmField val a: q_2?) {
    fun w(descriptor: Any?): String = descriptor.toString()

    companion object {
        @JvmField
        val e = k_2(null)
    }
}

class q_2 {
    @JvmField var a = false
    private var excluded: Any? = null

    fun n(): Any? = excluded

    fun o(value: Any?) {
        excluded = value
    }
}

class o(initialValue: Any?, options: q_2?)
