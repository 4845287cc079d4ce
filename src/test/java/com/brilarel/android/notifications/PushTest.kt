/*
 * Robolectric tests for the app's FirebaseMessagingService and for PushTokenCallback. receive()
 * builds the intent FCM delivers and passes it to handleIntent, so the service's own handling
 * runs. That handling stores a badge count in the "brilarel" preferences, posts a notification and
 * sends a local "NotificationReceived" broadcast, which the receiver here counts. setUp marks the
 * user logged in and registers the receiver before each test. tearDown restores the parent build
 * flag and stops SchoolApiServer, which the token tests start in order to check what the server
 * records.
 */
package com.brilarel.android.notifications

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import app.listeners.AppFlags
import app.listeners.PushTokenCallback
import com.brilarel.android.LoginActivity
import com.brilarel.android.domain.APIChildren
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import es.academity.android.R
import h8.ChildRepository
import h8.ChildSyncSuspend
import h8.ChildrenWithRelationsLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import server.SchoolApiServer
import testsupport.waitFor
import java.util.UUID

/** Push messages (badge per type and build, notification, broadcast), new token, token registration. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    private val app: Context = ApplicationProvider.getApplicationContext()
    private val prefs = app.getSharedPreferences("brilarel", Context.MODE_PRIVATE)
    /**
     * A plain counter is enough because LocalBroadcastManager delivers on the main looper, which
     * the tests idle before reading it.
     */
    private var broadcasts = 0
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) { broadcasts++ }
    }

    @Before
    fun setUp() {
        // Every message path needs logged_in true; loggedOutUserGetsNothing overrides it.
        prefs.edit().putBoolean("logged_in", true).commit()
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, IntentFilter("NotificationReceived"))
    }

    @After
    fun tearDown() {
        // IS_TEACHER is a global flag, so resetting it keeps a teacher test from changing the
        // parent-build tests that follow.
        AppFlags.IS_TEACHER = false
        SchoolApiServer.shutdown()
    }

    /** A data message as FCM hands it to the service (each with a new message id). */
    private fun receive(type: String, student: String? = null) {
        // A fresh message id on every call keeps the messaging library from treating a later
        // message as a duplicate of an earlier one.
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("google.message_id", "m-" + UUID.randomUUID())
            .putExtra("from", "100000000001")
            .putExtra("type", type).putExtra("title", "Hola $type").putExtra("counter", "4")
        // Student and classroom combine into per-child badge keys: student "12" in classroom "3"
        // gives badge_child_123_agenda.
        if (student != null) intent.putExtra("student", student).putExtra("classroom", "3")
        Robolectric.buildService(FirebaseMessagingService::class.java).create().get().handleIntent(intent)
    }

    /**
     * The order of these types matches the order of keys in the expected lists below.
     */
    private val types = listOf("new_agenda", "new_chat", "new_achievement", "new_bulletin", "new_communication", "new_reel", "new_event")

    /**
     * For each type the preferences are reset to logged-in only and one message is received. The
     * single badge_ key is then taken, or null when there are none or more than one, and its value
     * must equal the counter, 4.
     */
    private fun badgesAfterEachType(student: String?): List<String?> = types.map { type ->
        prefs.edit().clear().putBoolean("logged_in", true).commit()
        receive(type, student)
        prefs.all.keys.singleOrNull { it.startsWith("badge_") }?.also { assertEquals(4, prefs.getInt(it, 0)) }
    }

    @Test
    fun parentBuildStoresPerChildBadges() {
        // Per-child types use the child prefix, while notices, reels and calendar stay shared keys
        // in the parent build too.
        assertEquals(listOf("badge_child_123_agenda", "badge_child_123_chat", "badge_child_123_achievements",
            "badge_child_123_bulletins", "badge_notices", "badge_reels", "badge_calendar"), badgesAfterEachType("12"))
        // Without a student, a parent's agenda message stores nothing.
        prefs.edit().clear().putBoolean("logged_in", true).commit()
        receive("new_agenda")
        assertTrue(prefs.all.keys.none { it.startsWith("badge_") })
    }

    @Test
    fun teacherBuildStoresSharedBadges() {
        AppFlags.IS_TEACHER = true
        // In the teacher build, agenda and chat drop the child prefix, and achievement and
        // bulletin messages store no badge, which shows as null.
        assertEquals(listOf("badge_agenda", "badge_chat", null, null, "badge_notices", "badge_reels", "badge_calendar"),
            badgesAfterEachType(null))
    }

    @Test
    fun messagePostsOneNotificationAndBroadcasts() {
        receive("new_chat", "12")
        receive("new_reel")
        // idle() delivers the posted broadcasts before they are counted.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // Two messages give two broadcasts but only one notification, and its text is the later
        // message's title.
        assertEquals(1, notifications.size)
        assertEquals("Hola new_reel", shadowOf(notifications[0]).contentText)
        assertEquals(2, broadcasts)
    }

    @Test
    fun loggedOutUserGetsNothing() {
        prefs.edit().putBoolean("logged_in", false).commit()
        receive("new_agenda", "12")
        receive("new_communication")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(prefs.all.keys.none { it.startsWith("badge_") })
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
        assertEquals(0, broadcasts)
    }

    @Test
    fun refreshedTokenIsStoredAndPostsNothing() {
        prefs.edit().putString("fcm_token", "tok-1").commit()
        // A NEW_TOKEN intent replaces the stored fcm_token, turning tok-1 into tok-2, and posts no
        // notification.
        val intent = Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "tok-2")
        Robolectric.buildService(FirebaseMessagingService::class.java).create().get().handleIntent(intent)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("tok-2", prefs.getString("fcm_token", null))
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }

    @Test
    fun fetchedTokenIsRegisteredWithTheServer() {
        SchoolApiServer.start()
        prefs.edit().putString("username", "laura.garcia").putString("api_key", "k-laura-7f3a").commit()
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The callback is given a task that has already completed with the token. It registers the
        // token using the stored username and api_key on another thread, so waitFor polls until
        // the server lists a device.
        PushTokenCallback(screen, true).onComplete(Tasks.forResult("tok-1"))
        waitFor { SchoolApiServer.devicesOf("laura.garcia").isNotEmpty() }
        assertEquals(listOf("tok-1"), SchoolApiServer.devicesOf("laura.garcia"))
        assertEquals("tok-1", prefs.getString("fcm_token", null))
    }

    @Test
    fun rejectedRegistrationEndsTheLoginInErrorAndForgetsTheLoginAndChildren() {
        SchoolApiServer.start()
        // This seeds the login state that the failure must erase, with an api_key the server
        // rejects.
        prefs.edit().putBoolean("logged_in", false).putString("username", "laura.garcia").putString("api_key", "k-revoked")
            .putString("role", "parent").putString("school_color", "#1E88E5").commit()
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val repo = screen.repository
        // One child is synced in first, so the later empty list shows that the failure removed the
        // children.
        val children = Gson().fromJson("""{"meta":{},"objects":[{"id":7,"first_name":"Leo","classrooms":["3A"],"classroom_id":31}]}""", APIChildren::class.java)
        run(repo, ChildSyncSuspend(repo, children, null, null))
        assertEquals(1, (run(repo, ChildrenWithRelationsLoader(repo, null)) as List<*>).size)

        PushTokenCallback(screen, false).onComplete(Tasks.forResult("tok-2"))
        // The failure shows the error dialog, empties the children, removes the listed keys and
        // leaves no device on the server.
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals(app.getString(R.string.error_login_try_again), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        waitFor { (run(repo, ChildrenWithRelationsLoader(repo, null)) as List<*>).isEmpty() }
        assertTrue(listOf("logged_in", "username", "api_key", "role", "school_color").none { prefs.contains(it) })
        assertTrue(SchoolApiServer.devicesOf("laura.garcia").isEmpty())
    }

    @Suppress("UNCHECKED_CAST")
    private fun run(repo: ChildRepository, task: Any): Any? =
        runBlocking { withContext(repo.coroutineContext, task as suspend CoroutineScope.() -> Any?) }
}
