package ch.beekeeper.sdk.core.domains.config

import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.domains.config.models.ClientConfig
import javax.inject.Inject

/**
 * Keeps the stored client config at hand: it follows the store from its creation on.
 */
@CoreScope
class ClientConfigObserver @Inject constructor(configRepository: ConfigRepository) {

    @Volatile
    private var clientConfig: ClientConfig? = null

    init {
        configRepository.observeClientConfig().subscribe { clientConfig = it.value }
    }

    fun getClientConfig(): ClientConfig? = clientConfig
}
