package ch.beekeeper.sdk.core.data

import io.reactivex.Observable
import io.reactivex.Observer

/** An observable that keeps the last item it passed on. */
class ObservableWithValue<T : Any>(private val source: Observable<T>) : Observable<T>() {

    @Volatile
    var value: T? = null
        private set

    override fun subscribeActual(observer: Observer<in T>) {
        source.doOnNext { value = it }.subscribe(observer)
    }
}
