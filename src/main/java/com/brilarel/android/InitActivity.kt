/*
 * Runs once at startup and prepares services before any screen is chosen. It sets up FirebaseApp
 * if none exists and creates the notification channel on API 26 and later. It then finds the
 * notification permission state and passes it to a ResultTask in one of three ways: directly,
 * through a rationale dialog, or through a permission request. routeStartScreen registers the push
 * token, turns saved credentials into a logged-in flag, then opens the tutorial, main or login
 * screen and finishes this activity.
 */
package com.brilarel.android

import android.Manifest
import android.app.AlertDialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import com.brilarel.android.notifications.FirebaseMessagingService
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.FirebaseApp
import es.academity.android.R
import app.listeners.BaseActivity
import app.listeners.DialogConfirmListener
import brilarel.settings.PreferenceStore
import tasks.ResultTask

class InitActivity : BaseActivity() {

    override fun getScreenId(): Int {
        return 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize the app registry if nothing has been registered yet.
        val apps = FirebaseApp.getApps(applicationContext)
        // Initializing again when an app already exists would try to create a second default app,
        // which FirebaseApp rejects.
        if (apps.isEmpty()) {
            FirebaseApp.initializeApp(applicationContext)
        }

        // Create the notification channel.
        val appContext = applicationContext
        // NotificationChannel exists only from API 26, so older devices skip channel setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val lightColor = ContextCompat.getColor(appContext, R.color.colorPrimary)
            val channel = NotificationChannel(FirebaseMessagingService.CHANNEL_ID, appContext.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            channel.enableLights(true)
            channel.lightColor = lightColor
            channel.enableVibration(true)
            // The first value is the delay before vibrating, and the rest alternate between
            // vibrating and pausing, each lasting 1000 ms.
            channel.vibrationPattern = longArrayOf(1000L, 1000L, 1000L, 1000L, 1000L)
            appContext.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }

        val onPermissionChanged: ResultTask<Boolean?> = ResultTask(2,this)
        // Below API 33 there is no runtime POST_NOTIFICATIONS permission, so the user's
        // notification setting is reported instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            onPermissionChanged.onResult(
                NotificationManagerCompat.from(context).areNotificationsEnabled()
            )
        } else {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                logInfo("Notification permissions granted")
                onPermissionChanged.onResult(true)
            } else {
                // Both dialog buttons share the same task and are told apart by the codes 0 and 1.
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    AlertDialog.Builder(context)
                        .setTitle(R.string.permissions_required)
                        .setMessage(R.string.permissions_required_text)
                        .setPositiveButton(R.string.accept,DialogConfirmListener(this,onPermissionChanged,0))
                        .setNegativeButton(R.string.cancel,DialogConfirmListener(this,onPermissionChanged,1))
                        .show()
                } else {
                    // The task is stored in permissionCallback before the request is launched.
                    permissionCallback = onPermissionChanged
                    launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun routeStartScreen(context: InitActivity) {
            // The push token is registered before the screen is chosen, on every route.
            context.registerPushToken(true)

            // If we have old saved credentials, fake a login operation.
            val loggedIn =
                PreferenceStore.readBoolean(context.userPreferences, "logged_in")
            // This is true only when logged_in is false but both username and api_key are
            // non-empty.
            val fakeLogin =
                (!loggedIn && !context.userPreferences.readString("username")
                    .isNullOrEmpty() && !context.userPreferences.readString("api_key")
                    .isNullOrEmpty())
            if (fakeLogin) {
                val preferences = context.userPreferences
                // Clearing first_time means the tutorial check below fails, so a migrated login
                // goes straight to MainActivity.
                preferences.prefs.edit().putBoolean("first_time", false).apply()
                preferences.writeBoolean("logged_in", true)
            }
            // The flag is read again because the block above may have just set it.
            val reallyLoggedIn =
                PreferenceStore.readBoolean(context.userPreferences, "logged_in")

            // The tutorial comes first, and only when first_time is unset or true and the
            // show_tutorial resource is true. Otherwise the logged-in state chooses MainActivity
            // or LoginActivity.
            val intent = if (context.userPreferences.prefs.getBoolean("first_time", true) &&
                context.resources.getBoolean(R.bool.show_tutorial)
            )
                Intent(context.context, TutorialActivity::class.java)
            else if (reallyLoggedIn)
                Intent(context.context, MainActivity::class.java)
            else
                Intent(context.context, LoginActivity::class.java)
            context.startActivity(intent)
            // Finishing removes this start screen from the back stack.
            context.finish()
        }
    }
}
