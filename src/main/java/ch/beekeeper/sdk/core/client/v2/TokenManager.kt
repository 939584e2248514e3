package ch.beekeeper.sdk.core.client.v2

import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import io.reactivex.Single
import javax.inject.Inject

/**
 * Asks the tenant whether the stored token is still accepted.
 */
@CoreScope
class TokenManager @Inject constructor(private val client: BeekeeperClient) {

    fun isInvalid(): Single<Boolean> =
        BeekeeperServices.enqueue(client.auth.checkToken())
            .map { false }
            .onErrorReturn { it is BeekeeperServiceException && it.isAuthenticationError() }
}
