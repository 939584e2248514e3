/*
 * Checks, under Robolectric, the sign-in flow that the launcher starts when no account exists.
 * Each test starts the app signed out, launches HomeActivity and opens AuthenticatorActivity from
 * it. It then drives the login WebView by calling its WebViewClient directly, as the page would.
 * The shared tenantServer issues tokens, builds authentication URIs and can refuse chosen paths,
 * so a test can make the sign-in sequence fail and then succeed. Outcomes are read from the
 * WebView shadow's last loaded URL, the activities' finishing state and started intents, the
 * AccountManager, and the dialogs and snackbars on screen.
 */
package ch.beekeeper.sdk.ui

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import androidx.appcompat.app.AlertDialog
import androidx.test.ext.junit.runners.AndroidJUnit4
import ch.beekeeper.app
import ch.beekeeper.core
import ch.beekeeper.host.Host
import ch.beekeeper.sdk.core.authentication.BeekeeperAuthentication
import ch.beekeeper.sdk.ui.activities.HomeActivity
import ch.beekeeper.sdk.ui.activities.QrReaderActivity
import ch.beekeeper.sdk.ui.authentication.AccountManagerHelper
import ch.beekeeper.sdk.ui.authentication.AuthenticatorActivity
import ch.beekeeper.sdk.ui.customviews.WebView
import ch.beekeeper.startApp
import ch.beekeeper.tenantServer
import ch.beekeeper.waitFor
import com.google.android.material.snackbar.SnackbarContentLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
class SignInTest {

    private lateinit var home: HomeActivity
    private lateinit var login: AuthenticatorActivity
    /**
     * Looked up again on every read, so it follows the current login activity's layout; the !!
     * fails the test at once if web_view is missing.
     */
    private val webView get() = login.findViewById<WebView>(R.id.web_view)!!
    /**
     * Holds only the last URL given to loadUrl, so tests that expect a reload first load
     * about:blank, and an earlier login URL cannot satisfy their assertion.
     */
    private val loadedUrl get() = shadowOf(webView).lastLoadedUrl

    @Before
    fun setUp() {
        // The order matters: the app is started signed out before the launcher runs, and the login
        // activity is opened from that launcher.
        startApp(signedIn = false)
        home = Host.launch().get()
        login = Host.openLogin(home).get()
    }

    /** Plays the login page's part: it opens the URL. */
    private fun pageOpens(url: String) {
        // Calls the client's URL hook directly, as a navigation from the page would, then idles
        // the host so queued work can run before the test asserts.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, url)
        Host.idle()
    }

    private fun signIn() {
        // The public id is not needed here, because authenticationUri looks it up from the token.
        val (token, _) = tenantServer.issueToken()
        pageOpens(tenantServer.authenticationUri(token))
        // Signing in counts as done once the login activity is finishing.
        waitFor { login.isFinishing }
    }

    @Test
    fun `without an account the launcher opens the login page`() {
        // While signed out, the launcher keeps its base view hidden and the WebView shows the
        // tenant's login page.
        assertEquals(View.INVISIBLE, home.baseView!!.visibility)
        assertEquals("http://127.0.0.1/login", loadedUrl)
    }

