/*
 * Tests the client config use cases against the local TenantServer. It checks fetching with and
 * without force, storing into the repository and the observer, deleting, and filling in the user
 * from /api/2/users/me when the config has none. configRequests counts the config fetches the
 * server has recorded so far in the test.
 */
package ch.beekeeper.sdk.core

import androidx.test.ext.junit.runners.AndroidJUnit4
import ch.beekeeper.core
import ch.beekeeper.sdk.core.domains.config.usecases.FetchAndStoreClientConfigUseCase.Params
import ch.beekeeper.startApp
import ch.beekeeper.tenantServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ClientConfigTest {

    private val configRequests get() = tenantServer.requests.count { it.path == "/api/2/config/client" }

    @Before
    fun setUp() = startApp()

    @Test
    fun `config is fetched, stored, observed and deleted`() {
        core.fetchAndStoreClientConfigUseCase()(Params(force = true)).blockingAwait()

        // The repository and clientConfigObserver are read separately, since storing has to update
        // both.
        assertEquals("Alice Example", core.configRepository().observeClientConfig().blockingFirst().value?.user?.displayName)
        assertEquals("Example Tenant", core.clientConfigObserver().getClientConfig()?.tenant?.asJsonObject?.get("name")?.asString)

        core.deleteClientConfigUseCase()().blockingAwait()
        assertNull(core.configRepository().observeClientConfig().blockingFirst().value)
        assertNull(core.clientConfigObserver().getClientConfig())
    }

    @Test
    fun `a config without user gets it from the user endpoint`() {
        // The finally restores configHasUser, so a failure here does not leave later tests with a
        // config that lacks its user.
        tenantServer.configHasUser = false
        try {
            core.fetchAndStoreClientConfigUseCase()(Params(force = true)).blockingAwait()
        } finally {
            tenantServer.configHasUser = true
        }
        assertEquals("1", core.configDAO().getCurrentUser().blockingGet().id)
        // Exactly one extra request fetches the missing user.
        assertEquals(1, tenantServer.requests.count { it.path == "/api/2/users/me" })
    }

    @Test
    fun `a fresh config is fetched again only when forced`() {
        // Two unforced fetches send one request, because the second sees the config stored by the
        // first as fresh. The forced fetch below sends another regardless.
        core.fetchAndStoreClientConfigUseCase()(Params()).blockingAwait()
        core.fetchAndStoreClientConfigUseCase()(Params()).blockingAwait()
        assertEquals(1, configRequests)

        core.fetchAndStoreClientConfigUseCase()(Params(force = true)).blockingAwait()
        assertEquals(2, configRequests)
    }
}
