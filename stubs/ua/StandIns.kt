// Stand-ins for kotlin-reflect names (FqName, Name, ClassId; short names) merged into app.tasks.DispatchTask (unreached kinds); only the members called.
package ua

class c_2

class f_2(private val text: String) {
    fun b(): String = text

    companion object {
        @JvmStatic
        fun e(name: String): f_2 = f_2(name)
    }
}

object b_2 {
    @JvmStatic
    fun l(fqName: Any?): Any? = fqName
}
