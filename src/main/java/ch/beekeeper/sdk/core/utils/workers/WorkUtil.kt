package ch.beekeeper.sdk.core.utils.workers

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.time.Duration

class WorkUtil @Inject constructor(private val context: Context) {

    /**
     * Schedules a job, optionally cancelling previously scheduled jobs with the same tag first.
     *
     * @param workerClass class of work to be scheduled
     * @param tag tag to be assigned to new work request
     * @param data input data
     * @param requireNetwork whether work requires network or not
     * @param cancelPreviouslyScheduled whether to cancel previously scheduled requests with `tag`
     * @param delay how long to wait before executing request
     */
    fun <T : ListenableWorker> scheduleOnce(
        workerClass: Class<T>,
        tag: String,
        data: Map<String, Any?>? = null,
        requireNetwork: Boolean = false,
        delay: Duration? = null,
        cancelPreviouslyScheduled: Boolean = false,
    ) {
        // Requests from scheduleOnce are never expedited because the expedited default is left in
        // place.
        val request = createOneTimeWorkRequest(
            workerClass = workerClass,
            tag = tag,
            data = data,
            requireNetwork = requireNetwork,
            delay = delay,
        )
        val workManager = WorkManager.getInstance(context)
        if (cancelPreviouslyScheduled) {
            // Cancellation happens before enqueue, so the new request, which carries the same tag,
            // is not cancelled.
            workManager.cancelAllWorkByTag(tag)
        }
        workManager.enqueue(request)
    }


    /**
     * Schedule a job with a unique name.
     *
     * @param workerClass class of work to be scheduled
     * @param uniqueName unique name assigned to work request
     * @param data input data
     * @param requireNetwork whether work requires network or not
     * @param ignoreIfAlreadyScheduled whether to ignore new request if request with `uniqueName` already exists
     * @param delay how long to wait before executing request
     * @param expedited whether work should be expedited
     */
    fun <T : ListenableWorker> scheduleUnique(
        workerClass: Class<T>,
        uniqueName: String,
        data: Map<String, Any?>? = null,
        requireNetwork: Boolean = false,
        delay: Duration? = null,
        ignoreIfAlreadyScheduled: Boolean = false,
        expedited: Boolean = false
    ) {
        // Unlike scheduleOnce, this request gets no tag, so cancelAllWorkByTag will not reach it.
        val request = OneTimeWorkRequest.Builder(workerClass)
            .apply {
                if (requireNetwork) {
                    setConstraints(
                        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                    )
                }
                if (data != null) {
                    // Data.Builder throws IllegalArgumentException for value types it does not
                    // support, and building fails when the serialized data exceeds the WorkManager
                    // size limit.
                    setInputData(Data.Builder().putAll(data).build())
                }
                if (delay != null) {
                    // The delay is truncated to whole milliseconds, so 1.9 ms becomes 1 ms.
                    setInitialDelay(delay.inWholeMilliseconds, TimeUnit.MILLISECONDS)
                }
                if (expedited) {
                    // When the expedited quota is exhausted, the request still runs as regular
                    // work instead of being rejected.
                    setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                }
            }
            .build()

        WorkManager.getInstance(context).enqueueUniqueWork(
            uniqueName,
            if (ignoreIfAlreadyScheduled) {
                ExistingWorkPolicy.KEEP
            } else {
                // APPEND_OR_REPLACE chains the new request after unfinished work with this name
                // and replaces it when the existing work has failed or been cancelled. KEEP drops
                // the new request while unfinished work exists.
                ExistingWorkPolicy.APPEND_OR_REPLACE
            },
            request
        )
    }

    /**
     * Cancels work with specified id;
     */
    fun cancelById(id: UUID) {
        WorkManager.getInstance(context).cancelWorkById(id)
    }

    private fun <T : ListenableWorker> createOneTimeWorkRequest(
        workerClass: Class<T>,
        tag: String? = null,
        data: Map<String, Any?>? = null,
        requireNetwork: Boolean = false,
        delay: Duration? = null,
        expedited: Boolean = false,
    ): OneTimeWorkRequest {
        return OneTimeWorkRequest.Builder(workerClass)
            .apply {
                if (requireNetwork) {
                    setConstraints(
                        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                    )
                }
                if (tag != null) {
                    addTag(tag)
                }
                if (data != null) {
                    setInputData(Data.Builder().putAll(data).build())
                }
                if (delay != null) {
                    setInitialDelay(delay.inWholeMilliseconds, TimeUnit.MILLISECONDS)
                }
                if (expedited) {
                    setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                }
            }
            .build()
    }
}
