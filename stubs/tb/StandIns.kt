// Stand-in for kotlin.sequences.Sequence (short name) merged into sessions.data.SessionsDispatcher (never referenced); only the member called.
package tb

interface j_2 {
    operator fun iterator(): Iterator<Any?>
}
