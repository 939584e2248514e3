package ch.beekeeper.sdk.ui.activities

import android.os.Bundle
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent

/**
 * The launcher screen. Until the user is signed in, its authentication manager hides it and runs
 * the sign-in.
 */
class HomeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        provideUIActivitySubcomponent().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_activity)
        authenticationManager.user?.let { title = it.displayName ?: it.name ?: "" }
    }
}
