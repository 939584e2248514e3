/*
 * Use case that emits whether the client config must be fetched again, taking the answer from
 * ConfigRepository.shouldUpdateClientConfig.
 */
package ch.beekeeper.sdk.core.domains.config.usecases

import ch.beekeeper.sdk.core.domains.config.ConfigRepository
import ch.beekeeper.sdk.core.usecases.SingleUseCase
import io.reactivex.Single
import javax.inject.Inject

class CheckIfClientConfigUpdateNeededUseCase @Inject constructor(
    private val configRepository: ConfigRepository,
) : SingleUseCase<Boolean>() {

    override fun buildUseCase(): Single<Boolean> = configRepository.shouldUpdateClientConfig()
}
