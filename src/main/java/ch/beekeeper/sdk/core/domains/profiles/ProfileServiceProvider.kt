package ch.beekeeper.sdk.core.domains.profiles

import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.client.v2.services.BaseServiceProvider
import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

data class SimpleProfile(
    val id: String,
    val name: String?,
    @SerializedName("display_name") val displayName: String?,
    val avatar: String?,
)

/** The name shown for [userId]: its profile's display name, else its name, else the id. */
fun SimpleProfile?.shownName(userId: String): String = this?.displayName ?: this?.name ?: userId

interface ProfileService {
    @GET("api/2/profiles")
    fun getProfiles(@Query("user_ids") userIds: String): Call<List<SimpleProfile>>
}

class ProfileServiceProvider @Inject constructor(apiManager: APIManager, client: BeekeeperClient) :
    BaseServiceProvider<ProfileService>(apiManager, client, ProfileService::class.java) {

    /** The profiles of the users, asked for in chunks. */
    fun fetchProfiles(userIds: Set<String>): Single<List<SimpleProfile>> =
        callInChunks(userIds, 50) { service.getProfiles(it.joinToString(",")) }.map { it.flatten() }
}
