/*
 * Wraps the stream endpoints of StreamService in single-shot reactive calls, each routed through
 * the inherited call helper with the injected client and API manager. Listing unwraps the streams
 * list from the response. Subscription changes pick one of two endpoints by a flag.
 */
package ch.beekeeper.sdk.core.domains.streams

import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.client.v2.services.BaseServiceProvider
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.domains.shared.dto.Suggestion
import ch.beekeeper.sdk.core.domains.streams.dbmodels.StreamRealmModel
import io.reactivex.Single
import javax.inject.Inject

@CoreScope
internal class StreamServiceProvider @Inject constructor(
    apiManager: APIManager,
    client: BeekeeperClient
) : BaseServiceProvider<StreamService>(apiManager, client, StreamService::class.java) {

    fun fetchStreams(): Single<List<StreamRealmModel>> {
        return call(service.getAll()).map { it.streams }
    }

    fun fetchStream(streamId: Int): Single<StreamRealmModel> {
        return call(service.getById(streamId))
    }

    fun changeSubscription(streamId: Int, subscribe: Boolean): Single<StreamRealmModel> {
        // Both branches yield a stream model, so the flag only chooses which endpoint is called.
        return call(
            if (subscribe) {
                service.subscribe(streamId)
            } else {
                service.unsubscribe(streamId)
            }
        )
    }

    fun getLabelSuggestions(streamId: Int, query: String): Single<List<Suggestion>> {
        return call(service.getLabelSuggestions(streamId, query))
    }
}
