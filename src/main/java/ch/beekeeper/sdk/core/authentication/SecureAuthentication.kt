package ch.beekeeper.sdk.core.authentication

import android.net.Uri

/**
 * A secure token exchange: the login page asks the app to continue the sign-in in another app
 * (beekeeper://secure-token-exchange), which is handed the app's public key.
 */
object SecureAuthentication {
    private const val HOST = "secure-token-exchange"

    fun isBkprSecureTokenExchange(uri: Uri): Boolean = uri.scheme == "beekeeper" && uri.host == HOST

    fun appendPublicKeyForSecureExchange(uri: Uri): Uri = uri.buildUpon()
        .appendQueryParameter("public_key", android.util.Base64.encodeToString(keyPair.public.encoded, android.util.Base64.NO_WRAP))
        .build()

    /** The app's key pair for the exchange; the other app encrypts the token for its public key. */
    val keyPair: java.security.KeyPair by lazy {
        java.security.KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    }
}
