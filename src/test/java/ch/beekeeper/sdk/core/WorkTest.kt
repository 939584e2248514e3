/*
 * Runs the app's workUtil scheduling helpers against WorkManager with a small CountingWorker. Work
 * states change asynchronously, so they are polled with waitFor, by tag or by id. The worker
 * succeeds unless its input asks it to fail.
 */
package ch.beekeeper.sdk.core

import android.content.Context
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import ch.beekeeper.app
import ch.beekeeper.core
import ch.beekeeper.sdk.core.utils.workers.BaseRxWorker
import ch.beekeeper.waitFor
import io.reactivex.Single
import kotlin.time.Duration.Companion.hours
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Succeeds at once. If its input data sets fail, it instead throws from executeWork before any
 * Single exists.
 */
class CountingWorker(context: Context, params: WorkerParameters) : BaseRxWorker(context, params) {
    override fun executeWork(): Single<Result> {
        if (inputData.getBoolean("fail", false)) throw IllegalStateException("broken")
        return Single.just(Result.success())
    }
}

@RunWith(AndroidJUnit4::class)
class WorkTest {

    private val workManager get() = WorkManager.getInstance(app)

    /**
     * Returns the states of every work item with the tag, in the order WorkManager reports them.
     */
    private fun states(tag: String) = workManager.getWorkInfosByTag(tag).get().map { it.state }

    @Test
    fun `work is scheduled with a tag, replaced, scheduled unique and cancelled`() {
        val work = core.workUtil()
        work.scheduleOnce(CountingWorker::class.java, "sync", delay = 1.hours)
        // The one-hour delay keeps the work ENQUEUED for the rest of the test.
        waitFor { states("sync") == listOf(WorkInfo.State.ENQUEUED) }

        work.scheduleOnce(CountingWorker::class.java, "sync", delay = 1.hours, cancelPreviouslyScheduled = true)
        // Rescheduling with cancelPreviouslyScheduled leaves the first item CANCELLED and the new
        // one ENQUEUED under the same tag. A set is compared because the order of the two is not
        // fixed.
        waitFor { states("sync").toSet() == setOf(WorkInfo.State.CANCELLED, WorkInfo.State.ENQUEUED) }

        work.scheduleUnique(CountingWorker::class.java, "unique", delay = 1.hours)
        val unique = workManager.getWorkInfosForUniqueWork("unique").get().single()
        work.cancelById(unique.id)
        waitFor { workManager.getWorkInfoById(unique.id).get()!!.state == WorkInfo.State.CANCELLED }
    }

    @Test
    fun `a worker that throws fails without retry`() {
        // With no delay, the worker runs, and its throw has to end as FAILED with no retry in
        // between.
        core.workUtil().scheduleOnce(CountingWorker::class.java, "failing", data = mapOf("fail" to true))

        waitFor { states("failing") == listOf(WorkInfo.State.FAILED) }
    }
}
