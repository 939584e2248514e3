package ch.beekeeper.sdk.ui.authentication

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import ch.beekeeper.sdk.core.analytics.Analytics
import ch.beekeeper.sdk.core.authentication.BeekeeperCredentials
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver
import ch.beekeeper.sdk.core.domains.config.models.ClientConfig
import ch.beekeeper.sdk.core.domains.config.models.User
import ch.beekeeper.sdk.core.domains.config.usecases.FetchAndStoreClientConfigUseCase
import ch.beekeeper.sdk.core.logging.Logging
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.AppUtil
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.BaseActivity
import ch.beekeeper.sdk.ui.dialogs.showIfPossible
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationService
import ch.beekeeper.sdk.ui.utils.ActivityStackUtil
import ch.beekeeper.sdk.ui.utils.AppStateHelper
import ch.beekeeper.sdk.ui.utils.extensions.bindBlocking
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import ch.beekeeper.sdk.ui.utils.restarter.Restartable
import ch.beekeeper.sdk.ui.utils.restarter.Restarter
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Manager around the authentication process. It makes sure that the user is authenticated.
 *
 * The authentication flow starts by fetching the account credentials (see [AccountManagerHelper]).
 * Once the credentials are available, the client config is fetched if it is not loaded yet.
 *
 * If the authentication sequence fails, the manager calls [showAuthenticationError] and displays
 * an alert dialog that has 2 options: one that triggers the authentication sequence again and one
 * to cancel it. Cancelling the authentication forces the app to close.
 *
 * While the user is not authenticated, the content of the activity is hidden.
 */
class AuthenticationManager(private val activity: BaseActivity) : Restartable, Destroyable {

    @Inject
    lateinit var credentials: BeekeeperCredentials

    @Inject
    lateinit var client: BeekeeperClient

    @Inject
    lateinit var clientConfigObserver: ClientConfigObserver

    @Inject
    lateinit var fetchAndStoreClientConfigUseCase: FetchAndStoreClientConfigUseCase

    @Inject
    lateinit var preferences: UserPreferences

    @Inject
    lateinit var appState: AppStateHelper

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var featureFlags: FeatureFlags

    @Inject
    lateinit var analytics: Analytics

    private val destroyer = Destroyer()
    private val restarter = Restarter()

    private val config: ClientConfig?
        get() = clientConfigObserver.getClientConfig()

    val user: User?
        get() = config?.user

    private val context: Context
        get() = activity

    private var authenticationSequenceInProgress = false

    var loginUrl: String? = null

    init {
        // Injection happens at construction, so the lateinit fields are set before start() or
        // isAuthenticated() is called.
        context.provideUIComponent().inject(this)
    }

    fun isAuthenticated(): Boolean {
        // Stored credentials are not enough. The client config must also be loaded with a user.
        return credentials.isInitialized && credentials.hasTokenPublicId && user != null
    }

    override fun start() {
        restarter.start()
        if (isAuthenticated()) {
            if (!authenticationSequenceInProgress) {
                updateClientConfigIfNeeded()
            }
        } else {
            // Content stays invisible until the sequence restarts the activity.
            hideContent()
            startAuthenticationSequence()
        }
    }

    private fun updateClientConfigIfNeeded() {
        fetchAndStoreClientConfigUseCase(
            FetchAndStoreClientConfigUseCase.Params()
        ).subscribe({
            // The cached flags are cleared before the process restart, so the new process does not
            // reuse the old essential flags.
            if (featureFlags.hasEssentialFlagChanges()) {
                featureFlags.clearCachedFlags()
                AppUtil.restartAppProcess(context)
            }
        }, this::logException).ownedBy(destroyer)
    }

    private fun hideContent() {
        activity.baseView?.visibility = View.INVISIBLE
    }

    /**
     * Starts the authentication sequence by loading the credentials and the [ClientConfig].
     *
     * Credentials are loaded first and the [ClientConfig] is loaded if the credentials are
     * loaded successfully.
     */
    private fun startAuthenticationSequence() {
        // Only one sequence may run at a time. start() can be called again while credentials or
        // config are still loading, and a second chain would show duplicate account prompts and
        // dialogs.
        if (authenticationSequenceInProgress) {
            return
        }
        authenticationSequenceInProgress = true

        // The defer makes loadConfig() run only after loadCredentials() completes, so its user
        // check sees the state after the credentials are stored rather than when the chain is
        // built.
        loadCredentials()
            .andThen(Completable.defer { loadConfig() })
            .observeOn(schedulerProvider.mainThread())
            .subscribe({
                onAuthenticationSequenceComplete()
            }, { error ->
                if (error is AuthenticationCanceledException) {
                    ActivityStackUtil.closeApp(activity)
                } else {
                    logException(error)
                    onAuthenticationSequenceFailed()
                }
            })
            .ownedBy(destroyer)
    }

