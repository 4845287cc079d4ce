// Stand-in for Firebase Sessions' process-name helper (short name) merged into sessions.data.SessionsDispatcher (never referenced); only the member called.
package h6

object b_2 {
    @JvmStatic
    fun c(): String? = null
}
