/*
 * Turns each broadcast it receives into one call of the callback given at construction.
 */
package notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Runs [onNotification] for every local "NotificationReceived" broadcast it is registered for.
 */
class NotificationReceiver(private val onNotification: () -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Both context and intent are ignored, so every action the receiver is registered for
        // triggers the same callback.
        onNotification()
    }
}
