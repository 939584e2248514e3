/*
 * Runs the account-manager login screen: it wipes stored user data and cookies, loads a login page
 * in a web view, and inspects every URL the page navigates to. An interceptor on the web view
 * chooses, per URL, to finish login, open the QR scanner, hand off a secure token exchange, let
 * the page load, or pass the link outside. A valid authentication URI leads to finishLogin, which
 * adds the account, stores the token, sets the OK result, then fetches client config before
 * closing. Subscriptions held by restarter are started in onResume and stopped in onPause, and
 * destroyer releases the web view and pending work in onDestroy.
 */
package ch.beekeeper.sdk.ui.authentication

import android.accounts.Account
import android.accounts.AccountAuthenticatorActivity
import android.accounts.AccountManager
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import ch.beekeeper.sdk.core.authentication.Authentication
import ch.beekeeper.sdk.core.authentication.BeekeeperAuthentication
import ch.beekeeper.sdk.core.authentication.BeekeeperCredentials
import ch.beekeeper.sdk.core.authentication.SecureAuthentication
import ch.beekeeper.sdk.core.client.v2.dto.TokenBundle
import ch.beekeeper.sdk.core.config.BeekeeperConfig
import ch.beekeeper.sdk.core.database.RealmTransactionHandler
import ch.beekeeper.sdk.core.database.transactions.ClearRealmTransaction
import ch.beekeeper.sdk.core.domains.config.usecases.FetchAndStoreClientConfigUseCase
import ch.beekeeper.sdk.core.logging.Logging
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.network.HttpHeaderBuilder
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.BeekeeperUrls
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.extensions.isWebUrl
import ch.beekeeper.sdk.core.utils.extensions.isExternalUrl
import ch.beekeeper.sdk.core.utils.extensions.isHttps
import ch.beekeeper.sdk.core.utils.extensions.toUri
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.ActivityNotProtectedByPinCode
import ch.beekeeper.sdk.ui.activities.BaseWebViewActivity
import ch.beekeeper.sdk.ui.activities.QrReaderActivity
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.customviews.Illustration
import ch.beekeeper.sdk.ui.customviews.WebView
import ch.beekeeper.sdk.ui.dialogs.CommonDialogs
import ch.beekeeper.sdk.ui.utils.AppStateHelper
import ch.beekeeper.sdk.ui.utils.CookieHelper
import ch.beekeeper.sdk.ui.utils.InflateUtils
import ch.beekeeper.sdk.ui.utils.LinkHandler
import ch.beekeeper.sdk.ui.utils.LoadingIndicator
import ch.beekeeper.sdk.ui.utils.SnackbarUtil
import ch.beekeeper.sdk.ui.utils.extensions.updateSystemBarsStyle
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent
import ch.beekeeper.sdk.ui.utils.extensions.bindLoadingIndicator
import ch.beekeeper.sdk.ui.utils.extensions.setVisible
import ch.beekeeper.sdk.ui.utils.restarter.Restarter
import ch.beekeeper.sdk.ui.utils.restarter.RestarterUtil

import javax.inject.Inject

import kotterknife.bindView

/**
 * AccountAuthenticatorActivity reports the bundle given to setAccountAuthenticatorResult to the
 * account manager caller when the activity finishes, and reports a cancellation when that bundle
 * is null.
 */
class AuthenticatorActivity : AccountAuthenticatorActivity(), ActivityNotProtectedByPinCode {

    /**
     * Injected fields are filled at the top of onCreate, so nothing may read them before that
     * call.
     */
    @Inject
    lateinit var appState: AppStateHelper

    @Inject
    lateinit var beekeeperConfig: BeekeeperConfig

    @Inject
    lateinit var colors: BeekeeperColors

    @Inject
    lateinit var connectivityService: ConnectivityService

    @Inject
    lateinit var credentials: BeekeeperCredentials

    @Inject
    lateinit var featureFlags: FeatureFlags

    @Inject
    lateinit var fetchAndStoreClientConfigUseCase: FetchAndStoreClientConfigUseCase

    @Inject
    lateinit var preferences: UserPreferences

    @Inject
    lateinit var realmTransactionHandler: RealmTransactionHandler

    private val webView: WebView by bindView(R.id.web_view)

