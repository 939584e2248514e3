package ch.beekeeper.sdk.core.domains.config

import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.domains.config.models.ClientConfig
import ch.beekeeper.sdk.core.domains.config.models.TenantConfig
import ch.beekeeper.sdk.core.preferences.UserPreferences
import javax.inject.Inject

/**
 * Keeps the stored client config at hand, and the signed-in user's id in the preferences: it
 * follows the store from its creation on.
 */
@CoreScope
class ClientConfigObserver @Inject constructor(configRepository: ConfigRepository, preferences: UserPreferences) {

    @Volatile
    private var clientConfig: ClientConfig? = null

    init {
        configRepository.observeClientConfig().subscribe {
            clientConfig = it.value
            it.value?.user?.let { user -> preferences.userId = user.id }
            it.value?.tenant?.let { tenant -> preferences.tenantConfig = TenantConfig(TenantConfig.General(tenantName(tenant))) }
        }
    }

    fun getClientConfig(): ClientConfig? = clientConfig

    private fun tenantName(tenant: com.google.gson.JsonElement): String =
        runCatching { tenant.asJsonObject.get("name").asString }.getOrDefault("")
}
