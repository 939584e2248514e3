/*
 * Retrofit endpoints for logging out a device of an app and for checking the current token; both
 * return no body.
 */
package ch.beekeeper.sdk.core.client.v2.services

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthService {
    @POST("api/2/auth/logout")
    fun logout(@Query("device_id") deviceId: String, @Query("app_id") appId: String): Call<Unit>

    @GET("api/2/auth/token")
    fun checkToken(): Call<Unit>
}
