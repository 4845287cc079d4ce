// Stand-in for kotlin.coroutines.CoroutineContext.Element (kotlin-stdlib) under its short name, as the
// library-internal sessions.data.SessionsDispatcher casts to it; no member is called.
package z8;

public interface g_2 {
}
