package ch.beekeeper.sdk.ui.utils.restarter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/** Something that runs between start and stop. */
interface Restartable {
    fun start()
    fun stop()
}

/**
 * Starts and stops what it owns together; what it owns while started starts at once.
 */
class Restarter : Restartable {

    private val owned = mutableListOf<Restartable>()
    private var started = false

    fun <T : Restartable> own(restartable: T): T {
        owned.add(restartable)
        if (started) restartable.start()
        return restartable
    }

    override fun start() {
        started = true
        owned.toList().forEach { it.start() }
    }

    override fun stop() {
        started = false
        owned.toList().forEach { it.stop() }
    }
}

object RestarterUtil {
    /**
     * Delivers the observable's items to the consumer on the main thread, while started only.
     */
    fun <T : Any> attach(observable: Observable<T>, consumer: (T) -> Unit): Restartable = object : Restartable {
        private var subscription: Disposable? = null

        override fun start() {
            subscription?.dispose()
            subscription = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer)
        }

        override fun stop() {
            subscription?.dispose()
            subscription = null
        }
    }
}
