/*
 * Runs the app in Robolectric from its launcher intent, following each started activity until a
 * screen starts nothing. Each screen is built with setup() and left to settle; any permission
 * request is granted, and its texts are printed with say(). Screens that are finishing go through
 * pause, stop and destroy before the next intent is built. System properties choose the earlier
 * state: start.firstRun false stores first_time false, and start.loggedIn true runs logInOnce
 * first. The last screen's decor view is drawn and saved as a PNG, with native graphics and fixed
 * qualifiers giving real pixels at a set size.
 */
package start

import android.app.*
import android.graphics.*
import android.os.Looper
import android.view.*
import android.widget.*
import app.listeners.AppFlags
import brilarel.settings.PreferenceStore
import com.brilarel.android.LoginActivity
import com.brilarel.android.MainActivity
import com.brilarel.android.views.BrilarelEditText
import com.google.firebase.FirebaseApp
import es.academity.android.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*
import server.SchoolApiServer
import testsupport.waitFor
import java.io.File
import java.time.Duration

/**
 * Start command (not in `mvn test`): launches the app as a phone's launcher does, against the stand-in
 * server; prints each screen reached and its texts, draws the last to target/start/last-screen.png.
 * `mvn -B test -Dtest=AppStart [-Dstart.firstRun=false] [-Dstart.loggedIn=true] [-Dbrilarel.teacher=true]`
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        say("server ${SchoolApiServer.start()}, teacher build: ${AppFlags.IS_TEACHER}")
        // What the person did before: saw the tutorial (stored as TutorialActivity does), logged in.
        if (!System.getProperty("start.firstRun", "true").toBoolean())
            PreferenceStore(app).prefs.edit().putBoolean("first_time", false).commit()
        if (System.getProperty("start.loggedIn").toBoolean()) logInOnce()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var last: Activity? = null
        while (intent != null) {
            val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            val activity = controller.get().also { last = it }
            say("screen ${activity.javaClass.simpleName}")
            settle(activity)
            // The system's permission dialog: the person allows.
            shadowOf(activity).lastRequestedPermission?.let {
                // Reading nextStartedActivity here also removes the permission dialog's intent, so
                // the read below gets the next real screen.
                say("system dialog ${shadowOf(activity).nextStartedActivity?.action}: allowed")
                shadowOf(app).grantPermissions(*it.requestedPermissions)
                // An array of zeros means every permission was granted, since PERMISSION_GRANTED
                // is 0.
                activity.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, IntArray(it.requestedPermissions.size))
                settle(activity)
            }
            say("  " + texts(activity.window.decorView, rows = true).joinToString(" | ").ifEmpty { "(no text)" })
            // A null intent ends the loop.
            intent = shadowOf(activity).nextStartedActivity
            // Only finishing screens are torn down, so a last screen that stays open keeps its
            // views for the picture.
            if (activity.isFinishing) controller.pause().stop().destroy()
        }
        val root = last!!.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val png = File("target/start/last-screen.png").apply { parentFile!!.mkdirs() }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        say("stopped on ${last!!.javaClass.simpleName}; picture $png")
        SchoolApiServer.shutdown()
    }

    /** Logs in once through LoginActivity as the build's user of stubs/server/school-data.json. */
    private fun logInOnce() {
        FirebaseApp.initializeApp(app)
        // The teacher build signs in with the teacher account and the parent build with the parent
        // account.
        val (email, password) = if (AppFlags.IS_TEACHER) "jorge.teacher@mail.example" to "profe-5678"
            else "laura.parent@mail.example" to "sol-1234"
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val login = controller.get()
        login.findViewById<BrilarelEditText>(R.id.login_email_field).textView.setText(email)
        login.findViewById<BrilarelEditText>(R.id.login_password_field).textView.setText(password)
        login.findViewById<View>(R.id.login_button).performClick()
        // Login finishes after its network work. The screen it started must be MainActivity, which
        // is settled, finished and torn down along with the login screen, so the launcher run
        // starts again from stored state only.
        waitFor { login.isFinishing }
        val next = shadowOf(login).nextStartedActivity
        check(next?.component?.className == MainActivity::class.java.name) { "login went to $next" }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { settle(it.get()) }
        main.get().finish()
        main.pause().stop().destroy()
        controller.pause().stop().destroy()
        say("logged in before as $email")
    }

    private fun say(line: String) = println("[start] $line")

    /** Lets time pass until the screen's texts stop changing or it starts another screen. */
    private fun settle(activity: Activity) {
        // Each round moves the main looper 100 ms on. Twenty-five unchanged rounds in a row, about
        // 2.5 s of screen time, count as settled. peekNextStartedActivity leaves the intent in
        // place for the caller.
        var seen = emptyList<String>(); var quiet = 0
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val now = texts(activity.window.decorView)
            quiet = if (now == seen) quiet + 1 else 0; seen = now
            quiet >= 25 || shadowOf(activity).peekNextStartedActivity() != null
        }
    }

    /** Visible texts (or hints); with [rows], all of an AdapterView's rows, from its adapter. */
    private fun texts(view: View, rows: Boolean = false): List<String> = when {
        // A hidden view adds nothing, and neither do its children.
        view.visibility != View.VISIBLE -> emptyList()
        // With rows, an AdapterView's items are built from its adapter, so rows that are not on
        // screen count too. Those rows are read without rows set.
        rows && view is AdapterView<*> -> (0 until view.count).flatMap { texts(view.adapter.getView(it, null, view)) }
        // An empty text falls back to the hint, and blank results are dropped.
        view is TextView -> listOf(view.text.ifEmpty { view.hint ?: "" }.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), rows) }
        else -> emptyList()
    }
}
