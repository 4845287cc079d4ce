// Stand-in for androidx.datastore's CorruptionException (short name) merged into sessions.data.SessionsDispatcher (never referenced).
package s0

class a_2(message: String?) : java.io.IOException(message)
