/*
 * Retrofit endpoint that posts to the migration route and returns a new TokenBundle.
 */
package ch.beekeeper.sdk.core.client.v2.services

import ch.beekeeper.sdk.core.client.v2.dto.TokenBundle
import retrofit2.Call
import retrofit2.http.POST

interface LoginMigrationService {
    @POST("api/2/auth/migrate")
    fun getNewTokenBundle(): Call<TokenBundle>
}
