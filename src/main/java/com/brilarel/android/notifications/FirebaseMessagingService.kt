/*
 * Receives every Firebase Cloud Messaging intent and turns data messages into app state and a
 * system notification. handleIntent passes new-token intents to the library, which calls
 * onNewToken to save the token, and no other intent reaches super.handleIntent. For a logged-in
 * user it copies the non-reserved string extras into a NotificationApi and writes its counter to a
 * PreferenceStore badge key. That key is chosen by notification type and by AppConfig's teacher or
 * student role. It then posts a notification that opens InitActivity, takes a wake lock and sends
 * a local "NotificationReceived" broadcast.
 */
package com.brilarel.android.notifications

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.PowerManager
import android.util.Log
import androidx.collection.ArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brilarel.android.InitActivity
import com.brilarel.android.domain.NotificationApi
import es.academity.android.R
import brilarel.settings.AppConfig
import brilarel.settings.PreferenceStore

/**
 * Overrides handleIntent rather than onMessageReceived, so every incoming FCM intent passes
 * through this method. A new-token intent is handed on to the library, which calls onNewToken.
 */
class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    /**
     * Created anew at the start of each handleIntent and onNewToken call; being lateinit, reading
     * it before either has run throws.
     */
    private lateinit var preferences: PreferenceStore
    /**
     * Rebuilt from preferences on each message; its isStudent and isTeacher flags pick the badge
     * keys below.
     */
    private lateinit var utils: AppConfig

    /**
     * Called when an FCM intent is received.
     *
     * @param intent FCM intent received.
     */
    override fun handleIntent(intent: Intent?) {
        // Returns at once with the library's result, so a token intent never builds a
        // notification.
        if (intent?.action == "com.google.firebase.messaging.NEW_TOKEN") return super.handleIntent(intent)

        // A null intent, or one without extras, does nothing at all.
        intent?.run {
            extras?.run {

                preferences = PreferenceStore(this@FirebaseMessagingService)
                utils = AppConfig(this@FirebaseMessagingService, preferences)

                // When the logged_in flag is false, no badge is written, no notification is posted
                // and no broadcast is sent.
                if (PreferenceStore.readBoolean(preferences, "logged_in")) {
                    // Collect the string extras, leaving out the keys reserved by FCM
                    val stringMap: MutableMap<String, String> = ArrayMap()
                    // Only String values are kept, so a non-String extra is dropped even when its
                    // key is allowed. For example, extras {type="chat", counter="3", from=...,
                    // google.sent_time=<Long>} leave just type and counter.
                    keySet().forEach { key ->
                        val value = get(key)
                        if (value is String &&
                            !key.startsWith("google.") &&
                            !key.startsWith("gcm.") &&
                            key != "from" &&
                            key != "message_type" &&
                            key != "collapse_key"
                        ) {
                            stringMap[key] = value
                        }
                    }

                    // toIntOrNull turns a missing or non-numeric value into null, so "3" gives 3
                    // and "x" gives null. toBoolean on is_admin is true only for "true" in any
                    // letter case, and false when the key is absent.
                    val notification = NotificationApi(
                        stringMap["type"],
                        stringMap["student"]?.toIntOrNull(),
                        stringMap["classroom"]?.toIntOrNull(),
                        stringMap["is_admin"].toBoolean(),
                        stringMap["title"],
                        stringMap["counter"]?.toIntOrNull()
                    )


                    // Store the badge counter that belongs to the notification type
                    notification.run {
                        // The first matching branch wins. An empty type only logs, and a typed
                        // branch whose role or student check fails falls through to the later
                        // conditions, ending in the not-found log.
                        when {
                            getType().isNullOrEmpty() ->
                                Log.e("FirebaseMessagingService", "Notification field 'type' not received")

                            // Agenda counts are stored only for a teacher app or a notification
                            // carrying a student. isStudent is tested before isTeacher, and when
                            // neither holds, the key passed on is null.
                            isAgenda() && (utils.isTeacher || hasStudent()) -> {
                                preferences.writeInteger(
                                    when {
                                        utils.isStudent -> buildTypeKey("badge_child_#_agenda")

                                        utils.isTeacher -> "badge_agenda"

                                        else -> {
                                            Log.e(
                                                "FirebaseMessagingService",
                                                "Not controlled app type received in push notification"
                                            )
                                            null
                                        }
                                    }, getCounter()
                                )
                            }
                            // Same key choice as the agenda branch, using the chat keys.
                            isChat() && (utils.isTeacher || hasStudent()) -> {
                                preferences.writeInteger(
                                    when {
                                        utils.isStudent -> buildTypeKey("badge_child_#_chat")

                                        utils.isTeacher -> "badge_chat"

                                        else -> {
                                            Log.e(
                                                "FirebaseMessagingService",
                                                "Not controlled app type received in push notification"
                                            )
                                            null
                                        }

                                    }, getCounter()
                                )
                            }
                            // Achievement and bulletin counts have no teacher key and need a
                            // student on the notification.
                            isAchievement() && hasStudent() ->
                                preferences.writeInteger(buildTypeKey("badge_child_#_achievements"), getCounter())

                            isBulletin() && hasStudent() ->
                                preferences.writeInteger(buildTypeKey("badge_child_#_bulletins"), getCounter())

                            // Notice, reel and calendar counts go to fixed keys whatever the role
                            // or student.
                            isNotice() ->
                                preferences.writeInteger("badge_notices", getCounter())

                            isReel() ->
                                preferences.writeInteger("badge_reels", getCounter())

                            isCalendar() ->
                                preferences.writeInteger("badge_calendar", getCounter())

                            else ->
                                Log.e("FirebaseMessagingService", "Received notification type not found")
                        }
                    }

                    // Create an intent that will be fired when the user clicks the notification.
                    val intentMain = Intent(this@FirebaseMessagingService, InitActivity::class.java)

                    // Start InitActivity in a new task, clearing the activities above it
                    intentMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

                    // FLAG_ONE_SHOT lets this PendingIntent be sent only once. FLAG_IMMUTABLE
                    // stops others from filling in the intent and is required when targeting
                    // Android 12 or later.
                    val mainPendingIntent = PendingIntent.getActivity(
                        this@FirebaseMessagingService,
                        0,
                        intentMain,
                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                    )

                    val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                    val ledColor = ContextCompat.getColor(this@FirebaseMessagingService, R.color.colorPrimary)
                    // On Android 8 and later, sound, vibration, lights and importance come from
                    // the channel named CHANNEL_ID rather than these builder calls. The vibration
                    // pattern alternates 1000 ms waits with 1000 ms buzzes, and the light blinks
                    // 3000 ms on and 3000 ms off.
                    val notificationBuilder = NotificationCompat.Builder(this@FirebaseMessagingService, CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(getString(R.string.app_name))
                        .setContentText(notification.getContent())
                        .setLights(ledColor, 3000, 3000)
                        .setColor(ledColor)
                        .setSound(sound)
                        .setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
                        .setAutoCancel(true)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setContentIntent(mainPendingIntent)

                    // Publish notification
                    val notificationService = getSystemService(NotificationManager::class.java)
                    // The fixed NOTIFICATION_ID makes each new message replace the notification
                    // already shown rather than add another.
                    notificationService.notify(NOTIFICATION_ID, notificationBuilder.build())


                    // Acquire a partial WakeLock for up to three seconds and release it again

                    getSystemService(PowerManager::class.java).run {
                        newWakeLock(
                            PowerManager.PARTIAL_WAKE_LOCK,
                            FirebaseMessagingService::class.java.name
                        ).apply {
                            // The 3 * 1000L = 3000 ms timeout is the longest the system keeps this
                            // lock before releasing it by itself.
                            acquire(3 * 1000L)
                            release()
                        }
                    }

                    // Tell the rest of the app through a local broadcast that a notification was received
                    Intent("NotificationReceived").let {
                        // LocalBroadcastManager delivers this only to receivers registered inside
                        // the app's own process.
                        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(it)
                    }

                } else {
                    // Reached only when logged_in is false; the message is logged and nothing else
                    // happens.
                    Log.i("FirebaseMessagingService", "Username or apiKey are empty")
                }
            }
        }
    }

    /**
     * Stores the new FCM token.
     *
     * @param regid The new token
     */
    public override fun onNewToken(regid: String) {
        preferences = PreferenceStore(this)
        // commit() writes synchronously before returning; its boolean result is not checked.
        preferences.prefs.edit().putString("fcm_token", regid).commit()
        PreferenceStore.log("writeSync(fcm_token, $regid)", null)
    }

    companion object {
        /**
         * One id shared by every posted notification; see the notify call.
         */
        private const val NOTIFICATION_ID = 932800344
        /**
         * Evaluates to "brilarel". Kotlin's lowercase() uses the root locale, so the id does
         * not change with the device language.
         */
        val CHANNEL_ID =
            "Brilarel".lowercase()
    }
}
