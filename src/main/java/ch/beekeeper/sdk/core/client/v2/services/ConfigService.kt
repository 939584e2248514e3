/*
 * Retrofit endpoint that loads the client configuration as a ClientConfigDTO.
 */
package ch.beekeeper.sdk.core.client.v2.services

import ch.beekeeper.sdk.core.domains.config.dto.ClientConfigDTO
import retrofit2.Call
import retrofit2.http.GET

interface ConfigService {
    @GET("api/2/config/client")
    fun getClientConfig(): Call<ClientConfigDTO>
}
