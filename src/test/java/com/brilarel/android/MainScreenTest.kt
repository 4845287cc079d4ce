/*
 * Logs in through the test helpers, then drives the main screen as a user would: it builds drawer
 * rows through the adapter, clicks them, and reads the URL the WebView shadow last loaded along
 * with the badge counts kept in the preference file. Other tests feed the screen's clients
 * directly (the WebViewClient for page errors, the chrome client for file choosers, the download
 * listener) or send it a push message or a local broadcast. They then check how the WebView, the
 * layouts and the started intents respond.
 */
package com.brilarel.android

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient.ERROR_HOST_LOOKUP
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import api.ApiClient
import app.listeners.AppFlags
import app.menu.MenuAdapter
import app.menu.MenuElement
import app.menu.PlainMenuItemElement
import app.menu.StudentMenuItemElement
import brilarel.settings.MenuType
import com.brilarel.android.notifications.FirebaseMessagingService
import com.brilarel.android.views.BadgeTextView
import com.google.firebase.FirebaseApp
import es.academity.android.R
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
import testsupport.drawerOf
import testsupport.mainAfterLogin
import testsupport.mainScreenAfterLogin
import testsupport.SchoolServerRule
import testsupport.waitFor
import java.util.UUID

/** The main screen and the version check, after a real login against the stand-in school server. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private val app: Context = ApplicationProvider.getApplicationContext()
    private val prefs = app.getSharedPreferences("brilarel", Context.MODE_PRIVATE)
    /**
     * School site base on which every expected page URL is built; the credentials follow as
     * username and api_key query parameters.
     */
    private val web = "https://colegio-sol.secondary.mobi.example"

    @get:Rule
    val school = SchoolServerRule()

    /**
     * The cast is nullable, so a drawer without an adapter gives null, which callers then reject
     * with !!.
     */
    private fun adapterOf(main: MainActivity) = drawerOf(main).adapter as MenuAdapter?

    private fun types(adapter: MenuAdapter) = adapter.items.map(MenuElement::getType)

    private fun row(main: MainActivity, element: MenuElement): ViewGroup {
        val adapter = adapterOf(main)!!
        // A fresh row view is built for the element's position with no view to recycle, so it
        // reflects the element's current badge and submenu state.
        return adapter.getView(adapter.items.indexOf(element), null, drawerOf(main)) as ViewGroup
    }

    /**
     * Reads the URL the shadow recorded for the WebView's latest load.
     */
    private fun lastUrl(main: MainActivity) = shadowOf(main.findViewById<WebView>(R.id.main_webview)).lastLoadedUrl

    private fun auth(user: String, key: String) = "username=$user&api_key=$key"

    @Test
    fun parentDrawerShowsChildRowsAndBadgesAndAClickOpensTheAuthenticatedUrl() {
        // The pairs give badge counters and their counts; the rows below show 4 and 2 from them
        // until a click resets each stored count to 0.
        val main = mainAfterLogin("laura.parent@mail.example", "sol-1234",
            "badge_child_123_agenda" to 4, "badge_notices" to 2)
        val adapter = adapterOf(main)!!
        // Two children give three Student rows because the rows are per child and classroom: one
        // child appears with classrooms 3 and 7.
        assertEquals(listOf(MenuType.Student, MenuType.Student, MenuType.Student, MenuType.Agenda,
            MenuType.Achievements, MenuType.Chat, MenuType.Notices, MenuType.Reels, MenuType.Bulletins,
            MenuType.Calendar, MenuType.Menus, MenuType.Contact, MenuType.Settings, MenuType.Footer), types(adapter))
        val students = adapter.items.filterIsInstance<StudentMenuItemElement>()
        assertEquals(setOf("Pablo 3", "Pablo 7", "Lucia 4"), students.map { "${it.firstName} ${it.classroomId}" }.toSet())
        // The default page is the first child's agenda.
        val first = students[0]
        assertEquals("$web/agenda/?student=${first.childId}&classroom=${first.classroomId}&" +
            auth("laura.garcia", "k-laura-7f3a"), lastUrl(main))

        // Picked by classroom because the same child has two rows.
        val pablo = row(main, students.first { it.classroomId == 3 })
        val agendaBadge = pablo.findViewById<BadgeTextView>(R.id.agenda_badge)
        assertEquals("4" to View.VISIBLE, agendaBadge.text.toString() to agendaBadge.visibility)
        // The click on the child's row both zeroes the stored agenda counter and hides the badge
        // in this already-built view, then loads that child's agenda.
        pablo.findViewById<View>(R.id.menu_child).performClick()
        assertEquals(0, prefs.getInt("badge_child_123_agenda", -1))
        assertEquals(View.GONE, agendaBadge.visibility)
        assertEquals("$web/agenda/?student=12&classroom=3&" + auth("laura.garcia", "k-laura-7f3a"), lastUrl(main))

        val notices = row(main, adapter.items.first { it.type == MenuType.Notices })
        val badge = notices.findViewById<BadgeTextView>(R.id.badge)
        assertEquals("2" to View.VISIBLE, badge.text.toString() to badge.visibility)
        // The Notices row opens the communication page, and its click clears the notices counter
        // the same way.
        notices.performClick()
        assertEquals(0, prefs.getInt("badge_notices", -1))
        assertEquals(View.GONE, badge.visibility)
        assertEquals("$web/communication/?" + auth("laura.garcia", "k-laura-7f3a"), lastUrl(main))
    }

    @Test
    fun unreadMessagesFillTheChatBadge() {
        val main = mainAfterLogin("laura.parent@mail.example", "sol-1234")
        // This count was not seeded and arrives after login, so it is polled: first the stored
        // value, then the drawer element that shows it.
        waitFor { prefs.getInt("badge_chat", 0) == 3 }
        waitFor { (adapterOf(main)!!.items.first { it.type == MenuType.Chat } as PlainMenuItemElement).badge == 3 }
    }

    @Test
    fun teacherDrawerShowsPlainRowsAndTheAdminBulletinsSubmenu() {
        AppFlags.IS_TEACHER = true
        val main = mainAfterLogin("jorge.teacher@mail.example", "profe-5678")
        val adapter = adapterOf(main)!!
        // An admin teacher's drawer starts with the students and staff rows and has no menus or
        // contact rows; the default page is the students list.
        assertEquals(listOf(MenuType.Students, MenuType.Staff, MenuType.Agenda, MenuType.Chat, MenuType.Notices,
            MenuType.Reels, MenuType.Bulletins, MenuType.Calendar, MenuType.Settings, MenuType.Footer), types(adapter))
        assertEquals("$web/students/?" + auth("jorge.ruiz", "k-jorge-91c2"), lastUrl(main))

        val bulletins = row(main, adapter.items.first { it.type == MenuType.Bulletins })
        val submenu = bulletins.findViewById<ViewGroup>(R.id.sub_menu_container)
        // The submenu holds four views; the one at index 2 opens the bulletins fields page.
        assertEquals(4, submenu.childCount)
        bulletins.performClick()
        assertEquals(View.VISIBLE, submenu.visibility)
        submenu.getChildAt(2).performClick()
        assertEquals(View.GONE, submenu.visibility)
        assertEquals("$web/bulletins/fields/?" + auth("jorge.ruiz", "k-jorge-91c2"), lastUrl(main))
    }

    @Test
    fun offlineClickShowsNoInternet() {
        val main = mainAfterLogin("laura.parent@mail.example", "sol-1234")
        val before = lastUrl(main)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Null capabilities on the active network make the device look offline to the screen's
        // check.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, null)
        row(main, adapterOf(main)!!.items.first { it.type == MenuType.Contact }).performClick()
        assertEquals(app.getString(R.string.no_internet), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        // The blocked click must not load anything, so the last URL stays as it was.
        assertEquals(before, lastUrl(main))
    }

    @Test
    fun pushMessageReloadsThePage() {
        val main = mainAfterLogin("laura.parent@mail.example", "sol-1234")
        // A fresh message id per run keeps the service from treating this as a message it already
        // received.
        val message = Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "m-" + UUID.randomUUID())
            .putExtra("from", "100000000001").putExtra("type", "new_reel").putExtra("title", "Hola").putExtra("counter", "1")
        // handleIntent is the service's entry point for a received message; the page reload it
        // leads to is then polled.
        Robolectric.buildService(FirebaseMessagingService::class.java).create().get().handleIntent(message)
        waitFor { shadowOf(main.findViewById<WebView>(R.id.main_webview)).reloadInvocations == 1 }
    }

    @Test
    fun credentialsReachThePageAsStored() {
        mainAfterLogin("laura.parent@mail.example", "sol-1234")
        // commit() writes synchronously, so the main screen built next reads a username containing
        // '+', '&', '=' and '#'.
        prefs.edit().putString("username", "ana+b&c=d#e").commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { lastUrl(main) != null }
        val page = Uri.parse(lastUrl(main))
        // getQueryParameter decodes the values, so getting both back unchanged needs them
        // percent-encoded: a bare '&' would split the username, '#' would start a fragment and '+'
        // would decode to a space.
        assertEquals(listOf("ana+b&c=d#e", "k-laura-7f3a"), listOf("username", "api_key").map { page.getQueryParameter(it) })
    }

    @Test
    fun aClosedMainScreenListensNoMore() {
        val screen = mainScreenAfterLogin("laura.parent@mail.example", "sol-1234")
        val webView = screen.get().findViewById<WebView>(R.id.main_webview)
        screen.pause().resume().pause().stop().destroy()
        val api = ApiClient.getInstance(app)
        // After destroy neither login LiveData keeps an observer, and the notification broadcast
        // handled on the main looper causes no reload.
        assertFalse(api.readLoginStatus().hasObservers() || api.readLogout().hasObservers())
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("NotificationReceived"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, shadowOf(webView).reloadInvocations)
    }

    @Test
    fun backWalksTheWebHistoryThenClosesAndDownloadsOpenAViewer() {
        val main = mainAfterLogin("laura.parent@mail.example", "sol-1234")
        val webView = shadowOf(main.findViewById<WebView>(R.id.main_webview))
        // The shadow keeps no history of its own: record each page as the WebView would show it.
        webView.pushEntryToHistory(webView.lastLoadedUrl)
        row(main, adapterOf(main)!!.items.first { it.type == MenuType.Contact }).performClick()
        webView.pushEntryToHistory(webView.lastLoadedUrl)
        // With two recorded pages, back goes back in the WebView instead of closing; with one
        // left, the second back finishes the activity.
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, webView.goBackInvocations)
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)

        // The download listener is called directly; a PDF download must start an ACTION_VIEW
        // intent for the file's URL.
        webView.downloadListener.onDownloadStart("$web/files/report.pdf", "ua", "attachment", "application/pdf", 10)
        val viewer = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "$web/files/report.pdf", viewer.action to viewer.dataString)
    }

    @Test
    fun pageErrorShowsTheErrorLayoutUntilAReloadSucceeds() {
        val main = mainAfterLogin("laura.parent@mail.example", "sol-1234")
        val webView = main.findViewById<WebView>(R.id.main_webview)
        val errorLayout = main.findViewById<View>(R.id.error_layout)
        val client = shadowOf(webView).webViewClient
        // A minimal main-frame GET for the current URL, so the error is reported for the page
        // itself.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(webView.url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        client.onReceivedError(webView, request, object : WebResourceError() {
            override fun getErrorCode() = ERROR_HOST_LOOKUP
            override fun getDescription() = "offline"
        })
        // Finishing a page that had a main-frame error leaves the error layout visible and the
        // WebView gone.
        client.onPageFinished(webView, webView.url)
        assertEquals(View.VISIBLE to View.GONE, errorLayout.visibility to webView.visibility)
        // The reload button must call reload once, hide the error layout and show the loader while
        // the page loads.
        main.findViewById<View>(R.id.error_reload).performClick()
        assertEquals(1, shadowOf(webView).reloadInvocations)
        assertEquals(View.GONE to View.VISIBLE, errorLayout.visibility to main.findViewById<View>(R.id.loader).visibility)
        client.onPageStarted(webView, webView.url, null)
        // A clean start and finish, with no error reported in between, brings the WebView back.
        client.onPageFinished(webView, webView.url)
        assertEquals(View.GONE to View.VISIBLE, errorLayout.visibility to webView.visibility)
    }

    @Test
    fun fileChooserHandsThePickedFileToThePage() {
        val main = mainAfterLogin("laura.parent@mail.example", "sol-1234")
        val picked = mutableListOf<Array<Uri>?>()
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        }
        val webView = main.findViewById<WebView>(R.id.main_webview)
        // The first chooser is cancelled and must hand null to its callback; the second returns
        // one file, which must arrive as a one-element array.
        main.webChromeClient.onShowFileChooser(webView, { picked.add(it) }, params)
        val request = shadowOf(main).nextStartedActivityForResult.intent
        shadowOf(main).receiveResult(request, Activity.RESULT_CANCELED, null)
        main.webChromeClient.onShowFileChooser(webView, { picked.add(it) }, params)
        val file = Uri.parse("content://media/1")
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(file))
        // Arrays compare by identity, so the results are turned into lists before comparing.
        assertEquals(listOf(null, listOf(file)), picked.map { it?.toList() })
    }

    @Test
    fun olderAppVersionOffersTheStoreLink() {
        val main = mainAfterLogin("laura.parent@mail.example", "sol-1234")
        // The update suggestion is the latest dialog right after login, with no further action.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.version_update_suggested), shadowOf(dialog).message)
        // An enabled negative button means the suggested update can be put off.
        assertTrue(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isEnabled)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The positive button opens the store page for the app's package id.
        assertEquals("https://store.example/apps/details?id=es.academity.android", intent.dataString)
    }
}
