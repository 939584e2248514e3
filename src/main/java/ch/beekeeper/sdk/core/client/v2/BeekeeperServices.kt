/*
 * Wraps Retrofit calls as RxJava Singles that carry the body, status code and headers. Error
 * statuses are mapped to BeekeeperServiceException.
 */
package ch.beekeeper.sdk.core.client.v2

import io.reactivex.Single
import java.io.IOException
import okhttp3.Headers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class APIResponse<T>(val body: T, val code: Int, val headers: Headers)

/**
 * The tenant answered with an error status.
 */
class BeekeeperServiceException(val code: Int, message: String?) : RuntimeException("HTTP $code: $message") {

    val isConflict: Boolean
        get() = code == 409

    fun isAuthenticationError(): Boolean = code == 401
}

object BeekeeperServices {

    /**
     * Runs the call; an error status fails with [BeekeeperServiceException], and a network failure
     * is tried again up to [retries] times.
     */
    fun <T> enqueue(call: Call<T>, retries: Int = 0): Single<APIResponse<T>> =
        Single.create<APIResponse<T>> { emitter ->
            val running = call.clone()
            emitter.setCancellable { running.cancel() }
            running.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    if (response.isSuccessful) {
                        @Suppress("UNCHECKED_CAST")
                        emitter.onSuccess(APIResponse(response.body() as T, response.code(), response.headers()))
                    } else {
                        // tryOnError avoids a crash when the subscriber has already disposed.
                        emitter.tryOnError(BeekeeperServiceException(response.code(), response.message()))
                    }
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    emitter.tryOnError(t)
                }
            })
        }.retry(retries.toLong()) { it is IOException }
}
