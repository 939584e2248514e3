/*
 * Context extensions that reach the Dagger components held by the application object.
 */
package ch.beekeeper.sdk.ui.utils.extensions

import android.content.Context
import ch.beekeeper.clients.shared.BeekeeperApplication
import ch.beekeeper.sdk.core.dagger.components.CoreComponent
import ch.beekeeper.sdk.ui.dagger.components.UIComponent
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIActivitySubcomponent
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIServiceSubcomponent

/**
 * applicationContext must be a BeekeeperApplication, or the cast throws ClassCastException.
 */
internal fun Context.provideCoreComponent(): CoreComponent = (applicationContext as BeekeeperApplication).coreComponent

internal fun Context.provideUIComponent(): UIComponent = (applicationContext as BeekeeperApplication).uiComponent

/**
 * Each call asks the component for a new subcomponent.
 */
fun Context.provideUIServiceSubcomponent(): UIServiceSubcomponent = provideUIComponent().getUiServiceSubcomponent()

fun Context.provideUIActivitySubcomponent(): UIActivitySubcomponent = provideUIComponent().getUiActivitySubcomponent()
