/*
 * Turns a push message's data map into a PushNotificationDTO through the parser, then the handler
 * uses it. The handler stores the unread counts in SharedPreferences and shows a system
 * notification only when there is a title or a body.
 */
package ch.beekeeper.sdk.ui.pushnotifications

import android.content.Context
import ch.beekeeper.sdk.ui.utils.extensions.provideCoreComponent

/**
 * A push message's data: its notification (title and body), its tracking type and metrics, and
 * the unread counts it carries.
 */
data class PushNotificationDTO(
    val id: String?,
    val title: String?,
    val body: String?,
    val trackingType: String?,
    val metrics: PushNotificationMetrics?,
) {
    /**
     * True when either field is non-empty; for example, a null title and an empty body give false.
     */
    val hasNotification: Boolean
        get() = !title.isNullOrEmpty() || !body.isNullOrEmpty()
}

/**
 * The parser only ever sets timeOfSend, so timeOfReceive stays null there.
 */
data class PushNotificationMetrics(val timeOfSend: Long?, val timeOfReceive: Long? = null)

/**
 * Values are parsed at construction; a missing or non-integer value gives null, for example "3"
 * gives 3 and "abc" gives null.
 */
class PushNotificationUnreadCounts(payload: Map<String, String>) {
    val streamNotificationCount: Int? = payload["stream_notification_count"]?.toIntOrNull()
    val chatNotificationCount: Int? = payload["chat_notification_count"]?.toIntOrNull()
}

object PushNotificationPayloadParser {

    /**
     * Missing keys become null. metrics exists only when time_of_send parses as a Long, so "17x"
     * gives no metrics.
     */
    fun parse(payload: Map<String, String>) = PushNotificationDTO(
        id = payload["id"],
        title = payload["title"],
        body = payload["body"],
        trackingType = payload["tracking_type"],
        metrics = payload["time_of_send"]?.toLongOrNull()?.let { PushNotificationMetrics(timeOfSend = it) },
    )
}

/**
 * Keeps the unread counts that push messages carry and shows their notifications.
 */
class PushNotificationPayloadHandler(private val context: Context) {

    private val counts = context.getSharedPreferences("notification_counts", Context.MODE_PRIVATE)

    /**
     * A null count leaves the stored value unchanged.
     */
    fun handleNotificationCounts(streamNotificationCount: Int?, chatNotificationCount: Int?) {
        // The inner apply is Kotlin's scope function; the trailing apply() saves the edits to
        // SharedPreferences asynchronously.
        counts.edit().apply {
            streamNotificationCount?.let { putInt(STREAM_COUNT, it) }
            chatNotificationCount?.let { putInt(CHAT_COUNT, it) }
        }.apply()
    }

    /**
     * The first value is the stream count and the second the chat count; each is 0 until stored.
     */
    fun getUnreadCounts(): Pair<Int, Int> = counts.getInt(STREAM_COUNT, 0) to counts.getInt(CHAT_COUNT, 0)

    fun handlePushNotification(pushNotification: PushNotificationDTO) {
        // Messages without a title and a body show nothing.
        if (!pushNotification.hasNotification) return
        // The notification id is the hash of the message id, so a repeated id replaces its
        // notification. Without an id, the data class's string is hashed, so identical contents
        // share one id.
        context.provideCoreComponent().systemNotificationsCreator()
            .showNotification((pushNotification.id ?: pushNotification.toString()).hashCode(), pushNotification.title, pushNotification.body)
    }

    private companion object {
        /**
         * These keys use the same strings as the payload keys.
         */
        const val STREAM_COUNT = "stream_notification_count"
        const val CHAT_COUNT = "chat_notification_count"
    }
}
