/*
 * Exposes the repository's client-config deletion as a completable use case and returns the
 * repository's Completable unchanged.
 */
package ch.beekeeper.sdk.core.domains.config.usecases

import ch.beekeeper.sdk.core.domains.config.ConfigRepository
import ch.beekeeper.sdk.core.usecases.CompletableUseCase

import io.reactivex.Completable

import javax.inject.Inject

class DeleteClientConfigUseCase @Inject constructor(
    private val configRepository: ConfigRepository
    ) : CompletableUseCase() {

    override fun buildUseCase(): Completable {
        return configRepository.deleteClientConfig()
    }

}
