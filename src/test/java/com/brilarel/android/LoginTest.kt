/*
 * Drives the login and forgot-password screens through Robolectric against the school API server,
 * checking what reaches the preference file and which screen or dialog follows. login types the
 * credentials and taps the button; then messageOf waits for a refusal dialog, or endsOnMain waits
 * for the hand-off to the main screen. The teacher build is chosen by setting the global teacher
 * flag before the activity is built.
 */
package com.brilarel.android

import android.content.Context
import android.text.InputType
import androidx.test.core.app.ApplicationProvider
import app.listeners.AppFlags
import com.brilarel.android.views.BrilarelEditText
import com.google.firebase.FirebaseApp
import es.academity.android.R
import h8.ChildrenWithRelationsLoader
import i8.ChildWithClassrooms
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import mockwebserver3.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import server.SchoolApiServer
import testsupport.SchoolServerRule
import testsupport.waitFor
import java.util.concurrent.TimeUnit

/** Login (both builds) and forgot password, against the stand-in school server. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private val app: Context = ApplicationProvider.getApplicationContext()
    private val prefs = app.getSharedPreferences("brilarel", Context.MODE_PRIVATE)

    @get:Rule
    val school = SchoolServerRule()

    private fun login(email: String, password: String): LoginActivity {
        // setup() takes the activity through create, start and resume, so views and listeners are
        // live before text is typed.
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.loginEmailField.textView.setText(email)
        activity.binding.loginPasswordField.textView.setText(password)
        // Validation must pass before the tap, so a later failure comes from the login request,
        // not from a disabled button.
        assertTrue(activity.binding.loginButton.isEnabled)
        activity.binding.loginButton.performClick()
        return activity
    }

    /**
     * A refusal must leave no api_key or logged_in entry behind and keep the login screen open;
     * the dialog's message is returned for comparison with a string resource.
     */
    private fun messageOf(activity: LoginActivity): CharSequence {
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertTrue(prefs.all.keys.none { it == "api_key" || it == "logged_in" })
        assertTrue(!activity.isFinishing)
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message
    }

    private fun endsOnMain(activity: LoginActivity) {
        // Login completes asynchronously, so the finish is polled before the started intent and
        // the stored flag are read.
        waitFor { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(prefs.getBoolean("logged_in", false))
    }

    @Test
    fun parentEndsOnMainWithChildrenStored() {
        val activity = login("laura.parent@mail.example", "sol-1234")
        endsOnMain(activity)
        assertEquals("laura.garcia", prefs.getString("username", null))
        assertEquals("k-laura-7f3a", prefs.getString("api_key", null))
        assertEquals("#1E88E5", prefs.getString("school_color", null))
        val repo = activity.repository
        // runBlocking holds the test thread while the loader runs in the repository's coroutine
        // context, and its result is read as the stored children with their classrooms.
        @Suppress("UNCHECKED_CAST")
        val children = runBlocking {
            withContext(repo.coroutineContext, ChildrenWithRelationsLoader(repo, null) as suspend CoroutineScope.() -> Any?)
        } as List<ChildWithClassrooms>
        // Compared as a set of first names, so the stored order does not matter.
        assertEquals(setOf("Pablo", "Lucia"), children.map { it.child.firstName }.toSet())
    }

    @Test
    fun teacherEndsOnMainWithUserStored() {
        // The global flag switches the login screen to the teacher build before the screen is
        // created.
        AppFlags.IS_TEACHER = true
        endsOnMain(login("jorge.teacher@mail.example", "profe-5678"))
        assertEquals("jorge.ruiz", prefs.getString("username", null))
        assertEquals("admin", prefs.getString("role", null))
        assertEquals("colegio-sol", prefs.getString("school_domain", null))
    }

    @Test
    fun invalidEmailKeepsTheButtonDisabled() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The password is filled first so the email is the only field left to fail validation.
        activity.binding.loginPasswordField.textView.setText("sol-1234")
        activity.binding.loginEmailField.textView.setText("laura.parent@")
        assertFalse(activity.binding.loginButton.isEnabled)
        assertEquals(app.getString(R.string.error_email_validator), activity.binding.loginEmailField.error)
        activity.binding.loginEmailField.textView.setText("laura.parent@mail.example")
        assertTrue(activity.binding.loginButton.isEnabled)
        // A field whose layout names no inputType keeps its own.
        assertEquals(InputType.TYPE_CLASS_TEXT, BrilarelEditText(activity, Robolectric.buildAttributeSet().build()).textView.inputType)
    }

    @Test
    fun wrongPasswordAsksToTryAgain() {
        assertEquals(app.getString(R.string.error_login_try_again), messageOf(login("laura.parent@mail.example", "nope")))
    }

    @Test
    fun courseNotStartedIsTold() {
        assertEquals(app.getString(R.string.error_login_course_not_started),
            messageOf(login("nuevo.parent@mail.example", "luna-1357")))
    }

    @Test
    fun teacherInTheParentBuildIsRefused() {
        // The same credentials log in in the teacher build, so this refusal comes from the build,
        // not from the account.
        assertEquals(app.getString(R.string.not_parent), messageOf(login("jorge.teacher@mail.example", "profe-5678")))
    }

    @Test
    fun parentInTheTeacherBuildIsRefused() {
        AppFlags.IS_TEACHER = true
        assertEquals(app.getString(R.string.not_teacher), messageOf(login("laura.parent@mail.example", "sol-1234")))
    }

    @Test
    fun schoolOfAnotherAppIsRefused() {
        assertEquals(app.getString(R.string.not_this_app), messageOf(login("marta.parent@mail.example", "mar-2468")))
    }

    @Test
    fun networkFailureIsTold() {
        // Starting and then shutting the server yields an address where nothing answers; pointing
        // the URL property at it makes the login request fail at the network level.
        val url = SchoolApiServer.start()
        SchoolApiServer.shutdown()
        System.setProperty(SchoolApiServer.URL_PROPERTY, url)
        try {
            assertEquals(app.getString(R.string.error_request_general),
                messageOf(login("laura.parent@mail.example", "sol-1234")))
        } finally {
            // Cleared even when the assertion fails, so later tests reach the working server
            // again.
            System.clearProperty(SchoolApiServer.URL_PROPERTY)
        }
    }

    @Test
    fun forgotPasswordSendsTheTypedEmail() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.forgotPasswordLink.performClick()
        // The intent the link started is used to build the forgot-password screen, as the system
        // would.
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        activity.binding.emailField.textView.setText("laura.parent@")
        assertFalse(activity.binding.button.isEnabled)
        activity.binding.emailField.textView.setText("laura.parent@mail.example")
        activity.binding.button.performClick()
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals(app.getString(R.string.request_restore), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        // The server object keeps its MockWebServer in a private field, read by reflection to
        // inspect what the app sent.
        val server = SchoolApiServer::class.java.getDeclaredField("server").apply { isAccessible = true }
            .get(SchoolApiServer) as MockWebServer
        // takeRequest returns requests in arrival order, or null after the one-second wait, which
        // the !! turns into a failure; the reset call must be the first request recorded.
        val request = server.takeRequest(1, TimeUnit.SECONDS)!!
        assertEquals("/restore-password", request.url.encodedPath)
        assertEquals("""{"email":"laura.parent@mail.example"}""", request.body!!.utf8())
    }
}
