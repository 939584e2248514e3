/*
 * Hands out RxJava's I/O, single-thread and Android main-thread schedulers from one injectable
 * object.
 */
package ch.beekeeper.sdk.core.utils.rx

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SchedulerProvider @Inject constructor() {
    fun io(): Scheduler = Schedulers.io()
    /**
     * One shared thread, so work scheduled here runs in order.
     */
    fun single(): Scheduler = Schedulers.single()
    fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
}
