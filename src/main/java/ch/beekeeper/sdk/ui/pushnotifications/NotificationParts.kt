package ch.beekeeper.sdk.ui.pushnotifications

import android.app.NotificationManager
import android.content.Context
import javax.inject.Inject

/** The user's answer to the notification permission prompt; reset forgets it. */
class NotificationPermissionRepository @Inject constructor(context: Context) {
    private val preferences = context.getSharedPreferences("notification_permission", Context.MODE_PRIVATE)

    fun reset() = preferences.edit().clear().apply()
}

/** The app's shown notifications. */
class PushNotificationPublisher @Inject constructor(private val context: Context) {
    fun cancelAll() = (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
}
