// Stand-in for androidx.datastore's CorruptionException (R8 name) merged into sessions.data.SessionsDispatcher (never referenced).
package s0

class a_2(message: String?) : java.io.IOException(message)
