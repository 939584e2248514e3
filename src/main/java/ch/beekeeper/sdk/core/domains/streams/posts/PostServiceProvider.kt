/*
 * Exposes post creation and editing as single-shot reactive calls on PostService, passing each
 * request body through the inherited call helper. Creation is addressed by stream id and editing
 * by post id. Both yield the post model the server returns.
 */
package ch.beekeeper.sdk.core.domains.streams.posts

import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.client.v2.services.BaseServiceProvider
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostRealmModel
import ch.beekeeper.sdk.core.domains.streams.posts.dto.CreatePost
import ch.beekeeper.sdk.core.domains.streams.posts.dto.EditPost
import io.reactivex.Single
import javax.inject.Inject

@CoreScope
class PostServiceProvider @Inject constructor(
    apiManager: APIManager,
    client: BeekeeperClient
) : BaseServiceProvider<PostService>(apiManager, client, PostService::class.java) {

    fun createPost(streamId: Int, createPost: CreatePost): Single<PostRealmModel> {
        return call(service.create(streamId, createPost))
    }

    fun updatePost(postId: Int, editPost: EditPost): Single<PostRealmModel> {
        return call(service.update(postId, editPost))
    }
}
