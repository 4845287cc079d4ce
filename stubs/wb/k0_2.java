// Stand-in for kotlinx-coroutines' ExecutorCoroutineDispatcher (short name) as the coroutine-context key cast
// merged into sessions.data.SessionsDispatcher (never referenced) uses it; no member is called.
package wb;

public class k0_2 implements z8.g_2 {
}
