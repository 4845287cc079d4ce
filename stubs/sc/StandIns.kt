// Stand-ins for okio internals (Buffer, Options, Segment; short names) merged into bufferutil.BufferUtils
// (never referenced); only the members called, minimal bodies.
package sc

class r {
    @JvmField var a = ByteArray(0)
    @JvmField var b = 0
    @JvmField var c = 0
    @JvmField var f: r? = null
}

class n_2(@JvmField val B: IntArray)

class e_2 {
    @JvmField var A: r? = null

    fun a0(index: Long): Byte = 0

    fun i0(byteCount: Long): String = ""

    fun c(byteCount: Long) {
    }
}
