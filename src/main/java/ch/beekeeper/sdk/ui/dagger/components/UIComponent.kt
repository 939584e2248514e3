/*
 * Dagger component for the UI layer, built on CoreComponent. It creates the service and activity
 * subcomponents, injects AuthenticationManager and exposes objects to components that depend on
 * it. Build it through Builder, passing the CoreComponent and binding the Application before
 * build().
 */
package ch.beekeeper.sdk.ui.dagger.components

import ch.beekeeper.sdk.core.dagger.components.CoreComponent
import ch.beekeeper.sdk.ui.authentication.AuthenticationManager
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIActivitySubcomponent
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIServiceSubcomponent
import ch.beekeeper.sdk.ui.dagger.scopes.UIScope
import dagger.BindsInstance
import dagger.Component
import android.app.Application
import ch.beekeeper.sdk.ui.domains.account.AccountViewModel
import ch.beekeeper.sdk.core.network.ConnectivityService
import android.content.Context
import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.database.RealmFactory
import ch.beekeeper.sdk.core.domains.config.ConfigDAO
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.adapters.HomeTabProvider
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase

@UIScope
@Component(dependencies = [CoreComponent::class])
internal interface UIComponent {

    /**
     * Dagger returns a new subcomponent on each call; it shares this component's bindings.
     */
    fun getUiServiceSubcomponent(): UIServiceSubcomponent
    fun getUiActivitySubcomponent(): UIActivitySubcomponent

    fun inject(authenticationManager: AuthenticationManager)

    // What the chat component, built on this one, uses.
    fun context(): Context
    fun apiManager(): APIManager
    fun beekeeperClient(): BeekeeperClient
    fun configDAO(): ConfigDAO
    fun realmFactory(): RealmFactory
    fun schedulerProvider(): SchedulerProvider
    fun userPreferences(): UserPreferences
    fun homeTabProvider(): HomeTabProvider
    fun simpleProfileLookupUseCase(): SimpleProfileLookupUseCase
    fun connectivityService(): ConnectivityService

    /**
     * AccountFragment's ViewModelProvider factory calls this only when the fragment has no stored
     * model yet.
     */
    fun accountViewModel(): AccountViewModel

    @Component.Builder
    interface Builder {
        /**
         * Makes the provision methods of CoreComponent usable as bindings here.
         */
        fun coreComponent(coreComponent: CoreComponent): Builder
        /**
         * Binds the given Application so it can be injected as it is.
         */
        @BindsInstance
        fun application(application: Application): Builder
        fun build(): UIComponent
    }
}
