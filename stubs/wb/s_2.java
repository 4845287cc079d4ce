// Stand-in for kotlinx-coroutines' CoroutineDispatcher (short name) as the coroutine-context key cast merged into sessions.data.SessionsDispatcher (never referenced) uses it;
// no member is called (app code uses kotlinx.coroutines.CoroutineDispatcher itself).
package wb;

public class s_2 implements z8.g_2 {
}
