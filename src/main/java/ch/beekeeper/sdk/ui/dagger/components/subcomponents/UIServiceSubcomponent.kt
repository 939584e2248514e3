/*
 * Dagger subcomponent that injects PushNotificationService's fields from UIComponent's bindings.
 */
package ch.beekeeper.sdk.ui.dagger.components.subcomponents

import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationService
import dagger.Subcomponent

@Subcomponent
interface UIServiceSubcomponent {
    fun inject(service: PushNotificationService)
}
