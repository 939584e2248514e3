package ch.beekeeper.sdk.ui.utils

import ch.beekeeper.sdk.core.authentication.BeekeeperCredentials
import ch.beekeeper.sdk.core.logging.Logging
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.ui.dagger.scopes.UIScope
import javax.inject.Inject

/**
 * Tells the parts of the app that follow the signed-in tenant that the credentials changed.
 */
@UIScope
class AppStateHelper @Inject constructor(
    private val credentials: BeekeeperCredentials,
    private val preferences: UserPreferences,
) {
    fun onCredentialsUpdated() {
        Logging.setTenantDomain(credentials.domainName.takeIf { credentials.isInitialized })
        Logging.setUserId(preferences.userId)
    }
}
