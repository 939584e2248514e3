/*
 * Declares the Retrofit call that registers a device with the API by posting a Device body.
 */
package ch.beekeeper.sdk.core.client.v2.services

import ch.beekeeper.sdk.core.client.v2.dto.Device
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface PushNotificationService {
    @POST("api/2/devices")
    fun register(@Body device: Device): Call<Unit>
}
