package ch.beekeeper.sdk.ui.activities

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.adapters.HomeTabProvider
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent
import com.google.android.material.bottomnavigation.BottomNavigationView
import javax.inject.Inject

/**
 * The launcher screen: the tabs that features registered and the tenant's flags allow. Until the
 * user is signed in, its authentication manager hides it and runs the sign-in.
 */
class HomeActivity : BaseActivity() {

    @Inject
    lateinit var homeTabProvider: HomeTabProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        provideUIActivitySubcomponent().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_activity)
        authenticationManager.user?.let { title = it.displayName }
        if (isAuthenticated) setupTabs()
    }

    private fun setupTabs() {
        val tabs = homeTabProvider.getTabs()
        val navigation = findViewById<BottomNavigationView>(R.id.home_tabs)!!
        navigation.visibility = if (tabs.isEmpty()) View.GONE else View.VISIBLE
        tabs.forEachIndexed { index, tab -> navigation.menu.add(0, tab.id, index, tab.title).setIcon(tab.icon) }
        navigation.setOnItemSelectedListener { item ->
            tabs.firstOrNull { it.id == item.itemId }?.let { showTab(it) } != null
        }
    }

    /** Back leaves a screen that a tab opened in its place, and otherwise the app. */
    override fun onBackButton() {
        if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack() else super.onBackButton()
    }

    private fun showTab(tab: HomeTabProvider.Tab) {
        tab.onClick()
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction().replace(R.id.home_content, tab.fragmentBuilder.build()).commit()
    }
}
