/*
 * Calls the app's PushNotificationService directly, the way Firebase would deliver tokens and
 * messages. It checks token registration on the local TenantServer, token regeneration on a
 * conflict, the unread counts kept by PushNotificationPayloadHandler, shown notifications and the
 * tracking log. setUp clears the server's devices so each test sees only its own registrations.
 */
package ch.beekeeper.sdk.ui

import android.app.NotificationManager
import android.content.Context
import androidx.test.ext.junit.runners.AndroidJUnit4
import ch.beekeeper.app
import ch.beekeeper.core
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationPayloadHandler
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationService
import ch.beekeeper.startApp
import ch.beekeeper.tenantServer
import ch.beekeeper.waitFor
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(AndroidJUnit4::class)
class PushNotificationTest {

    private lateinit var service: PushNotificationService
    /**
     * This is the device id the app registers its token under; the server's devices map is keyed
     * by it.
     */
    private val deviceId get() = core.userPreferences().uniqueDeviceId
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Before
    fun setUp() {
        startApp()
        tenantServer.devices.clear()
        service = Robolectric.setupService(PushNotificationService::class.java)
    }

    @Test
    fun `a new token is registered with the tenant`() {
        service.onNewToken("push-token")

        // Registration runs asynchronously, so the test polls the server's device map instead of
        // checking right away.
        waitFor { tenantServer.devices[deviceId] == "push-token" }
        val registration = tenantServer.requests.single { it.path == "/api/2/devices" }.body
        assertTrue(registration.contains("\"app_id\":\"${app.packageName}\""))
    }

    @Test
    fun `without credentials a new token is not registered`() {
        core.beekeeperCredentials().reset()

        service.onNewToken("push-token")

        // Nothing is expected to happen, so there is nothing to wait for. A fixed pause gives any
        // unexpected request time to arrive before the check that none did.
        Thread.sleep(300)
        assertTrue(tenantServer.requests.isEmpty())
    }

    @Test
    fun `a conflicting registration regenerates the token`() {
        // Another device already holds this token, so the tenant refuses the registration.
        tenantServer.devices["another-device"] = "push-token"

        service.onNewToken("push-token")

        // Either log line counts, so the test passes whether invalidating the token succeeded or
        // failed; only the reaction matters.
        waitFor { ShadowLog.getLogs().any { it.msg == "Failed to invalidate token" || it.msg == "Firebase token invalidated" } }
        // The other device keeps its entry, and this device is not added.
        assertEquals(setOf("another-device"), tenantServer.devices.keys)
    }

    @Test
    fun `a message updates the counts, shows its notification and is tracked`() {
        service.onMessageReceived(
            RemoteMessage.Builder("app").setData(
                mapOf(
                    "stream_notification_count" to "3", "chat_notification_count" to "5",
                    "title" to "New post", "body" to "Alice posted", "tracking_type" to "post", "time_of_send" to "1000",
                )
            ).build()
        )

        // The counts come back as a pair of stream and chat: 3 and 5 from the payload.
        assertEquals(3 to 5, PushNotificationPayloadHandler(app).getUnreadCounts())
        val notification = notifications.single()
        assertEquals("New post", shadowOf(notification).contentTitle)
        assertEquals("Alice posted", shadowOf(notification).contentText)
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("Push Notification Received") && it.msg.contains("type=post") })
    }

    @Test
    fun `a message without notification only updates the counts`() {
        service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf("chat_notification_count" to "2")).build())

        // A payload with no stream count reads as 0, and without a title or body no notification
        // is shown.
        assertEquals(0 to 2, PushNotificationPayloadHandler(app).getUnreadCounts())
        assertTrue(notifications.isEmpty())
    }
}
