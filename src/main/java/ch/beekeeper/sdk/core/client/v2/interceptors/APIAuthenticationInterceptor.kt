/*
 * Rewrites each outgoing OkHttp request so that it targets the credentials' domain and scheme, and
 * adds the JSON, user-agent and authorization headers it does not already carry. When the
 * credentials are not initialized, the chain is never called and a locally built 403 response is
 * returned instead.
 */
package ch.beekeeper.sdk.core.client.v2.interceptors

import android.content.Context
import ch.beekeeper.sdk.core.authentication.BeekeeperCredentials
import ch.beekeeper.sdk.core.network.HttpHeaderBuilder
import ch.beekeeper.sdk.core.utils.BeekeeperUrls
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

internal class APIAuthenticationInterceptor @Inject constructor(
        context: Context,
        private val credentials: BeekeeperCredentials
) : Interceptor {

    private val headerBuilder = HttpHeaderBuilder(context)
            .acceptJson()
            .userAgent()

    private val isAuthenticated: Boolean
        get() = credentials.isInitialized

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isAuthenticated) return getForbiddenResponse(chain.request())

        // This runs on every request, so the shared builder is given whatever token the
        // credentials hold at that moment.
        headerBuilder.authorization(credentials.token)

        val request = chain.request()
        val url = request.url
                .newBuilder()
                .scheme(BeekeeperUrls.getUrlSchemeForDomainName(credentials.domainName, credentials.https))
                .host(credentials.domainName)
                .build()

        var requestBuilder = request.newBuilder()
        for ((key, value) in headerBuilder.build()) {
            // A header the request already sets to a non-empty value is kept; the builder's value
            // is added only when the header is absent or empty.
            val requestHasHeader = !request.header(key).isNullOrEmpty()
            if (!requestHasHeader) {
                requestBuilder = requestBuilder.addHeader(key, value)
            }
        }

        val newRequest = requestBuilder.url(url).build()
        return chain.proceed(newRequest)
    }

    /**
     * Built in memory, so no network traffic happens and the body is empty.
     */
    private fun getForbiddenResponse(request: Request): Response {
        return Response.Builder()
                .code(403) // forbidden
                .request(request)
                .protocol(Protocol.HTTP_2)
                .message("Cannot make API call before credentials are ready")
                .body("".toResponseBody())
                .build()
    }
}
