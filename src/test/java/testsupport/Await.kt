/*
 * Polls a condition in tests whose work finishes on other threads, running posted main-looper
 * tasks before each check and failing with IllegalStateException once the timeout passes.
 */
package testsupport

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until [condition] holds: Retrofit, Room and coroutine work finishes on other
 * threads and posts back to the main thread.
 */
fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < deadline) { "condition not met within $timeoutMs ms" }
        Thread.sleep(10)
    }
}
