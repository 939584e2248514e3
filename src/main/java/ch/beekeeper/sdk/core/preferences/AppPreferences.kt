/*
 * Holds one flag in the app_preferences file, read and written straight through SharedPreferences.
 */
package ch.beekeeper.sdk.core.preferences

import android.content.Context
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import javax.inject.Inject

/**
 * Settings of the installation, kept across logouts.
 */
@CoreScope
class AppPreferences @Inject constructor(context: Context) {

    private val preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    /**
     * False until first set; apply writes to disk in the background.
     */
    var loggedOutBefore: Boolean
        get() = preferences.getBoolean("logged_out_before", false)
        set(value) = preferences.edit().putBoolean("logged_out_before", value).apply()
}
