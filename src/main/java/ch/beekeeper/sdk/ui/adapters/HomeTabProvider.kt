package ch.beekeeper.sdk.ui.adapters

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.ui.dagger.scopes.UIScope
import ch.beekeeper.sdk.ui.fragments.FragmentBuilder
import javax.inject.Inject

/**
 * The home screen's tabs, which features register as the app starts.
 */
@UIScope
class HomeTabProvider @Inject constructor(private val featureFlags: FeatureFlags) {

    class Tab(
        val id: Int,
        val trackingName: String,
        @StringRes val title: Int,
        @DrawableRes val icon: Int,
        val fragmentBuilder: FragmentBuilder<out Fragment>,
        val condition: (FeatureFlags) -> Boolean,
        val onClick: () -> Unit,
    )

    private val tabs = mutableListOf<Tab>()

    fun registerTab(tab: Tab) {
        tabs.removeAll { it.id == tab.id }
        tabs.add(tab)
    }

    /** The registered tabs whose condition the feature flags meet. */
    fun getTabs(): List<Tab> = tabs.filter { it.condition(featureFlags) }
}
