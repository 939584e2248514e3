/*
 * Sits between callers and the config sources: reads and writes go to ConfigDAO and are converted
 * between Realm and domain models, while fetchClientConfig reads from the API through
 * ConfigServiceProvider. Fetching does not store anything; a fetched config is persisted only by
 * passing it to storeClientConfig.
 */
package ch.beekeeper.sdk.core.domains.config

import ch.beekeeper.sdk.core.domains.config.dbmodels.XMPPConfigRealmModel
import ch.beekeeper.sdk.core.domains.config.mappers.toDbModel
import ch.beekeeper.sdk.core.domains.config.mappers.toDomainModel
import ch.beekeeper.sdk.core.domains.config.models.ClientConfig
import ch.beekeeper.sdk.core.utils.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class ConfigRepository @Inject constructor(
    private val configDAO: ConfigDAO,
    private val configServiceProvider: ConfigServiceProvider
) {

    fun observeClientConfig(): Observable<Optional<ClientConfig>> =
        configDAO.observeClientConfig()
            .map { Optional(it.value?.toDomainModel()) }

    fun shouldUpdateClientConfig(): Single<Boolean> =
        configDAO.shouldUpdateClientConfig()

    fun fetchClientConfig(): Single<ClientConfig> =
        configServiceProvider.fetchClientConfig()
            .map { it.toDomainModel() }

    fun storeClientConfig(clientConfig: ClientConfig): Completable =
        configDAO.storeClientConfig(clientConfig.toDbModel())

    fun deleteClientConfig(): Completable =
        configDAO.deleteClientConfig()

    @Deprecated("Refactor this to return XMPPConfig (domain model) instead")
    fun getXMPPConfig(): Observable<XMPPConfigRealmModel> = configDAO.getXMPPConfig()
}
