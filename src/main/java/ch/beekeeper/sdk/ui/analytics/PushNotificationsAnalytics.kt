/*
 * Sends an event for each received push with its type and, where metrics exist, its send and
 * receive times; null metrics send both times as null.
 */
package ch.beekeeper.sdk.ui.analytics

import ch.beekeeper.sdk.core.analytics.Analytics
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationMetrics
import ly.iterative.itly.Event
import javax.inject.Inject

class PushNotificationsAnalytics @Inject constructor(private val analytics: Analytics) {

    fun trackPushNotificationReceived(trackingType: String, metrics: PushNotificationMetrics?) {
        analytics.track(
            Event(
                "Push Notification Received",
                mapOf("type" to trackingType, "time_of_send" to metrics?.timeOfSend, "time_of_receive" to metrics?.timeOfReceive),
            )
        )
    }
}
