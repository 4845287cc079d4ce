// Stand-ins for kotlin-reflect internals (kotlin.reflect.jvm.internal, short names) merged into
// app.tasks.DispatchTask and sessions.data.SessionsDispatcher (both unreached); only the members called.
package q9

class e0_2 {
    fun d(): Any? = null
}

object q1_2 {
    @JvmStatic
    fun a(value: Any?): Any? = value
}

class i0_2

class h0_2(owner: i0_2?)

class k0_2

class j0_2(owner: k0_2?)

class m0_2

class l0_2(owner: m0_2?)

class n1_2(type: lb.x_2?, computeJavaType: Any?)

class o1_2(@JvmField val A: Descriptor) {
    interface Descriptor {
        fun getUpperBounds(): List<Any?>
    }
}

class a0_2(jClass: Class<*>?)

class s0_2(jClass: Class<*>?)

object v1_2 {
    @JvmField
    val a = wa.k_2(null)

    @JvmStatic
    fun d(type: lb.x_2?): String = type.toString()
}

object w1_2 {
    @JvmStatic
    fun b(descriptor: Any?): Signature = Signature(descriptor.toString())

    @JvmStatic
    fun c(descriptor: Any?): Signature = Signature(descriptor.toString())

    class Signature(private val text: String) {
        fun a(): String = text
    }
}

object b_2 {
    @JvmStatic
    fun a(jClass: Class<*>?): Any? = jClass
}
