/*
 * Tests app services that work with the system or the tenant: token migration through
 * AccountManager, downloads queued with DownloadManager, the tenant and user handed to Sentry's
 * scope, and creating and editing posts. Each test starts from startApp and checks the outcome
 * through Robolectric shadows or the local TenantServer's records.
 */
package ch.beekeeper.sdk.core

import android.accounts.Account
import android.accounts.AccountManager
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.test.ext.junit.runners.AndroidJUnit4
import ch.beekeeper.app
import ch.beekeeper.core
import ch.beekeeper.sdk.core.authentication.BeekeeperAuthentication
import ch.beekeeper.sdk.core.client.v2.dto.TokenBundle
import ch.beekeeper.sdk.core.domains.streams.posts.dto.CreatePost
import ch.beekeeper.sdk.core.domains.streams.posts.dto.EditPost
import ch.beekeeper.sdk.core.logging.Logging
import ch.beekeeper.sdk.ui.authentication.AccountManagerHelper
import ch.beekeeper.sdk.ui.authentication.TokenMigrationHelper
import ch.beekeeper.startApp
import ch.beekeeper.tenantServer
import io.sentry.Sentry
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class CoreJobsTest {

    @Before
    fun setUp() = startApp()

    @Test
    fun `token migration exchanges the old token and updates the account`() {
        val credentials = core.beekeeperCredentials()
        val oldToken = credentials.token
        val accountManager = AccountManager.get(app)
        val account = Account(credentials.domainName, BeekeeperAuthentication.getAccountType(app))
        // The account has to exist before migration, so the new token can be stored on it and read
        // back with peekAuthToken below.
        accountManager.addAccountExplicitly(account, null, null)

        val bundle = TokenMigrationHelper.requestNewToken(
            app, TokenBundle(oldToken, https = false).toJSON(), core.beekeeperClient(), credentials
        ).blockingGet()

        assertNotEquals(oldToken, bundle.token)
        // The new token must be one the server actually issued, not just any value that differs
        // from the old one.
        assertTrue(bundle.token in tenantServer.tokens)
        // The stored auth token parses back to a bundle equal to the one returned, so the account
        // was updated and not only the result.
        assertEquals(bundle, TokenBundle.fromJSON(accountManager.peekAuthToken(account, AccountManagerHelper.AUTH_TOKEN_TYPE)))
    }

    @Test
    fun `downloads get a safe, new name and the auth headers`() {
        val directory = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.apply { mkdirs() }
        // A file named report_1.pdf already exists. Sanitizing report/1.pdf turns the slash into
        // an underscore, which clashes with that file, so the download is expected to get report_1
        // (2).pdf.
        File(directory, "report_1.pdf").writeText("old")
        val downloads = core.fileDownloadUtils()

        val id = downloads.enqueueForDownload(Uri.parse("http://127.0.0.1/files/report.pdf"), "report/1.pdf", "application/pdf")

        val request = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).getRequest(id)
        val shadowRequest = shadowOf(request)
        assertEquals("report_1 (2).pdf", Uri.parse(shadowRequest.destination.toString()).lastPathSegment)
        assertTrue(shadowRequest.requestHeaders.any { it.first == "Authorization" && it.second.startsWith("Bearer ") })
        // An id that no download was given yields null.
        assertNull(downloads.getUriForDownloadedFile(id + 1, useFileScheme = true))
    }

    @Test
    fun `logging hands the tenant and the user to Sentry`() {
        Logging.setTenantDomain("127.0.0.1")
        Logging.setUserId("1")

        Sentry.configureScope { scope ->
            assertEquals("127.0.0.1", scope.tags["tenant.domain"])
            assertEquals("1", scope.user?.id)
        }
    }

    @Test
    fun `posts are created in a stream and updated on the tenant`() {
        val posts = core.postServiceProvider()

        val created = posts.createPost(7, CreatePost("Hello")).blockingGet()
        val updated = posts.updatePost(created.id, EditPost("Hello again")).blockingGet()

        assertEquals(7, created.streamId)
        assertEquals("Hello again", updated.text)
        // The server's stored copy holds the edited text, which shows the update reached the
        // tenant and did not just change the returned object.
        assertEquals("Hello again", tenantServer.posts[created.id]!!["text"].asString)
    }
}
