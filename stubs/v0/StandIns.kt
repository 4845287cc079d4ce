// Stand-ins for androidx.datastore preferences internals (Preferences.Key, MutablePreferences; short names)
// merged into sessions.data.SessionsDispatcher (never referenced); only the members called.
package v0

class e_2(@JvmField val a: String)

class a_2(startFrozen: Boolean)
