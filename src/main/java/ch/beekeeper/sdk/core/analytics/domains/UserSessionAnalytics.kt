/*
 * Sends a User Logged Out event through Analytics, recording whether the logout came from an
 * expired session.
 */
package ch.beekeeper.sdk.core.analytics.domains

import ch.beekeeper.sdk.core.analytics.Analytics
import ly.iterative.itly.Event
import javax.inject.Inject

class UserSessionAnalytics @Inject constructor(private val analytics: Analytics) {
    fun trackUserLoggedOut(sessionExpired: Boolean) =
        analytics.track(Event("User Logged Out", mapOf("session_expired" to sessionExpired)))
}
