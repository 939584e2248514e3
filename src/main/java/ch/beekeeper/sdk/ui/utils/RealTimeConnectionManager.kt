package ch.beekeeper.sdk.ui.utils

import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver
import ch.beekeeper.sdk.core.services.realtime.RealTimeUpdateConnection
import ch.beekeeper.sdk.ui.activities.BaseActivity

/**
 * Keeps the screen's real-time connection up while the screen runs and a tenant is signed in.
 */
class RealTimeConnectionManager(
    activity: BaseActivity,
    private val clientConfigObserver: ClientConfigObserver,
    private val connection: RealTimeUpdateConnection,
) : ch.beekeeper.sdk.ui.utils.restarter.Restartable {

    init {
        activity.restarter.own(this)
    }

    override fun start() {
        if (clientConfigObserver.getClientConfig()?.user != null) connection.connect()
    }

    override fun stop() = connection.disconnect()
}
