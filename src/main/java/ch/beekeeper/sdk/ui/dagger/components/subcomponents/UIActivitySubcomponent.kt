/*
 * Dagger subcomponent that fills the @Inject fields of the three listed activity types from
 * UIComponent's bindings.
 */
package ch.beekeeper.sdk.ui.dagger.components.subcomponents

import ch.beekeeper.sdk.ui.activities.BaseActivity
import ch.beekeeper.sdk.ui.activities.HomeActivity
import ch.beekeeper.sdk.ui.authentication.AuthenticatorActivity
import dagger.Subcomponent

@Subcomponent
interface UIActivitySubcomponent {
    fun inject(activity: HomeActivity)
    fun inject(activity: BaseActivity)
    fun inject(activity: AuthenticatorActivity)
}
