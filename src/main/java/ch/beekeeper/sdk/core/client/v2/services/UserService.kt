/*
 * Declares the Retrofit call that fetches the signed-in user as a UserDTO.
 */
package ch.beekeeper.sdk.core.client.v2.services

import ch.beekeeper.sdk.core.domains.config.dto.UserDTO
import retrofit2.Call
import retrofit2.http.GET

interface UserService {
    @GET("api/2/users/me")
    fun getCurrentUser(): Call<UserDTO>
}
