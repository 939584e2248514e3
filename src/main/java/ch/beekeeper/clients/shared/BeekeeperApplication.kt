package ch.beekeeper.clients.shared

import android.app.Application
import ch.beekeeper.sdk.core.dagger.components.CoreComponent
import ch.beekeeper.sdk.core.dagger.components.DaggerCoreComponent
import ch.beekeeper.sdk.core.logging.Logging

/**
 * The app's start: builds the object graph and sets logging going.
 */
class BeekeeperApplication : Application() {

    internal lateinit var coreComponent: CoreComponent
        private set

    override fun onCreate() {
        super.onCreate()
        coreComponent = DaggerCoreComponent.builder().application(this).build()
        Logging.init(this)
        coreComponent.beekeeperCredentials().reset()
    }
}
