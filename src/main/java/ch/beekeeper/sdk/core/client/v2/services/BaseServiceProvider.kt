/*
 * Base class for services: it creates a Retrofit interface once from the client and runs the calls
 * made on it through the API manager as RxJava Singles.
 */
package ch.beekeeper.sdk.core.client.v2.services

import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import io.reactivex.Single
import retrofit2.Call

abstract class BaseServiceProvider<T>(private val apiManager: APIManager, client: BeekeeperClient, retrofitClass: Class<T>) {

    protected val service: T

    init {
        service = client.getService(retrofitClass)
    }

    protected fun <ReturnType> call(call: Call<ReturnType>, retries: Int = 0): Single<ReturnType> {
        return apiManager.call(call, retries)
    }

    protected fun <ReturnType, InputType> callInChunks(input: Set<InputType>, chunkSize: Int, getCall: (List<InputType>) -> Call<ReturnType>):
            Single<List<ReturnType>> {
        // Splits the set into lists of at most chunkSize and makes one call per list. For example,
        // 5 ids with chunkSize 2 give 3 calls. Results are collected in the order the calls emit,
        // not chunk order. An empty set yields an empty list.
        return input
                .chunked(chunkSize)
                .map { chunk -> call(getCall(chunk)) }
                .let {
                    Single.merge(it).collectInto(mutableListOf()) { list, value -> (list as MutableList).add(value) }
                }
    }
}
