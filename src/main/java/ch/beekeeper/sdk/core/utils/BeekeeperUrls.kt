package ch.beekeeper.sdk.core.utils

import android.net.Uri
import ch.beekeeper.sdk.core.authentication.BeekeeperCredentials

/**
 * The tenant's web addresses and the app's own URIs. The login page ends the sign-in by opening
 * beekeeper://authentication (see BeekeeperAuthentication) and opens the QR reader with
 * beekeeper://qr-scanner.
 */
object BeekeeperUrls {

    const val PLACEHOLDER_BASE_URL = "https://localhost/"
    const val APP_SCHEME = "beekeeper"
    private const val HOST_AUTHENTICATION = "authentication"
    private const val HOST_QR_SCANNER = "qr-scanner"
    private const val PATH_LOGIN = "login"
    private const val PATH_QUICK_LOGIN = "quick-login"

    fun getUrlSchemeForDomainName(domainName: String, https: Boolean): String = if (https) "https" else "http"

    fun getLoginUrl(domainName: String, https: Boolean): Uri =
        Uri.Builder().scheme(getUrlSchemeForDomainName(domainName, https)).authority(domainName).appendPath(PATH_LOGIN).build()

    /** [path] on the tenant that [credentials] are signed in to. */
    fun getTenantUrl(path: String, credentials: BeekeeperCredentials): Uri =
        Uri.Builder().scheme(getUrlSchemeForDomainName(credentials.domainName, credentials.https)).authority(credentials.domainName).encodedPath(path).build()

    fun forceHttpsIfNeeded(uri: Uri): Uri =
        if (uri.scheme.equals("http", ignoreCase = true)) uri.buildUpon().scheme("https").build() else uri

    fun isAuthenticationUri(uri: Uri): Boolean = uri.scheme == APP_SCHEME && uri.host == HOST_AUTHENTICATION

    fun isQRScannerUri(uri: Uri): Boolean = uri.scheme == APP_SCHEME && uri.host == HOST_QR_SCANNER

    fun isQuickLoginUri(uri: Uri): Boolean = uri.pathSegments.firstOrNull() == PATH_QUICK_LOGIN

    fun isLoginUrlPartOfLoginFlow(uri: Uri): Boolean = uri.pathSegments.firstOrNull() == PATH_LOGIN

    fun isCurrentTenantUri(uri: Uri, credentials: BeekeeperCredentials): Boolean =
        credentials.hasDomainName && uri.host == credentials.domainName
}
