package ch.beekeeper.sdk.core.network

import android.content.Context
import android.net.Uri
import android.util.Base64
import ch.beekeeper.features.chat.BuildConfig
import ch.beekeeper.sdk.core.authentication.BeekeeperCredentials
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Collects the headers of a request to the tenant.
 */
class HttpHeaderBuilder(private val context: Context? = null) {

    private val headers = linkedMapOf<String, String>()

    fun acceptJson() = apply { headers["Accept"] = "application/json" }

    fun userAgent() = apply { headers["User-Agent"] = "Beekeeper/${BuildConfig.APP_VERSION_NAME} (Android; ${context?.packageName ?: "sdk"})" }

    fun authorization(token: String) = apply { headers["Authorization"] = "Token $token" }

    /**
     * A JSON web token for the URL's path, issued by the token's public id and signed with the
     * token (HS256), so the token itself is not sent.
     */
    fun jwtAuthorization(uri: Uri, credentials: BeekeeperCredentials) = apply {
        val header = encode("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val payload = encode("""{"iss":"${credentials.tokenPublicId}","path":"${uri.path.orEmpty()}"}""".toByteArray())
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(credentials.token.toByteArray(), "HmacSHA256")) }
        headers["Authorization"] = "Bearer $header.$payload.${encode(mac.doFinal("$header.$payload".toByteArray()))}"
    }

    fun build(): Map<String, String> = headers.toMap()

    private fun encode(bytes: ByteArray) = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}
