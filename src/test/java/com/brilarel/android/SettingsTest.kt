/*
 * Reaches the settings screen either through the main screen after a parent's login or directly,
 * and checks the language switch, logout, the rows each build shows and the web access screen. A
 * language is chosen by calling the spinner's item listener and then answering the confirmation
 * dialog it opens. Stored values are read back from the preference file, and the children through
 * the repository's coroutine context.
 */
package com.brilarel.android

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import app.listeners.AppFlags
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import es.academity.android.R
import h8.ChildRepository
import h8.ChildrenWithRelationsLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import language.Language
import localization.supportedLanguages
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import server.SchoolApiServer
import testsupport.mainAfterLogin
import testsupport.settingsFrom
import testsupport.SchoolServerRule
import testsupport.waitFor
import java.util.Locale

/** Settings, reached from the main screen's Settings row, and web access, after a parent's login. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val app: Context = ApplicationProvider.getApplicationContext()
    private val prefs = app.getSharedPreferences("brilarel", Context.MODE_PRIVATE)
    /**
     * The default locale is captured here and put back after each test, so a language chosen in
     * one test cannot carry into the next.
     */
    private val locale = Locale.getDefault()

    @get:Rule
    val school = SchoolServerRule()

    @After
    fun restore() {
        Locale.setDefault(locale)
    }

    private fun settingsAfterLogin() = settingsFrom(mainAfterLogin("laura.parent@mail.example", "sol-1234"))

    private fun settings() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    /** Picks the language at this list position through the spinner, as a tap on the dropdown does. */
    private fun pick(activity: SettingsActivity, language: Language): AlertDialog {
        // The parent and the view are both passed as null, and the language's index serves as both
        // position and id, so it must match the list position.
        activity.binding.spinnerLanguage.getOnItemClickListener()!!
            .onItemClick(null, null, language.index, language.index.toLong())
        // The cast fails if the latest dialog is not an AlertDialog; it is the confirmation of the
        // switch.
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /**
     * The first non-default language, so accepting it is a real change from what is shown.
     */
    private fun other(): Language = supportedLanguages().first { !it.isDefault }

    private fun spinnerText(activity: SettingsActivity) = activity.binding.spinnerLanguage.getText().toString()

    @Test
    fun acceptedLanguageIsStoredAndTheRestartedAppUsesIt() {
        val activity = settingsAfterLogin()
        val chosen = other()
        pick(activity, chosen).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The stored JSON must parse back to an equal Language.
        assertEquals(chosen, Gson().fromJson(prefs.getString("language", null), Language::class.java))
        val restart = shadowOf(activity.application).nextStartedActivity
        // The restart clears the task and starts from the init screen, with exactly these two
        // flags.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)
        assertEquals(InitActivity::class.java.name, restart.component!!.className)

        val next = settings()
        // A settings screen created after the switch runs in the chosen language and shows its
        // label.
        assertEquals(chosen.code, next.resources.configuration.locales[0].language)
        assertEquals(chosen.label, spinnerText(next))
    }

    @Test
    fun cancelKeepsTheStoredLanguage() {
        val activity = settingsAfterLogin()
        val before = spinnerText(activity)
        pick(activity, other()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Cancelling stores nothing, which also shows that login stored no language, and no
        // restart is started.
        assertNull(prefs.getString("language", null))
        assertEquals(before, spinnerText(activity))
        assertNull(shadowOf(activity.application).nextStartedActivity)
    }

    @Test
    fun logoutClearsLoginDataAndChildrenThenOpensLogin() {
        val activity = settingsAfterLogin()
        val repo = activity.repository
        // The parent account has two stored children before logout.
        assertEquals(2, (run(repo, ChildrenWithRelationsLoader(repo, null)) as List<*>).size)

        activity.binding.buttonLogout.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { activity.isFinishing }

        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(prefs.contains("username") || prefs.contains("api_key") || prefs.contains("urls_agenda"))
        assertFalse(prefs.getBoolean("logged_in", false))
        // first_time must be stored as false, since the default of true would be returned if the
        // key were gone.
        assertFalse(prefs.getBoolean("first_time", true))
        // The children are removed from the repository too, not only from the preferences.
        assertTrue((run(repo, ChildrenWithRelationsLoader(repo, null)) as List<*>).isEmpty())
    }

    @Suppress("UNCHECKED_CAST")
    private fun run(repo: ChildRepository, task: Any): Any? =
        runBlocking { withContext(repo.coroutineContext, task as suspend CoroutineScope.() -> Any?) }

    @Test
    fun rowsFollowTheBuildAndHelpCentreOpensItsPage() {
        val parent = settings()
        // Without the teacher flag the tutorial row shows and the help centre is hidden; the
        // teacher build shows the help centre, whose click opens its page.
        assertEquals(View.VISIBLE, parent.binding.tutorialHolder.visibility)
        assertEquals(View.GONE, parent.binding.helpCenterHolder.visibility)
        assertEquals("3.0.2", parent.binding.versionText.text.toString())

        AppFlags.IS_TEACHER = true
        val teacher = settings()
        assertEquals(View.VISIBLE, teacher.binding.helpCenterHolder.visibility)
        teacher.binding.helpCenter.performClick()
        assertEquals("https://soporte.example/support/home", shadowOf(teacher).nextStartedActivity.dataString)
    }

    @Test
    fun webAccessShowsTheSchoolAddress() {
        val settings = settingsAfterLogin()
        settings.binding.webAccess.performClick()
        val activity = Robolectric.buildActivity(WebPlatformAccessActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        // The domain text is the school host without a scheme.
        assertEquals("colegio-sol.secondary.mobi.example", activity.findViewById<TextView>(R.id.text_domain).text.toString())
        // The first ImageButton among the toolbar's children is clicked, and it must close the
        // screen.
        val toolbar = activity.findViewById<ViewGroup>(R.id.toolbar)
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }
}
