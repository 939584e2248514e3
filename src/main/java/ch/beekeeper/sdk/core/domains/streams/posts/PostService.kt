/*
 * Retrofit calls that create a post in a stream and update a post, sending the DTO as the JSON
 * body and reading back a PostRealmModel.
 */
package ch.beekeeper.sdk.core.domains.streams.posts

import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostRealmModel
import ch.beekeeper.sdk.core.domains.streams.posts.dto.CreatePost
import ch.beekeeper.sdk.core.domains.streams.posts.dto.EditPost
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface PostService {
    /**
     * A streamId of 12 gives the path api/2/streams/12/posts.
     */
    @POST("api/2/streams/{streamId}/posts")
    fun create(@Path("streamId") streamId: Int, @Body createPost: CreatePost): Call<PostRealmModel>

    @PUT("api/2/posts/{postId}")
    fun update(@Path("postId") postId: Int, @Body editPost: EditPost): Call<PostRealmModel>
}
