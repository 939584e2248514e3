/*
 * Tests the signed-in session around start and logout. It checks whether launching refetches a
 * stale client config and restarts the app when essential flags change, and how an expired token
 * ends the session with a dialog. It also checks what logout clears on the tenant, in Realm and in
 * AccountManager. makeConfigStale zeroes the stored config's cacheTimestamp so the next launch
 * treats it as old. setTenantChat edits the tenant config that the server returns on a refetch.
 */
package ch.beekeeper.sdk.ui

import android.accounts.AccountManager
import androidx.appcompat.app.AlertDialog
import androidx.test.ext.junit.runners.AndroidJUnit4
import ch.beekeeper.app
import ch.beekeeper.core
import ch.beekeeper.host.Host
import ch.beekeeper.sdk.core.authentication.BeekeeperAuthentication
import ch.beekeeper.sdk.core.domains.config.dbmodels.ClientConfigRealmModel
import ch.beekeeper.sdk.ui.activities.HomeActivity
import ch.beekeeper.startSignedIn
import ch.beekeeper.tenantServer
import ch.beekeeper.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess

@RunWith(AndroidJUnit4::class)
class SessionTest {

    private val configRequests get() = tenantServer.requests.count { it.path == "/api/2/config/client" }

    @Before
    fun setUp() = startSignedIn()

    private fun makeConfigStale() {
        core.realmFactory().getRealm().executeTransaction { realm ->
            realm.where(ClientConfigRealmModel::class.java).findFirst()!!.cacheTimestamp = 0
        }
    }

    private fun setTenantChat(enabled: Boolean) =
        tenantServer.tenant.getAsJsonObject("config").addProperty("is_chat_enabled", enabled)

    @Test
    fun `a stale config is refreshed on start, and a change of essential flags restarts the app`() {
        assertTrue(core.featureFlags().isChatEnabled)
        makeConfigStale()
        // Chat turned off on the tenant now differs from the stored flag, which was checked as on
        // just above.
        setTenantChat(false)
        try {
            val home = Host.launch().get()

            // The flag change is expected to start a new HomeActivity and kill the process, so the
            // test polls for the kill before checking the rest.
            waitFor { ShadowProcess.wasKilled(android.os.Process.myPid()) }
            assertEquals(1, configRequests)
            assertEquals(HomeActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
            assertFalse(core.featureFlags().isChatEnabled)
        } finally {
            // Chat is turned back on so later tests see the tenant's usual config.
            setTenantChat(true)
        }
    }

    @Test
    fun `a fresh config is not fetched on start, and the same flags do not restart`() {
        assertTrue(core.featureFlags().isChatEnabled)
        Host.launch()
        // The pause gives a refetch time to start if one were going to; with a fresh config, none
        // should.
        Thread.sleep(300)
        Host.idle()
        assertEquals(0, configRequests)

        makeConfigStale()
        Host.launch()
        // Once the config is stale, launching fetches it once. The tenant flags are unchanged, so
        // the process must stay alive.
        waitFor { configRequests == 1 }
        Thread.sleep(300)
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()))
    }

    @Test
    fun `an expired session logs out and the dialog's OK starts over`() {
        val home = Host.launch().get()
        // Removing the token on the server makes the next call fail authentication, just as an
        // expired session would.
        tenantServer.tokens.remove(core.beekeeperCredentials().token)

        // Both outcomes of the call are ignored; the result is read from the dialog and the
        // credentials instead.
        core.apiManager().call(core.beekeeperClient().users.getCurrentUser()).subscribe({}, {})

        waitFor { ShadowDialog.getShownDialogs().any { it is AlertDialog && it.isShowing } }
        assertFalse(core.beekeeperCredentials().isInitialized)
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().single()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Host.idle()
        assertTrue(home.isFinishing)
        assertEquals(HomeActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    @Test
    fun `log out clears the session on the tenant and in the app, then the start opens the login`() {
        val home = Host.launch().get()
        val token = core.beekeeperCredentials().token

        // blockingAwait ensures every check below runs after logout has fully completed.
        home.logoutManager.logout(sessionExpired = false).blockingAwait()

        assertTrue(tenantServer.requests.any { it.path.startsWith("/api/2/auth/logout") })
        assertFalse(token in tenantServer.tokens)
        assertNull(core.configRepository().observeClientConfig().blockingFirst().value)
        assertEquals(0, AccountManager.get(app).getAccountsByType(BeekeeperAuthentication.getAccountType(app)).size)
        assertFalse(core.beekeeperCredentials().isInitialized)
        assertTrue(core.realmFactory().getRealm().where(ClientConfigRealmModel::class.java).findAll().isEmpty())

        // With the session gone, launching again must start the login screen; openLogin throws if
        // it does not.
        val again = Host.launch().get()
        Host.openLogin(again)
    }
}
