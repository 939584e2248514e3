/*
 * Builds the core and UI dependency graphs when the process starts, then starts logging and
 * Firebase, resets the stored credentials, asks the core graph for the client config observer and
 * runs the startup initializers. The chat graph is built later, on first use, on top of the UI
 * graph, and its chat actions are requested as it is built. The class also gives WorkManager its
 * configuration when asked.
 */
package ch.beekeeper.clients.shared

import android.app.Application
import androidx.work.Configuration
import ch.beekeeper.features.chat.dagger.ChatComponent
import ch.beekeeper.features.chat.dagger.DaggerChatComponent
import ch.beekeeper.features.chat.ui.TabRegistrator
import ch.beekeeper.sdk.core.dagger.components.CoreComponent
import ch.beekeeper.sdk.core.utils.BaseInitializer
import ch.beekeeper.sdk.core.dagger.components.DaggerCoreComponent
import ch.beekeeper.sdk.core.logging.Logging
import ch.beekeeper.sdk.ui.dagger.components.DaggerUIComponent
import ch.beekeeper.sdk.ui.dagger.components.UIComponent
import com.google.firebase.FirebaseApp

/**
 * The app's start: builds the object graph and sets logging going. It also gives WorkManager its configuration.
 */
class BeekeeperApplication : Application(), Configuration.Provider {

    /**
     * A new default configuration is built on every read, and nothing custom is set on it.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    /**
     * Assigned only in onCreate. Reading it earlier throws UninitializedPropertyAccessException,
     * and the private setter keeps any other class from replacing it.
     */
    internal lateinit var coreComponent: CoreComponent
        private set

    internal lateinit var uiComponent: UIComponent
        private set

    /** The chat feature's graph, built when first asked for; it starts handling the chat connection. */
    internal val chatComponent: ChatComponent by lazy {
        // Reads uiComponent, so the first access must come after onCreate has assigned it.
        DaggerChatComponent.builder().uiComponent(uiComponent).application(this).build().also { it.chatActions() }
    }

    override fun onCreate() {
        super.onCreate()
        // Order matters: the UI graph takes the core graph as a dependency, and the calls below
        // need both graphs to exist.
        coreComponent = DaggerCoreComponent.builder().application(this).build()
        uiComponent = DaggerUIComponent.builder().coreComponent(coreComponent).application(this).build()
        Logging.init(this)
        FirebaseApp.initializeApp(this)
        coreComponent.beekeeperCredentials().reset()
        coreComponent.clientConfigObserver()
        // Each initializer gets the application; TabRegistrator is the only one in the list.
        listOf<BaseInitializer>(TabRegistrator()).forEach { it.create(this) }
    }
}