    private val errorIllustration: Illustration by bindView(R.id.web_view_illustration)
    private val errorIllustrationContainer: View by bindView(R.id.web_view_illustration_container)
    private val errorRetryButton: Button by bindView(R.id.retry_button)
    private val errorDescription: TextView by bindView(R.id.error_description)

    /**
     * Lazy, so credentials are read only after injection. It serves both when no EXTRA_URL is
     * given and as the fallback after an invalid authentication URI.
     */
    private val defaultLoginUrl: Uri by lazy {
        BeekeeperUrls.getLoginUrl(credentials.domainName, credentials.https)
    }

    /**
     * Null when the intent has no EXTRA_URL, in which case loadWebView uses defaultLoginUrl.
     */
    private val customLoginUrl: Uri? by lazy {
        intent.getStringExtra(EXTRA_URL)?.toUri()?.let { BeekeeperUrls.forceHttpsIfNeeded(it) }
    }

    /**
     * Scheme of the last page loaded or allowed through the interceptor. finishLogin stores it in
     * both the token bundle and the credentials, so login records the scheme of the last in-app
     * page.
     */
    private var isHttps = true

    private val context: Context = this

    private val restarter = Restarter()

    private val destroyer = Destroyer()

    /**
     * Bound to the config fetch in finishLogin; its changes drive the same spinner as web view
     * loading.
     */
    private val loadingIndicator = LoadingIndicator()

    /**
     * Null means no dialog is shown; showProgressDialog creates one only when this is null.
     */
    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first because updateSystemBarColors and the lazy URLs below read injected
        // fields.
        provideUIActivitySubcomponent().inject(this)
        super.onCreate(savedInstanceState)

        updateSystemBarColors()
        logActivityState()
        // Starts with a cancel result: RESULT_CANCELED with empty extras and a null
        // authenticator result. Any early finish (failed inflation, back press, secure token
        // hand-off) leaves the account manager caller with a cancellation rather than an account.
        setupCancelLoginByDefault()

        // A null result stops setup here, so no view bound by id is looked up on a layout that
        // failed to inflate.
        tryInflatingLayout() ?: return

        // Without a usable web view, setup stops before user data is touched or any page is
        // loaded.
        if (!BaseWebViewActivity.isWebViewAvailable(this)) {
            return
        }

        // Login always starts from an empty store: preferences, the local database and cookies are
        // cleared before the first page loads.
        deleteAllUserData()
        CookieHelper.clearCookies()

        // Must precede loadWebView so the interceptor and event subscriptions exist before the
        // first navigation.
        setupWebView()

