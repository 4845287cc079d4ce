// Stand-ins for kotlin-stdlib text helpers (short names) merged into app.tasks.DispatchTask and
// bufferutil.BufferUtils (both unreached): l_2.w0 = startsWith, a_2.a = Charsets.UTF_8.
package ub

object l_2 {
    @JvmStatic
    fun w0(text: String, prefix: String): Boolean = text.startsWith(prefix)
}

object a_2 {
    @JvmField
    val a: java.nio.charset.Charset = Charsets.UTF_8
}
