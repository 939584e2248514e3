/*
 * Signs the user out. It records the logout and tries to end the session on the server, then
 * deletes the client config. Once that chain completes or errors, it wipes local user data, drops
 * the stored account and token, and clears notifications and shortcuts. The cleanup sits in
 * doOnTerminate, so it runs on success and on a config-deletion error alike, before the subscriber
 * is told. The companion builds the dialog shown when a session has expired.
 */
package ch.beekeeper.sdk.ui.authentication

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.Context

import androidx.appcompat.app.AlertDialog
import androidx.core.content.pm.ShortcutManagerCompat

import ch.beekeeper.sdk.core.analytics.Analytics
import ch.beekeeper.sdk.core.analytics.domains.UserSessionAnalytics
import ch.beekeeper.sdk.core.authentication.BeekeeperAuthentication
import ch.beekeeper.sdk.core.authentication.BeekeeperCredentials
import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.database.RealmFileManager
import ch.beekeeper.sdk.core.domains.config.usecases.DeleteClientConfigUseCase
import ch.beekeeper.sdk.core.preferences.AppPreferences
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.pincode.AppLockController
import ch.beekeeper.sdk.ui.pushnotifications.NotificationPermissionRepository
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationPublisher
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationService
import ch.beekeeper.sdk.ui.utils.ActivityStackUtil
import ch.beekeeper.sdk.ui.utils.AppStateHelper
import ch.beekeeper.sdk.ui.utils.CookieHelper

import io.reactivex.Completable

import javax.inject.Inject

class LogoutManager @Inject constructor(
    private val context: Context,
    private val beekeeperClient: BeekeeperClient,
    private val credentials: BeekeeperCredentials,
    private val apiManager: APIManager,
    private val analytics: Analytics,
    private val userSessionAnalytics: UserSessionAnalytics,
    private val userPreferences: UserPreferences,
    private val appPreferences: AppPreferences,
    private val featureFlags: FeatureFlags,
    private val pushNotificationPublisher: PushNotificationPublisher,
    private val appState: AppStateHelper,
    private val appLockController: AppLockController,
    private val deleteClientConfigUseCase: DeleteClientConfigUseCase,
    private val realmFileManager: RealmFileManager,
    private val notificationPermissionRepository: NotificationPermissionRepository
) {
    /**
     * The analytics event and loggedOutBefore flag are set as soon as logout is called, and the
     * hasToken check in logoutFromAPI is made then too. All other work waits until the returned
     * Completable is subscribed. Disposing it before it terminates skips the local cleanup.
     */
    fun logout(sessionExpired: Boolean): Completable {
        userSessionAnalytics.trackUserLoggedOut(sessionExpired)

        appPreferences.loggedOutBefore = true

        return logoutFromAPI()
            .andThen(deleteClientConfigUseCase())
            .doOnTerminate {
                // This order matters: invalidateToken still needs credentials.domainName and
                // credentials.token, and it only clears them itself after using them.
                deleteAllUserData()
                invalidateToken()
                resetAppState()
            }
    }

    // Failures of the logout request are ignored so the local cleanup always runs
    private fun logoutFromAPI(): Completable = if (!credentials.hasToken) Completable.complete() else {
        apiManager.call(beekeeperClient.auth.logout(
            userPreferences.uniqueDeviceId,
            context.packageName),
            handleAuthErrors = false
        )
            .ignoreElement()
            .onErrorComplete()
    }

    private fun invalidateToken() {
        appLockController.reset()

        // The AccountManager account is keyed by the domain name, so this step is skipped when it
        // is empty. The credentials are still reset below.
        if (credentials.domainName.isNotEmpty()) {


            val accountType = BeekeeperAuthentication.getAccountType(context)
            val account = Account(credentials.domainName, accountType)
            val accountManager = AccountManager.get(context)

            // The cached token is invalidated first, so it is not left in AccountManager's cache;
            // the account is removed afterwards.
            accountManager.invalidateAuthToken(accountType, credentials.token)

            AccountManagerHelper.removeAccount(accountManager, account)
        }

        // Resetting comes after the AccountManager steps because they read the domain name and
        // token. appState is notified only once the credentials are empty.
        credentials.reset()
        appState.onCredentialsUpdated()
        PushNotificationService.invalidateToken()
    }

    /**
     * Clears every local store tied to the user: preferences, cached feature flags, analytics
     * identity, cookies, Realm database files and the notification permission state.
     */
    private fun deleteAllUserData() {
        userPreferences.clearData()
        featureFlags.clearCachedFlags()
        analytics.reset()
        CookieHelper.clearCookies()
        realmFileManager.discardRealmFiles()
        notificationPermissionRepository.reset()
    }

    private fun resetAppState() {
        pushNotificationPublisher.cancelAll()
        ShortcutManagerCompat.removeAllDynamicShortcuts(context)
    }

    companion object {
        /**
         * This returns an unshown Builder that the caller must create and show. Because the dialog
         * is not cancelable, the OK button is the only way out, and it resets the activity stack.
         */
        fun getSessionExpiredDialog(activity: Activity) =
            AlertDialog.Builder(activity)
                .setMessage(R.string.error_session_expired)
                .setPositiveButton(R.string.btn_ok) { _, _ -> ActivityStackUtil.resetActivityStack(activity) }
                .setCancelable(false)
    }
}
