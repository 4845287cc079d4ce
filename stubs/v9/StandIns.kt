// Stand-ins for kotlin-reflect JvmBuiltIns internals (short names) merged into app.tasks.DispatchTask (unreached kinds); only the members called.
package v9

class i_2 {
    @JvmField var f: (() -> Any?)? = null
}

class g_2
