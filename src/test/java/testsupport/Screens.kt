/*
 * Shared helpers for screen tests. A JUnit rule sets up a returning user's state, and functions
 * log in through LoginActivity, open MainActivity with the intent that login started, and open
 * SettingsActivity from the drawer. The login helpers depend on the server the rule starts, and on
 * waitFor, because login and the main screen's loading finish on other threads.
 */
package testsupport

import android.content.Context
import android.widget.ListView
import androidx.test.core.app.ApplicationProvider
import app.listeners.AppFlags
import com.google.firebase.FirebaseApp
import org.junit.rules.ExternalResource
import server.SchoolApiServer
import app.menu.MenuAdapter
import brilarel.settings.MenuType
import com.brilarel.android.LoginActivity
import com.brilarel.android.MainActivity
import com.brilarel.android.SettingsActivity
import es.academity.android.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog

/**
 * A returning user's device (tutorial seen) with the stand-in school server running and Firebase
 * initialised as InitActivity does; the parent build is restored afterwards.
 */
class SchoolServerRule : ExternalResource() {
    private val app: Context = ApplicationProvider.getApplicationContext()

    override fun before() {
        app.getSharedPreferences("brilarel", Context.MODE_PRIVATE).edit().putBoolean("first_time", false).apply()
        SchoolApiServer.start()
        // Firebase is initialised here because the login and main screens are built directly,
        // without going through the launcher.
        FirebaseApp.initializeApp(app)
    }

    override fun after() {
        AppFlags.IS_TEACHER = false
        FirebaseApp.clearInstancesForTest()
        SchoolApiServer.shutdown()
    }
}

/**
 * Logs in through LoginActivity against the stand-in school server (started by the caller), stores
 * [badges], then opens the main screen the login started and waits for its menu and version dialog.
 */
fun mainAfterLogin(email: String, password: String, vararg badges: Pair<String, Int>): MainActivity =
    mainScreenAfterLogin(email, password, *badges).get()

/** As [mainAfterLogin], giving the main screen's controller to drive its lifecycle. */
fun mainScreenAfterLogin(email: String, password: String, vararg badges: Pair<String, Int>): ActivityController<MainActivity> {
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    login.binding.loginEmailField.textView.setText(email)
    login.binding.loginPasswordField.textView.setText(password)
    login.binding.loginButton.performClick()
    waitFor { login.isFinishing }
    // Badges are committed after login finishes but before the main screen is built, so it reads
    // them when it loads. For example, "badge_notices" to 2 stores 2.
    login.getSharedPreferences("brilarel", Context.MODE_PRIVATE).edit()
        .apply { badges.forEach { (key, count) -> putInt(key, count) } }.commit()
    val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup()
    // The main screen counts as ready once the drawer has its adapter and a dialog has appeared.
    waitFor { drawerOf(main.get()).adapter != null && ShadowAlertDialog.getLatestAlertDialog() != null }
    return main
}

fun drawerOf(main: MainActivity): ListView = main.findViewById(R.id.left_drawer)

/** Opens SettingsActivity with the intent a click on the main screen's Settings row starts. */
fun settingsFrom(main: MainActivity): SettingsActivity {
    val adapter = drawerOf(main).adapter as MenuAdapter
    // The Settings row's view is built from the adapter and clicked, which starts the intent read
    // next. The index comes from the adapter's items, so it follows the menu's own order.
    adapter.getView(adapter.items.indexOfFirst { it.type == MenuType.Settings }, null, drawerOf(main)).performClick()
    return Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
}
