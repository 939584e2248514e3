/*
 * Defines objects that can be torn down, and a Destroyer that collects them, Rx disposables and
 * callbacks, and tears them all down in one call.
 */
package ch.beekeeper.sdk.core.utils.destroyer

import io.reactivex.disposables.Disposable

interface Destroyable {
    fun destroy()
}

/**
 * Holds subscriptions and objects until destroy, which disposes and destroys them all.
 */
class Destroyer : Destroyable {

    private val owned = mutableListOf<Destroyable>()

    fun <T : Destroyable> own(destroyable: T): T = destroyable.also { synchronized(owned) { owned.add(it) } }

    fun own(disposable: Disposable) {
        own(object : Destroyable {
            override fun destroy() = disposable.dispose()
        })
    }

    fun own(onDestroy: () -> Unit) {
        own(object : Destroyable {
            override fun destroy() = onDestroy()
        })
    }

    override fun destroy() {
        // Copies and empties the list under the lock, then destroys outside it; a second call
        // skips items already destroyed.
        synchronized(owned) { owned.toList().also { owned.clear() } }.forEach { it.destroy() }
    }
}
