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

    fun own(destroyable: Destroyable) = synchronized(owned) { owned.add(destroyable) }

    fun own(disposable: Disposable) = own(object : Destroyable {
        override fun destroy() = disposable.dispose()
    })

    override fun destroy() {
        synchronized(owned) { owned.toList().also { owned.clear() } }.forEach { it.destroy() }
    }
}
