// Stand-in for kotlin.sequences.Sequence (R8 name) merged into sessions.data.SessionsDispatcher (never referenced); only the member called.
package tb

interface j_2 {
    operator fun iterator(): Iterator<Any?>
}
