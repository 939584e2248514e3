/*
 * Posts a simple auto-cancelling notification with a title and text under the caller's id,
 * creating the shared channel first on Android 8 and later.
 */
package ch.beekeeper.sdk.core.pushnotifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import javax.inject.Inject

/**
 * Shows the app's system notifications.
 */
@CoreScope
class SystemNotificationsCreator @Inject constructor(private val context: Context) {

    /**
     * Looked up from the context on every access.
     */
    private val notificationManager get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun showNotification(id: Int, title: String?, text: String?) {
        // Channels exist only from API 26; re-creating the existing channel with the same values
        // does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT))
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .build()
        // A later call with the same id replaces this notification instead of adding another.
        notificationManager.notify(id, notification)
    }

    private companion object {
        /**
         * The channel id every notification posts under.
         */
        const val CHANNEL_ID = "default"
    }
}
