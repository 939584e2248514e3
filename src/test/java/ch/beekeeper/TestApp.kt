/*
 * Test helpers shared by every test: a tenant server started lazily once for the whole run,
 * shortcuts to the app's components, and setup that resets the server's recordings, the local
 * store and the credentials before each test. waitFor polls a condition while running the main
 * looper.
 */
package ch.beekeeper

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import ch.beekeeper.clients.shared.BeekeeperApplication
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import tenant.TenantServer

/** The tenant stand-in, one for the test run. */
val tenantServer: TenantServer by lazy { TenantServer().start() }

val app: BeekeeperApplication get() = ApplicationProvider.getApplicationContext()

internal val core get() = app.coreComponent

/** Points the app at the tenant stand-in with an empty store, signed in when asked. */
internal fun startApp(signedIn: Boolean = true) {
    // Clears what earlier tests recorded or changed on the shared server, since the server lives
    // for the whole run.
    tenantServer.requests.clear()
    tenantServer.forbiddenPaths.clear()
    tenantServer.configHasUser = true
    core.realmFileManager().discardRealmFiles()
    core.beekeeperConfig().customAppTenantUrl = Uri.parse("http://${tenantServer.host}")
    core.beekeeperCredentials().reset()
    if (signedIn) {
        val (token, publicId) = tenantServer.issueToken()
        core.beekeeperCredentials().token = token
        core.beekeeperCredentials().tokenPublicId = publicId
    }
}

fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

fun waitFor(condition: () -> Boolean) {
    // Sets a ten-second deadline. Each pass runs pending main-looper work and then sleeps 20 ms.
    // Once the deadline passes, check throws IllegalStateException with "timed out".
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        idleMain()
        Thread.sleep(20)
    }
}

/** Signs in as the sign-in leaves the app: an account, credentials and the stored client config. */
internal fun startSignedIn() {
    startApp()
    val credentials = core.beekeeperCredentials()
    android.accounts.AccountManager.get(app).addAccountExplicitly(
        android.accounts.Account(credentials.domainName, ch.beekeeper.sdk.core.authentication.BeekeeperAuthentication.getAccountType(app)), null, null
    )
    ch.beekeeper.sdk.ui.authentication.AccountManagerHelper.updateAccount(
        app, credentials.domainName, ch.beekeeper.sdk.core.client.v2.dto.TokenBundle(credentials.token, false, credentials.tokenPublicId)
    )
    // Blocks until the client config is fetched and stored. The request log is then cleared so
    // that a test sees only its own requests.
    core.fetchAndStoreClientConfigUseCase()(ch.beekeeper.sdk.core.domains.config.usecases.FetchAndStoreClientConfigUseCase.Params(true)).blockingAwait()
    tenantServer.requests.clear()
}

internal val chat get() = app.chatComponent
