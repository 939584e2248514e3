package ch.beekeeper.sdk.core.services.realtime

import android.content.Context
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable

/**
 * A screen's link to the tenant's real-time updates. This part of the app receives none, so the
 * link only records whether it is up.
 */
class RealTimeUpdateConnection(@Suppress("unused") private val context: Context) : Destroyable {

    var isConnected = false
        private set

    fun connect() {
        isConnected = true
    }

    fun disconnect() {
        isConnected = false
    }

    override fun destroy() = disconnect()
}