        loadWebView()
    }

    // Self-service apps use white system bars
    private fun updateSystemBarColors() {
        // Other apps return here and keep the theme's bar colors.
        if (!beekeeperConfig.isSelfServiceApp()) return

        window?.statusBarColor = ContextCompat.getColor(this, R.color.background_white)
        window?.navigationBarColor = ContextCompat.getColor(this, R.color.background_white)
        updateSystemBarsStyle()
    }

    private fun setupCancelLoginByDefault() {
        setAccountAuthenticatorResult(null)

        val intent = Intent()
        // An empty bundle gives callers that read the extras a non-null bundle.
        intent.putExtras(Bundle())
        setResult(RESULT_CANCELED, intent)
    }

    /**
     * Preferences clear at once, while the database clear is an asynchronous commit whose errors
     * are only logged. destroyer disposes the subscription in onDestroy.
     */
    private fun deleteAllUserData() {
        preferences.clearData()
        realmTransactionHandler.commit(ClearRealmTransaction())
            .subscribe({}, ::logException)
            .ownedBy(destroyer)
    }

    private fun tryInflatingLayout(): Unit? =
        InflateUtils.tryInflatingWebViewLayout(
            this,
            { setContentView(R.layout.authenticator_activity) },
            {
                Toast.makeText(this, R.string.error_message_generic_error, Toast.LENGTH_LONG).show()
                finish()
            }
        )

    private fun setupWebView() {
        // Handing the web view to destroyer releases it in onDestroy.
        destroyer.own(webView)
        restarter.own(RestarterUtil.attach(loadingIndicator.onChanged) { updateLoadingSpinner() })
        restarter.own(RestarterUtil.attach(webView.loadingStates) { updateLoadingSpinner() })
        // Only Failed events show the error view; all other URL events are ignored here.
        restarter.own(RestarterUtil.attach(webView.urlEvents) {
            if (it is WebView.UrlEvent.Failed) showErrorView(it.description)
        })

        // Returns true when the URL was handled here instead of being loaded in the web view
        webView.setInterceptor { uri ->
            when {
                // Authentication URIs are never loaded in the page; they either finish login or
                // restart the default login.
                BeekeeperUrls.isAuthenticationUri(uri) -> {
                    tryFinishingLogin(uri)
                    true
                }

                BeekeeperUrls.isQRScannerUri(uri) -> {
                    startQRScanner()
                    true
                }

                // The public key is appended before the link leaves the app. The activity then
                // finishes with the default cancel result still set.
                SecureAuthentication.isBkprSecureTokenExchange(uri) -> {
                    LinkHandler.handle(context, SecureAuthentication.appendPublicKeyForSecureExchange(uri))
                    finish()
                    true
                }

                // In-app web pages load normally after cookies are set for their origin and their
                // scheme is recorded.
                uri.isWebUrl() && !uri.isExternalUrl() -> {
                    setCookies(uri)
                    isHttps = uri.isHttps()
                    false
                }

                else -> {
                    // External or non-web URIs go to LinkHandler and never load in this web view.
                    LinkHandler.handle(context, uri)
                    true
                }
            }
        }
    }

    private fun setCookies(uri: Uri) {
        val domain = Uri.Builder()
            .scheme(uri.scheme)
            .authority(uri.host)
            .build()
            .toString()

        CookieHelper.setDefaultCookies(context, domain)
    }

    private fun updateLoadingSpinner() =
        when {
            // The spinner stays up while either source is busy and hides only once both are idle.
            webView.isLoading || loadingIndicator.isInProgress -> showProgressDialog()
            else -> hideProgressDialog()
        }

    private fun tryFinishingLogin(uri: Uri) {
        val authentication = BeekeeperAuthentication.extractAuthentication(uri)
        when {
            // An invalid authentication loads defaultLoginUrl, even if the flow began from a
            // custom URL.
            authentication.isValid() -> finishLogin(authentication)
            else -> loadWebLogin(defaultLoginUrl)
        }
    }

    private fun startQRScanner() {
        QrReaderActivity.IntentBuilder()
            .startActivity(this, REQUEST_CODE_QR_READER)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other request codes, cancelled scans and results without data are ignored.
        if (resultCode == RESULT_OK && data != null && requestCode == REQUEST_CODE_QR_READER) {
            val text = data.getStringExtra(QrReaderActivity.EXTRA_SCANNED_TEXT)
            handleUriFromQrReader(text!!.toUri())
        }
    }

    private fun handleUriFromQrReader(uri: Uri) {
        when {
            // An accepted QR URL replaces the current page. Otherwise a snackbar appears and the
            // page is left as it is.
            uri.isValidLoginUrl() -> loadWebLogin(uri)
            else -> SnackbarUtil.show(webView, R.string.message_invalid_login_qr_code)
        }
    }

    private fun Uri.isValidLoginUrl() =
        BeekeeperUrls.isQuickLoginUri(this) ||
            beekeeperConfig.isSelfServiceApp() && BeekeeperUrls.isLoginUrlPartOfLoginFlow(this)

    private fun showErrorView(errorDescription: String?) {
        // Connectivity is checked when the error arrives. Offline shows the no-internet
        // illustration without the description; online shows the generic error plus the
        // description if it is non-empty.
        if (!connectivityService.isConnected()) {
            errorIllustration.setIconWithColor(R.drawable.illustration_no_internet, 6)
            errorIllustration.setTitle(R.string.title_no_internet_error_view)
            errorIllustration.setSubtitle(R.string.message_no_internet_error_view)
            this.errorDescription.setVisible(false)
        } else {
            errorIllustration.setIconWithColor(R.drawable.illustration_oops)
            errorIllustration.setTitle(R.string.error_title_generic_error)
            errorIllustration.setSubtitle(R.string.error_message_generic_error)
            if (!errorDescription.isNullOrEmpty()) {
                this.errorDescription.text = errorDescription
                this.errorDescription.setVisible(true)
            } else {
                this.errorDescription.setVisible(false)
            }
        }

        errorIllustrationContainer.setVisible(true)
        // Retry reloads the starting URL (custom or default), not the page that failed.
        errorRetryButton.setOnClickListener {
            loadWebView()
        }
    }

    private fun loadWebView() {
        val url = customLoginUrl ?: defaultLoginUrl
        loadWebLogin(url)
    }

    override fun onStart() {
        super.onStart()

        logActivityState()
    }

    private fun logActivityState() {
        Logging.setActivityState(localClassName, false)
    }

    override fun onResume() {
        super.onResume()

        // Subscriptions held by restarter are active only while the activity is resumed.
        restarter.start()
    }

    override fun onPause() {
        super.onPause()

        restarter.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any open progress dialog is dismissed before owned resources are released.
        hideProgressDialog()

        destroyer.destroy()
    }

    override fun onBackPressed() {
        when {
            // Back steps through web history while possible. Otherwise it finishes with whatever
            // result is set, which is the cancel result unless finishLogin has already run.
            BaseWebViewActivity.isWebViewAvailable(this) && webView.canGoBack() -> webView.goBack()
            else -> finish()
        }
    }

    private fun loadWebLogin(url: Uri) {
        // Each load hides any error view and resets isHttps from the URL being loaded.
        errorIllustrationContainer.setVisible(false)
        val headers = HttpHeaderBuilder(context).build()
        isHttps = url.isHttps()
        webView.loadUrl(url.toString(), headers)
    }

    private fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = CommonDialogs.showProgressDialog(context, colors)
        }
    }

    private fun hideProgressDialog() {
        progressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        // The reference is cleared even when the dialog was not showing, so the next show builds a
        // fresh one.
        progressDialog = null
    }

    private fun finishLogin(authentication: Authentication) {
        CookieHelper.clearCookies()

        val accountType = BeekeeperAuthentication.getAccountType(context)
        // The account name is the domain name. addAccountExplicitly returns false for an existing
        // account, and that result is ignored, so the updates below still run.
        val account = Account(authentication.domainName, accountType)
        val accountManager = AccountManager.get(applicationContext)
        accountManager.addAccountExplicitly(account, null, null)

        // A null publicId is stored as an empty string in both the token bundle and the
        // credentials.
        with(authentication) {
            AccountManagerHelper.updateAccount(
                context,
                domainName,
                TokenBundle(authenticationToken, this@AuthenticatorActivity.isHttps, publicId.orEmpty())
            )
        }

        with(credentials) {
            https = this@AuthenticatorActivity.isHttps
            domainName = authentication.domainName
            token = authentication.authenticationToken
            tokenPublicId = authentication.publicId.orEmpty()
        }

        appState.onCredentialsUpdated()

        val intent = Intent()
            .putExtra(KEY_AUTH_ACCOUNT, authentication.domainName)
            .putExtra(KEY_ACCOUNT_TYPE, accountType)
            .putExtra(KEY_AUTH_TOKEN, authentication.authenticationToken)

        // Replaces the default cancel result, so the caller receives name, type and token even if
        // the config fetch below fails.
        setAccountAuthenticatorResult(intent.extras)
        setResult(RESULT_OK, intent)

        // Success and failure both finish the activity; the spinner is shown through
        // loadingIndicator while the fetch runs.
        fetchAndStoreClientConfigUseCase(FetchAndStoreClientConfigUseCase.Params(true))
            .bindLoadingIndicator(loadingIndicator)
            .subscribe({ onLoginSuccessful() }) { e ->
                logException(e)
                finish()
            }
            .ownedBy(destroyer)
    }

    private fun onLoginSuccessful() {
        finish()
    }

    companion object {
        private const val REQUEST_CODE_QR_READER = 117
        const val ARG_ACCOUNT_NAME = "ACCOUNT_NAME"
        const val ARG_ACCOUNT_TYPE = "ACCOUNT_TYPE"
        const val ARG_AUTH_TYPE = "AUTH_TYPE"
        /**
         * These keys are the standard AccountManager result keys, which is how the caller reads
         * back account name, type and token.
         */
        private const val KEY_AUTH_ACCOUNT = AccountManager.KEY_ACCOUNT_NAME
        private const val KEY_ACCOUNT_TYPE = AccountManager.KEY_ACCOUNT_TYPE
        private const val KEY_AUTH_TOKEN = AccountManager.KEY_AUTHTOKEN

        /**
         * Read once by customLoginUrl when the activity first loads its login page.
         */
        const val EXTRA_URL = "ch.beekeeper.sdk.ui.authentication.AuthenticatorActivity.url"
    }

}
