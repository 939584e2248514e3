/*
 * Tests the app's API layer against the local TenantServer after startApp. It covers the
 * authentication interceptor on a plain OkHttp client, APIManager calls that meet authentication
 * errors, the wait that happens when credentials are missing, and callInChunks. Each test judges
 * the outcome from what the server recorded in tenantServer.requests, so it relies on that list
 * holding only this test's requests.
 */
package ch.beekeeper.sdk.core

import androidx.test.ext.junit.runners.AndroidJUnit4
import ch.beekeeper.app
import ch.beekeeper.core
import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.client.v2.interceptors.APIAuthenticationInterceptor
import ch.beekeeper.sdk.core.client.v2.services.BaseServiceProvider
import ch.beekeeper.sdk.core.client.v2.services.UserService
import ch.beekeeper.startApp
import ch.beekeeper.tenantServer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class APICallTest {

    @Before
    fun setUp() = startApp()

    /**
     * The client carries only the app's interceptor and asks a foreign host. The first test
     * expects the request to arrive at the tenant with the same path, so the interceptor has to
     * replace the host.
     */
    private fun fetchWithInterceptor(): okhttp3.Response =
        OkHttpClient.Builder().addInterceptor(APIAuthenticationInterceptor(app, core.beekeeperCredentials())).build()
            .newCall(Request.Builder().url("https://elsewhere.example/api/2/users/me").header("Accept", "text/plain").build())
            .execute()

    @Test
    fun `the interceptor sends to the tenant with its headers, keeping the request's own`() {
        assertEquals(200, fetchWithInterceptor().code)

        val request = tenantServer.requests.single()
        assertEquals("/api/2/users/me", request.path)
        // The request's own Accept header has to survive next to the headers the interceptor adds.
        assertEquals("text/plain", request.headers["Accept"])
        assertEquals("Token ${core.beekeeperCredentials().token}", request.headers["Authorization"])
        assertTrue(request.headers["User-agent"].orEmpty().startsWith("Beekeeper/"))
    }

    @Test
    fun `without credentials the interceptor answers 403 itself`() {
        core.beekeeperCredentials().reset()

        assertEquals(403, fetchWithInterceptor().code)
        // The 403 comes from the interceptor itself, since the server saw no request at all.
        assertTrue(tenantServer.requests.isEmpty())
    }

    @Test
    fun `an authentication error with an invalid token reaches the authentication error manager`() {
        // The subscription is made before the call, so the error emitted during the call is
        // captured.
        val errors = core.authenticationErrorManager().authenticationErrors.test()
        core.beekeeperCredentials().token = "revoked"

        // After the error reaches the manager, the call stays open instead of failing;
        // assertNotTerminated checks that.
        val call = core.apiManager().call(core.beekeeperClient().config.getClientConfig()).test()

        errors.awaitCount(1)
        assertEquals("/api/2/config/client", errors.values().single().path)
        call.assertNotTerminated()
    }

    @Test
    fun `an authentication error with a valid token fails with an IOException`() {
        // Here the token stays valid and only this path is refused. The finally empties the list
        // so later tests get normal answers.
        tenantServer.forbiddenPaths += "/api/2/users/me"
        try {
            core.apiManager().call(core.beekeeperClient().users.getCurrentUser()).test()
                .awaitDone(5, TimeUnit.SECONDS)
                .assertError(IOException::class.java)
        } finally {
            tenantServer.forbiddenPaths.clear()
        }
    }

    @Test
    fun `without credentials a call fails only after 20 seconds, and sends nothing`() {
        val time = TestScheduler()
        // Handing the computation scheduler to a TestScheduler lets the test move virtual time;
        // this only works if the wait runs on that scheduler. reset in finally restores the real
        // schedulers.
        RxJavaPlugins.setComputationSchedulerHandler { time }
        try {
            core.beekeeperCredentials().reset()
            val call = core.apiManager().call(core.beekeeperClient().users.getCurrentUser()).test()

            // After 19 virtual seconds the call is still pending; one more second, 20 in total,
            // makes it fail with IllegalStateException.
            time.advanceTimeBy(19, TimeUnit.SECONDS)
            call.assertNotTerminated()
            time.advanceTimeBy(1, TimeUnit.SECONDS)
            call.assertError(IllegalStateException::class.java)
            assertTrue(tenantServer.requests.isEmpty())
        } finally {
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun `callInChunks makes one call a chunk`() {
        class Users(apiManager: APIManager, client: BeekeeperClient) :
            BaseServiceProvider<UserService>(apiManager, client, UserService::class.java) {
            /**
             * Each chunk's call ignores its ids and fetches the current user, so the number of
             * results equals the number of calls made.
             */
            fun fetch(ids: Set<Int>) = callInChunks(ids, 2) { service.getCurrentUser() }
        }

        // Five ids in chunks of 2 give {1,2}, {3,4} and {5}: three calls, three users, three
        // recorded requests.
        val users = Users(core.apiManager(), core.beekeeperClient()).fetch(setOf(1, 2, 3, 4, 5)).blockingGet()

        assertEquals(3, users.size)
        assertEquals(3, tenantServer.requests.size)
    }
}
