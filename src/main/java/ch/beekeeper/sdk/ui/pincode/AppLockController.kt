package ch.beekeeper.sdk.ui.pincode

import android.content.Context
import javax.inject.Inject

/** The app lock's state: whether the app is unlocked now. reset locks it and forgets the PIN's tries. */
class AppLockController @Inject constructor(context: Context) {
    private val preferences = context.getSharedPreferences("app_lock", Context.MODE_PRIVATE)

    fun reset() = preferences.edit().clear().apply()
}
