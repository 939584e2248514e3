package ch.beekeeper.sdk.ui.dagger.components

import ch.beekeeper.sdk.core.dagger.components.CoreComponent
import ch.beekeeper.sdk.ui.authentication.AuthenticationManager
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIActivitySubcomponent
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIServiceSubcomponent
import ch.beekeeper.sdk.ui.dagger.scopes.UIScope
import dagger.Component

@UIScope
@Component(dependencies = [CoreComponent::class])
internal interface UIComponent {

    fun getUiServiceSubcomponent(): UIServiceSubcomponent
    fun getUiActivitySubcomponent(): UIActivitySubcomponent

    fun inject(authenticationManager: AuthenticationManager)

    @Component.Builder
    interface Builder {
        fun coreComponent(coreComponent: CoreComponent): Builder
        fun build(): UIComponent
    }
}
