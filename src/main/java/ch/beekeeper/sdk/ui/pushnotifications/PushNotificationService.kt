/*
 * Receives Firebase Cloud Messaging callbacks and keeps this device's push token registered with
 * the Beekeeper backend. The companion functions fetch a token, register it as a Device when
 * credentials are initialized, and on a conflict error delete the Firebase token and request a new
 * one. The lateinit dependencies are injected in onCreate, and the callbacks depend on that having
 * happened. Each incoming message goes first to unread-count handling, then through parsing,
 * analytics tracking and PushNotificationPayloadHandler. Subscriptions started in onNewToken are
 * owned by the destroyer and disposed in onDestroy.
 */
package ch.beekeeper.sdk.ui.pushnotifications

import android.content.Context

import ch.beekeeper.sdk.core.authentication.BeekeeperCredentials
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.client.v2.BeekeeperServiceException
import ch.beekeeper.sdk.core.client.v2.BeekeeperServices
import ch.beekeeper.sdk.core.client.v2.dto.Device
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.Clock
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.core.utils.extensions.logInfo
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.ui.analytics.PushNotificationsAnalytics
import ch.beekeeper.sdk.ui.utils.extensions.provideUIServiceSubcomponent

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class PushNotificationService : FirebaseMessagingService() {

    companion object {
        fun fetchAndRegisterPushToken(
            context: Context,
            client: BeekeeperClient,
            preferences: UserPreferences,
            credentials: BeekeeperCredentials
        ): Completable {
            // Wraps the Firebase token Task in a Single. Success, failure and cancellation each
            // end the stream, so a canceled task still finishes the returned Completable, as an
            // error.
            return Single.create<String> { emitter ->
                FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
                    emitter.onSuccess(token)
                }.addOnFailureListener { exception ->
                    emitter.onError(exception)
                }.addOnCanceledListener {
                    emitter.onError(Exception("Token fetching canceled"))
                }
            }.flatMapCompletable { token -> registerPushToken(context, client, preferences, credentials, token) }
        }

        internal fun registerPushToken(
            context: Context,
            client: BeekeeperClient,
            preferences: UserPreferences,
            credentials: BeekeeperCredentials,
            newToken: String
        ): Completable {
            // Without initialized credentials nothing is sent and the Completable completes at
            // once, so a token that arrives before login is not registered here.
            return if (credentials.isInitialized) {
                logInfo("Registering new push token")
                // The Device carries the app package name, the token and the stored unique device
                // id. ignoreElement drops the response body and keeps only completion or error.
                BeekeeperServices.enqueue(
                    client.pushNotifications.register(
                        Device(
                            context.packageName,
                            newToken,
                            preferences.uniqueDeviceId
                        )
                    )
                ).ignoreElement()
            } else {
                Completable.complete()
            }.doOnError { e: Throwable ->
                // A conflicting registration is resolved by requesting a fresh token
                if (e is BeekeeperServiceException && e.isConflict) {
                    // doOnError only observes the error, so the conflict is still delivered to the
                    // subscriber after regeneration has been started.
                    regenerateToken()
                }
            }
        }

        fun invalidateToken() {
            resetToken(false)
        }

        internal fun regenerateToken() {
            resetToken(true)
        }

        /**
         * Runs the token deletion off the calling thread. A new token is requested only when
         * deletion succeeds and regenerate is true. A failed deletion is only logged and never
         * retried.
         */
        private fun resetToken(regenerate: Boolean) {
            doAsync {
                FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        logInfo("Firebase token invalidated")
                        if (regenerate) {
                            // The new token is requested from the UI thread. Its success is
                            // logged, and the token value is not used here.
                            uiThread {
                                FirebaseMessaging.getInstance().token
                                    .addOnCompleteListener { task ->
                                        if (task.isSuccessful) {
                                            logInfo("Firebase token regenerated")
                                        }
                                    }
                            }
                        }
                    } else {
                        logInfo("Failed to invalidate token")
                    }
                }
            }
        }
    }

    /**
     * Lazy, so the handler is built with the service as its context on first use rather than
     * during construction.
     */
    private val pushNotificationPayloadHandler: PushNotificationPayloadHandler by lazy {
        PushNotificationPayloadHandler(context = this)
    }
    private val destroyer: Destroyer by lazy { Destroyer() }

    @Inject lateinit var client: BeekeeperClient
    @Inject lateinit var clock: Clock
    @Inject lateinit var credentials: BeekeeperCredentials
    @Inject lateinit var preferences: UserPreferences
    @Inject lateinit var pushNotificationsAnalytics: PushNotificationsAnalytics

    override fun onCreate() {
        // Injection must come first: every callback below reads the lateinit fields, and reading
        // one before injection throws.
        applicationContext.provideUIServiceSubcomponent().inject(this)
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        // Both handlers are empty, so errors are swallowed here apart from the conflict handling
        // in registerPushToken. Ownership by the destroyer disposes the subscription when the
        // service is destroyed.
        registerPushToken(this, client, preferences, credentials, token)
            .subscribe({}, {})
            .ownedBy(destroyer)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val payload = remoteMessage.data
        // Unread counts are handled for every message, before the notification itself is parsed
        // and handled.
        handleNotificationCounts(payload)
        handlePushNotification(payload)
    }

    private fun handleNotificationCounts(payload: Map<String, String>) {
        val unreadCounts = PushNotificationUnreadCounts(payload)
        pushNotificationPayloadHandler.handleNotificationCounts(unreadCounts.streamNotificationCount, unreadCounts.chatNotificationCount)
    }

    private fun handlePushNotification(payload: Map<String, String>) {
        val pushNotification = PushNotificationPayloadParser.parse(payload)
        trackPushNotificationReceived(pushNotification)
        pushNotificationPayloadHandler.handlePushNotification(pushNotification)
    }

    private fun trackPushNotificationReceived(pushNotification: PushNotificationDTO) {
        // Only notifications with a trackingType are tracked. Metrics are copied with the receive
        // time from the injected clock, and null metrics are passed on as null.
        pushNotification.trackingType?.let {
            pushNotificationsAnalytics.trackPushNotificationReceived(
                it,
                pushNotification.metrics?.copy(timeOfReceive = clock.time())
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the subscriptions still owned by the destroyer, such as pending token
        // registrations.
        destroyer.destroy()
    }
}
