/*
 * Runs Retrofit calls as RxJava Singles, gated on the credentials being ready and with optional
 * recovery from authentication errors. callWithResponse passes the call to
 * BeekeeperServices.enqueue only once the domain and token are set, and otherwise fails after a
 * fixed delay. On an authentication failure it asks TokenManager whether the token is invalid. An
 * invalid token is reported to AuthenticationErrorManager and the Single is left pending, while a
 * token still judged valid becomes an IOException. call just unwraps the response body.
 */
package ch.beekeeper.sdk.core.client.v2

import ch.beekeeper.sdk.core.authentication.BeekeeperCredentials
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.network.AuthenticationErrorManager
import ch.beekeeper.sdk.core.utils.extensions.logWarn

import io.reactivex.Single

import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import retrofit2.Call

@CoreScope
class APIManager @Inject constructor(
    private val credentials: BeekeeperCredentials,
    private val authenticationErrorManager: AuthenticationErrorManager,
    private val tokenManager: TokenManager
) {

    fun <T> call(call: Call<T>, retries: Int = 0, handleAuthErrors: Boolean = true): Single<T> {
        return callWithResponse(call, retries, handleAuthErrors).map { it.body }
    }

    fun <T> callWithResponse(
            call: Call<T>,
            retries: Int = 0,
            handleAuthErrors: Boolean = true
    ): Single<APIResponse<T>> {

        return if (credentials.isInitialized) {
            BeekeeperServices.enqueue(call, retries)
                    .onErrorResumeNext { error ->
                        when {
                            // Only a BeekeeperServiceException that reports an authentication
                            // error is rerouted, and only when handleAuthErrors is true; any other
                            // failure propagates unchanged.
                            handleAuthErrors && error is BeekeeperServiceException
                                    && error.isAuthenticationError() -> handleAuthenticationError(call)
                            else -> Single.error(error)
                        }
                    }

        } else {
            logWarn("Ignoring API request, token or domain name not ready")
            // Passing true as delayError holds the error itself back for 20 seconds instead of
            // emitting it at once.
            Single.error<APIResponse<T>>(IllegalStateException("Cannot make API call before credentials are ready"))
                    .delay(MISSING_CREDENTIALS_ERROR_DELAY, TimeUnit.SECONDS, true)
        }
    }

    private fun <T> handleAuthenticationError(call: Call<T>): Single<APIResponse<T>> {
        return tokenManager.isInvalid()
                .flatMap { isInvalidToken ->
                    if (isInvalidToken) {
                        val request = call.request()
                        authenticationErrorManager.notifyAboutAuthenticationError(
                                method = request.method,
                                url = request.url.encodedPath,
                        )
                        // Never emitting means the subscriber gets neither a value nor an error,
                        // and the request is not retried here.
                        Single.never<APIResponse<T>>()
                    } else {
                        // The original authentication error is replaced by this IOException, so
                        // callers see a different failure type.
                        Single.error(IOException("Failed to check auth token"))
                    }
                }
    }

    companion object {
        /**
         * Delay at which a credentials validation error response will be sent
         * when not yet initialized
         */
        private const val MISSING_CREDENTIALS_ERROR_DELAY = 20L
    }
}
