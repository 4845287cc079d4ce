/*
 * Robolectric tests for the launch screen InitActivity. Each test builds the screen with start()
 * and reads where it finished with nextScreen(). They share state through the app's "brilarel"
 * preferences, the static Build.VERSION.SDK_INT, the default Locale and the FirebaseApp instances.
 * The fields capture the SDK level and the locale when the test instance is made, so restore() can
 * put them back after every test and the changed values do not carry over. Most tests grant the
 * notification permission first, so the launcher takes its already-granted path straight to
 * routing.
 */
package com.brilarel.android

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.listeners.ApplicationComponentImpl
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import components.ComponentHolder
import kotlinx.coroutines.Dispatchers
import localization.supportedLanguages
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.util.ReflectionHelpers
import java.util.Locale

/** Injection, start-screen routing, language, crash user id, notifications cleared. */
@RunWith(RobolectricTestRunner::class)
class StartupTest {

  private val app: Context = ApplicationProvider.getApplicationContext()
  /**
   * This is the same preference file the app code reads; tests write first_time, username, api_key
   * and language here before starting the screen.
   */
  private val prefs = app.getSharedPreferences("brilarel", Context.MODE_PRIVATE)
  private val locale = Locale.getDefault()
  private val sdk = Build.VERSION.SDK_INT

  @After
  fun restore() {
    // SDK_INT is a static final field, and ReflectionHelpers writes it anyway, which is how one
    // test poses as API 32.
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
    Locale.setDefault(locale)
    FirebaseApp.clearInstancesForTest()
  }

  /**
   * setup() runs create, start, post-create, resume and visible, so any routing done in those
   * steps has already happened when get() returns.
   */
  private fun start() = Robolectric.buildActivity(InitActivity::class.java).setup().get()

  /**
   * Routing finishes the screen. A null result means it finished without starting another
   * activity. nextStartedActivity removes the intent it returns, so each call sees only the next
   * one.
   */
  private fun nextScreen(activity: InitActivity): String? {
    assertTrue(activity.isFinishing)
    return shadowOf(activity).nextStartedActivity?.component?.className
  }

  /**
   * Granted permissions stay granted for the rest of the test, which is why the permission-path
   * test grants last.
   */
  private fun grantNotifications() = shadowOf(app as android.app.Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

  @Test
  fun everyScreenIsInjectedFromOneApplicationComponent() {
    grantNotifications()
    val first = start()
    val second = start()
    // The application implements ComponentHolder, and its generated component is the concrete
    // ApplicationComponentImpl.
    assertTrue((app as ComponentHolder).generatedComponent() is ApplicationComponentImpl)
    assertNotNull(first.utils)
    assertNotNull(first.service)
    // assertSame proves one shared instance: two separate screens get the same preferences and
    // childDao, and the repository holds those same preferences with Dispatchers.IO as its
    // context.
    assertSame(first.preferences, second.preferences)
    assertSame(first.preferences, first.repository.preferences)
    assertSame(Dispatchers.IO, first.repository.coroutineContext)
    assertSame(first.repository.childDao, second.repository.childDao)
  }

  @Test
  fun eachNotificationPermissionPathRoutesOn() {
    // API 32: whether notifications are enabled decides, without a request.
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
    assertEquals(TutorialActivity::class.java.name, nextScreen(start()))
    // The real level is put back here so the API 33 paths below run within this test; restore()
    // would only do it afterwards.
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)

    // Rationale dialog: Cancel, then Accept and the launcher's answer.
    shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
    val cancelled = start()
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
    // idle() runs whatever the click posted to the main thread before the route is read.
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(TutorialActivity::class.java.name, nextScreen(cancelled))
    val accepted = start()
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    // Accept leads to a permission request, and answerRequest answers it with a grant.
    answerRequest(accepted, PackageManager.PERMISSION_GRANTED)
    assertEquals(TutorialActivity::class.java.name, nextScreen(accepted))

    // No rationale: the launcher asks straight away; a refusal still routes.
    shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, false)
    val asked = start()
    answerRequest(asked, PackageManager.PERMISSION_DENIED)
    assertEquals(TutorialActivity::class.java.name, nextScreen(asked))

    // Already granted.
    grantNotifications()
    // This path runs last because the grant would otherwise skip the rationale and request paths
    // above.
    assertEquals(TutorialActivity::class.java.name, nextScreen(start()))
  }

  /**
   * The helper checks that exactly POST_NOTIFICATIONS was requested and that the screen is still
   * waiting rather than finishing. It then delivers the answer with the request's own code, so the
   * activity can match the result to its request.
   */
  private fun answerRequest(activity: InitActivity, result: Int) {
    val request = shadowOf(activity).lastRequestedPermission
    assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
    assertTrue(!activity.isFinishing)
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
  }

  @Test
  fun storedStateChoosesTheStartScreen() {
    grantNotifications()
    // With first_time false and no credentials the route is login; stored username and api_key win
    // even when first_time is true, and the launcher then writes logged_in true and first_time
    // false; logged_in alone leads to main.
    prefs.edit().putBoolean("first_time", false).commit()
    assertEquals(LoginActivity::class.java.name, nextScreen(start()))

    // commit() writes synchronously, so the screen built next reads these values.
    prefs.edit().putString("username", "ana@colegio-sol.es").putString("api_key", "key-1").putBoolean("first_time", true).commit()
    assertEquals(MainActivity::class.java.name, nextScreen(start()))
    assertTrue(prefs.getBoolean("logged_in", false))
    assertTrue(!prefs.getBoolean("first_time", true))

    prefs.edit().clear().putBoolean("logged_in", true).putBoolean("first_time", false).commit()
    assertEquals(MainActivity::class.java.name, nextScreen(start()))
  }

  @Test
  fun storedLanguageSetsTheNextScreensLocale() {
    grantNotifications()
    // The language is stored as the Gson JSON of a supportedLanguages entry. The next screen's
    // locale follows it, and with the key removed it falls back to the entry marked isDefault.
    val catalan = supportedLanguages().first { it.code == "ca" }
    prefs.edit().putString("language", Gson().toJson(catalan)).commit()
    assertEquals("ca", start().resources.configuration.locales[0].language)
    prefs.edit().remove("language").commit()
    assertEquals(supportedLanguages().first { it.isDefault }.code, start().resources.configuration.locales[0].language)
  }

  @Test
  fun storedUsernameBecomesTheCrashReportUserId() {
    grantNotifications()
    prefs.edit().putString("username", "ana@colegio-sol.es").commit()
    start()
    // The user id is read from an AtomicMarkableReference reached through this object chain, and
    // its reference must equal the stored username.
    val userId = com.bumptech.glide.d_2.D().core.controller.userMetadata.target as java.util.concurrent.atomic.AtomicMarkableReference<*>
    assertEquals("ana@colegio-sol.es", userId.reference)
  }

  @Test
  fun screenStartClearsNotifications() {
    grantNotifications()
    val manager = app.getSystemService(NotificationManager::class.java)
    manager.notify(7, Notification.Builder(app, "brilarel").setSmallIcon(android.R.drawable.stat_notify_chat).build())
    // The count of one is checked first, so that the later zero shows the screen start removed the
    // notification.
    assertEquals(1, shadowOf(manager).allNotifications.size)
    start()
    assertEquals(0, shadowOf(manager).allNotifications.size)
  }
}
