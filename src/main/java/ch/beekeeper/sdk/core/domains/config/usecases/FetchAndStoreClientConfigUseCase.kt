/*
 * Fetches the client config, fills in a missing user, then stores the copy, either always or only
 * when the update check answers true. Params.force picks between a constant true and the check's
 * Single, and onTrue takes that Boolean with the fetch-and-store chain. Failures in the fetch, the
 * user lookup or the store travel down the Rx chain.
 */
package ch.beekeeper.sdk.core.domains.config.usecases

import ch.beekeeper.sdk.core.domains.config.ConfigRepository
import ch.beekeeper.sdk.core.domains.config.UserRepository
import ch.beekeeper.sdk.core.domains.config.models.ClientConfig
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import ch.beekeeper.sdk.core.utils.extensions.logDebug
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.extensions.onTrue

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class FetchAndStoreClientConfigUseCase @Inject constructor(
    private val configRepository: ConfigRepository,
    private val userRepository: UserRepository,
    private val checkIfClientConfigUpdateNeededUseCase: CheckIfClientConfigUpdateNeededUseCase,
) : CompletableParamsUseCase<FetchAndStoreClientConfigUseCase.Params>() {

    override fun buildUseCase(params: Params): Completable {
        // With force set, the update check is never invoked.
        val single = if (params.force) {
            Single.just(true)
        } else {
            checkIfClientConfigUpdateNeededUseCase()
        }
        return single.onTrue {
            fetchAndStoreClientConfig()
        }
    }

    private fun fetchAndStoreClientConfig(): Completable {
        // The user is patched in before storing, so storeClientConfig gets the copy that carries a
        // user rather than the raw response.
        return configRepository.fetchClientConfig()
            .flatMap { config -> updateUserIfNeeded(config) }
            .flatMapCompletable { config -> configRepository.storeClientConfig(config) }
            .doOnComplete { logDebug("Client config fetched successfully!") }
    }

    private fun updateUserIfNeeded(config: ClientConfig): Single<ClientConfig> {
        // A config without a user is reported through logException but not failed. Instead, the
        // current user is fetched separately and copied into the config.
        return if (config.user == null) {
            logException(IllegalArgumentException("Fetched client config without user! Please check the backend configuration!"))
            userRepository.fetchCurrentUser()
                .map { user -> config.copy(user = user) }
                .doOnSuccess { logDebug("Missing user (from config) fetched successfully!") }
        } else {
            Single.just(config)
        }

    }

    data class Params(
        /**
         * If value is true, whole config will be fetched even if no update is required (e.g. should be still valid)
         */
        val force: Boolean = false,
    )
}
