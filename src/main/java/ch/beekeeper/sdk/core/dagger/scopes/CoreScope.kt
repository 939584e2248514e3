/*
 * Dagger scope: bindings marked with it get one instance per scoped component.
 */
package ch.beekeeper.sdk.core.dagger.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CoreScope