    @Test
    fun `signing in stores the account and config and restarts the launcher`() {
        signIn()
        waitFor { home.isFinishing }

        // The account is named after the domain that the URI carried, so this is where the token
        // is expected to be stored.
        val account = Account("127.0.0.1", BeekeeperAuthentication.getAccountType(app))
        val stored = AccountManager.get(app).peekAuthToken(account, AccountManagerHelper.AUTH_TOKEN_TYPE)
        // The check uses contains rather than equals: the stored auth token only has to include
        // the token that the credentials hold.
        assertTrue(stored!!.contains(core.beekeeperCredentials().token))
        assertTrue(core.beekeeperCredentials().isInitialized)
        assertEquals("Alice Example", core.clientConfigObserver().getClientConfig()?.user?.displayName)
        // On success the finishing launcher's next started intent names HomeActivity again, which
        // means the launcher restarts.
        assertEquals(HomeActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    @Test
    fun `an invalid authentication URI reloads the login page`() {
        // Blanks the WebView first, so the assertion below can pass only if the login page is
        // loaded again.
        webView.loadUrl("about:blank")

        // This URI has a domain but no token or public_id.
        pageOpens("beekeeper://authentication?domain=127.0.0.1")

        assertEquals("http://127.0.0.1/login", loadedUrl)
        assertTrue(!login.isFinishing)
    }

    @Test
    fun `a failed sequence offers retry, which signs in`() {
        // The tenant answers 401 for the client config whatever the token, so the sequence after
        // sign-in fails.
        tenantServer.forbiddenPaths += "/api/2/config/client"
        signIn()
        waitFor { ShadowDialog.getShownDialogs().any { it is AlertDialog && it.isShowing } }
        // single() also checks that exactly one AlertDialog was shown.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().single()

        // The forbidden path is cleared before retry is pressed, so the repeated sequence
        // succeeds.
        tenantServer.forbiddenPaths.clear()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        waitFor { home.isFinishing }
        assertEquals(HomeActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    @Test
    fun `cancelling the login closes the app`() {
        // Backing out must finish the launcher without starting another activity and must leave
        // RESULT_CANCELED as the login result.
        login.onBackPressed()
        Host.idle()

        waitFor { home.isFinishing }
        assertEquals(null, shadowOf(home).nextStartedActivity)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(login).resultCode)
    }

    @Test
    fun `the QR scanner URI opens the QR reader, whose result is checked`() {
        // The QR URI makes the login activity start the reader for a result instead of loading a
        // page.
        pageOpens("beekeeper://qr-scanner")
        val reader = shadowOf(login).nextStartedActivityForResult
        assertEquals(QrReaderActivity::class.java.name, reader.intent.component?.className)

        val scanned = { text: String -> Intent().putExtra(QrReaderActivity.EXTRA_SCANNED_TEXT, text) }
        // A scanned URL on the tenant's host is loaded in the WebView; one on another host gives
        // the invalid-QR snackbar instead.
        shadowOf(login).receiveResult(reader.intent, Activity.RESULT_OK, scanned("http://127.0.0.1/quick-login/abc"))
        assertEquals("http://127.0.0.1/quick-login/abc", loadedUrl)

        shadowOf(login).receiveResult(reader.intent, Activity.RESULT_OK, scanned("https://elsewhere.example/"))
        Host.idle()
        val snackbar = (webView.rootView as android.view.ViewGroup).findSnackbarText()
        assertEquals(app.getString(R.string.message_invalid_login_qr_code), snackbar)
    }

    @Test
    fun `a load error shows the error view, whose retry reloads`() {
        // A main-frame GET request and a connection-refused error are passed to onReceivedError,
        // as happens when the login page fails to load.
        val request = object : WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse("http://127.0.0.1/login")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val error = object : WebResourceError() {
            override fun getErrorCode() = android.webkit.WebViewClient.ERROR_CONNECT
            override fun getDescription() = "net::ERR_CONNECTION_REFUSED"
        }
        shadowOf(webView).webViewClient.onReceivedError(webView, request, error)
        Host.idle()

        val container = login.findViewById<View>(R.id.web_view_illustration_container)!!
        assertEquals(View.VISIBLE, container.visibility)
        assertTrue(Host.screenTexts(login).contains(app.getString(R.string.error_title_generic_error)))
        // Blanks the WebView so that the retry's reload shows up in loadedUrl.
        webView.loadUrl("about:blank")

        login.findViewById<View>(R.id.retry_button)!!.performClick()

        assertEquals(View.GONE, container.visibility)
        assertEquals("http://127.0.0.1/login", loadedUrl)
    }

    /**
     * Searches the view tree depth first and returns the message of the first
     * SnackbarContentLayout it finds, or null if there is none.
     */
    private fun android.view.ViewGroup.findSnackbarText(): String? {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is SnackbarContentLayout) return child.messageView.text.toString()
            // A nested match returns at once; a null result lets the loop go on to the next child.
            if (child is android.view.ViewGroup) child.findSnackbarText()?.let { return it }
        }
        return null
    }
}
