/*
 * Fetches the client configuration from the API through ConfigService, which BaseServiceProvider
 * builds from APIManager and BeekeeperClient; @CoreScope makes Dagger share one instance per
 * scoped component.
 */
package ch.beekeeper.sdk.core.domains.config

import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.client.v2.services.BaseServiceProvider
import ch.beekeeper.sdk.core.client.v2.services.ConfigService
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.domains.config.dto.ClientConfigDTO
import io.reactivex.Single
import javax.inject.Inject

@CoreScope
class ConfigServiceProvider @Inject constructor(
    apiManager: APIManager,
    client: BeekeeperClient
) : BaseServiceProvider<ConfigService>(apiManager, client, ConfigService::class.java) {

    /**
     * Emits the raw DTO; ConfigRepository converts it.
     */
    fun fetchClientConfig(): Single<ClientConfigDTO> = call(service.getClientConfig())
}
