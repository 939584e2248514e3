/*
 * Base class for RxWorker subclasses: createWork wraps executeWork so that any error is logged and
 * becomes a failure Result. The work runs in the foreground when a subclass supplies both a
 * notification and an id. getForegroundInfoAsync hands the same pair to WorkManager. Subclasses
 * implement executeWork and may override the two notification hooks.
 */
package ch.beekeeper.sdk.core.utils.workers

import android.app.Notification
import android.content.Context
import androidx.work.ForegroundInfo
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import ch.beekeeper.sdk.core.utils.extensions.logException
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import io.reactivex.Single

/**
 * Decorator for RxWorker which handles exceptions and optionally executes the passed in worker work in the foreground (if notification
 * is provided with `getForegroundNotification`).
 */
abstract class BaseRxWorker(context: Context, params: WorkerParameters) : RxWorker(context, params) {

    /**
     * Both hooks must return non-null for foreground execution; if either is null the work stays
     * in the background.
     */
    open fun getForegroundNotification(): Notification? = null
    open fun getForegroundNotificationId(): Int? = null

    private fun createForegroundInfo(): ForegroundInfo? {
        val notification = getForegroundNotification()
        val notificationId = getForegroundNotificationId()
        return if (notificationId != null && notification != null) {
            ForegroundInfo(notificationId, notification)
        } else {
            null
        }
    }

    final override fun createWork(): Single<Result> {
        // Deferring means the foreground call and executeWork run on each subscription, and
        // exceptions thrown synchronously by executeWork also reach onErrorReturn.
        return Single.defer {
            // Run in the foreground only when a notification is provided
            createForegroundInfo()?.let { setForegroundAsync(it) }
            executeWork()
        }
            .onErrorReturn { error ->
                logException(error)
                Result.failure()
            }
    }

    override fun getForegroundInfoAsync(): ListenableFuture<ForegroundInfo> {
        return SettableFuture.create<ForegroundInfo>().apply {
            // If either the notification or the id is null, the future is returned without a value
            // set.
            val notification = getForegroundNotification() ?: return this
            val notificationId = getForegroundNotificationId()
            if (notificationId != null) {
                set(ForegroundInfo(notificationId, notification))
            }
        }
    }


    abstract fun executeWork(): Single<Result>
}
