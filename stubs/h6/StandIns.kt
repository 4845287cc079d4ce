// Stand-in for Firebase Sessions' process-name helper (R8 name) merged into sessions.data.SessionsDispatcher (never referenced); only the member called.
package h6

object b_2 {
    @JvmStatic
    fun c(): String? = null
}
