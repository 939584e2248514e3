/*
 * Dagger scope for objects kept once per UIComponent instance.
 */
package ch.beekeeper.sdk.ui.dagger.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class UIScope
