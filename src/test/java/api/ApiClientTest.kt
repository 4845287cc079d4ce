/*
 * Checks the API client from two sides: the request URL a freshly built service produces, and how
 * the shared instance's login-status and logout LiveData answer writes to the preference file.
 */
package api

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import brilarel.settings.AppConfig
import brilarel.settings.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** ApiClient: base URL, login/logout LiveData. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {

    private val app: Context = ApplicationProvider.getApplicationContext()
    private val prefs = app.getSharedPreferences("brilarel", Context.MODE_PRIVATE)

    @Test
    fun baseUrlComesFromTheDomain() {
        val store = PreferenceStore(app)
        // Only the Retrofit call's request is built and nothing is sent, so this test needs no
        // server.
        val request = ApiClient(app, AppConfig(app, store), store).service.getVersion().request()
        assertEquals("https://api.secondary.mobi.example/version", request.url.toString())
    }

    @Test
    fun loginStatusAndLogoutFollowTheLoggedInPreference() {
        val client = ApiClient.getInstance(app)
        val status = mutableListOf<Boolean>()
        var logouts = 0
        // The expected list starts with true, so no value reaches the status observer before the
        // first write.
        client.readLoginStatus().observeForever { status.add(it) }
        client.readLogout().observeForever { logouts++ }

        prefs.edit().putBoolean("logged_in", true).apply()
        prefs.edit().putString("username", "x").apply()
        // Writing logged_in true again, or another key, adds no status: only the change to true
        // and the clear count, and the clear is the single logout.
        prefs.edit().putBoolean("logged_in", true).apply()
        prefs.edit().clear().apply()
        // Runs the main-looper work queued by the writes before asserting.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf(true, false), status)
        assertEquals(1, logouts)
    }
}