    /**
     * Loads the credentials. If they are already available, only the tenant domain is applied;
     * otherwise they are fetched through [AccountManagerHelper] and stored.
     */
    private fun loadCredentials(): Completable {
        return if (credentials.isInitialized && credentials.hasTokenPublicId) {
            Logging.setTenantDomain(credentials.domainName)
            analytics.setTenantDomain(credentials.domainName)
            Completable.complete()
        } else {
            AccountManagerHelper(activity)
                .fetchAuthToken(loginUrl)
                .flatMap {
                    // Invalid credentials are turned into an error, so they lead to the retry
                    // dialog instead of being stored.
                    if (it.isValid()) Single.just(it)
                    else Single.error(IllegalArgumentException("Fetched AccountCredentials are invalid."))
                }
                .doOnSuccess {
                    val tokenBundle = it.tokenBundle
                    credentials.https = tokenBundle.https
                    credentials.domainName = it.domainName
                    credentials.token = tokenBundle.token
                    credentials.tokenPublicId = tokenBundle.publicId
                    credentials.pinCodeHash = tokenBundle.pinCodeHash
                    credentials.pinCodeHashSalt = tokenBundle.pinCodeHashSalt
                    credentials.pinCodeInvalidTries = tokenBundle.pinCodeInvalidTries
                    // Notified only after every credential field has been written.
                    appState.onCredentialsUpdated()
                }
                .ignoreElement()
        }
    }

    /**
     * Loads [ClientConfig] from server. If [ClientConfig] was already loaded, nothing is done.
     */
    private fun loadConfig(): Completable {
        // A config that already has a user is not fetched again here. start() refreshes it through
        // updateClientConfigIfNeeded() once authenticated.
        return if (user == null) {
            fetchAndStoreClientConfigUseCase(FetchAndStoreClientConfigUseCase.Params(true))
                .bindBlocking(activity)
        } else {
            Completable.complete()
        }
    }

    private fun onAuthenticationSequenceFailed() {
        // If credentials and a user are both present despite the error, no dialog is shown and the
        // flag stays set.
        if (!isAuthenticated()) {
            showAuthenticationError()
        }
    }

    private fun onAuthenticationSequenceComplete() {
        registerPush()
        // Restart the current activity so that it is reloaded with the authenticated user
        ActivityStackUtil.restartActivity(activity)
        // The flag is cleared only after the restart is requested. While it is set, start() skips
        // updateClientConfigIfNeeded() and a second startAuthenticationSequence() returns early.
        authenticationSequenceInProgress = false
    }

    private fun registerPush() {
        PushNotificationService.fetchAndRegisterPushToken(
            context,
            client,
            preferences,
            credentials
        )
            .subscribe({
                // Push token updated, nothing else to do
            }, {
                // Failed to update, nothing else to do
            })
            .ownedBy(destroyer)
    }

    private fun showAuthenticationError() {
        // This runs at most once per sequence. Clearing the flag here lets the Retry button start
        // a fresh sequence, since startAuthenticationSequence() would otherwise return early.
        if (!authenticationSequenceInProgress) {
            return
        }
        authenticationSequenceInProgress = false

        AlertDialog.Builder(context)
            .setTitle(R.string.error_connection_generic)
            .setMessage(R.string.error_connection_message)
            .setPositiveButton(R.string.btn_retry) { _, _ -> startAuthenticationSequence() }
            .setNegativeButton(R.string.btn_cancel) { _, _ -> ActivityStackUtil.closeApp(activity) }
            .setCancelable(false)
            .showIfPossible()
    }

    fun restartAuthenticationSequenceIfNeeded() {
        // Clearing the flag first lets a new sequence start even if an earlier one never reached
        // completion or the error dialog.
        authenticationSequenceInProgress = false
        if (!isAuthenticated()) {
            startAuthenticationSequence()
        }
    }

    override fun stop() {
        restarter.stop()
    }

    override fun destroy() = destroyer.destroy()

}
