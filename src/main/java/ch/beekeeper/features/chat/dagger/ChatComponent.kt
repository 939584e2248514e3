/*
 * Declares the chat feature's Dagger graph: a scope annotation, a module that binds ChatDAO to its
 * Realm-backed implementation, and a component built from the UI component's bindings plus the
 * bound Application. Callers reach the single graph held by the application through
 * provideChatComponent. That function requires the context's application to be
 * BeekeeperApplication.
 */
package ch.beekeeper.features.chat.dagger

import android.app.Application
import android.content.Context
import ch.beekeeper.clients.shared.BeekeeperApplication
import ch.beekeeper.features.chat.data.ChatDAO
import ch.beekeeper.features.chat.data.ChatDAOImpl
import ch.beekeeper.features.chat.ui.TabRegistrator
import ch.beekeeper.features.chat.ui.chat.viewmodels.ChatViewModel
import ch.beekeeper.features.chat.ui.inbox.viewmodels.InboxViewModel
import ch.beekeeper.features.chat.ui.messageinfo.viewmodels.MessageInfoViewModel
import ch.beekeeper.features.chat.xmpp.ChatActions
import ch.beekeeper.sdk.core.database.RealmFactory
import ch.beekeeper.sdk.core.database.RealmTransactionHandler
import ch.beekeeper.sdk.ui.dagger.components.UIComponent
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import javax.inject.Scope

/**
 * Each ChatComponent instance shares one object of every type annotated with this scope.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ChatScope

@Module
object ChatModule {
    /**
     * Unscoped, so each request for ChatDAO builds a new ChatDAOImpl over the Realm factory and
     * transaction handler it is given.
     */
    @Provides
    fun provideChatDAO(realmFactory: RealmFactory, realmTransactionHandler: RealmTransactionHandler): ChatDAO =
        ChatDAOImpl(realmFactory, realmTransactionHandler)
}

@ChatScope
@Component(dependencies = [UIComponent::class], modules = [ChatModule::class])
internal interface ChatComponent {

    fun chatDAO(): ChatDAO
    fun chatActions(): ChatActions
    fun messageInfoViewModel(): MessageInfoViewModel

    /**
     * Members injection for classes Dagger does not construct itself, such as view models created
     * by ViewModelProvider.
     */
    fun inject(tabRegistrator: TabRegistrator)
    fun inject(viewModel: ChatViewModel)
    fun inject(viewModel: InboxViewModel)

    @Component.Builder
    interface Builder {
        // Has to be called before build(); Dagger's generated builder throws when a component
        // dependency is missing.
        fun uiComponent(uiComponent: UIComponent): Builder
        @BindsInstance
        fun application(application: Application): Builder
        fun build(): ChatComponent
    }
}

/**
 * The cast throws ClassCastException when the application is any other class.
 */
internal fun Context.provideChatComponent(): ChatComponent = (applicationContext as BeekeeperApplication).chatComponent
