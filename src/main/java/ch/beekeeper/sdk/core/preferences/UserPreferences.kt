package ch.beekeeper.sdk.core.preferences

import android.content.Context
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import java.util.UUID
import javax.inject.Inject

/**
 * Settings of the signed-in user; clearData removes them on logout. The device id is made once.
 */
@CoreScope
class UserPreferences @Inject constructor(context: Context) {

    private val preferences = context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)

    /** The signed-in user's id; empty when signed out. */
    var userId: String
        get() = preferences.getString(KEY_USER_ID, null).orEmpty()
        set(value) = preferences.edit().putString(KEY_USER_ID, value).apply()

    var tenantConfig: String?
        get() = preferences.getString(KEY_TENANT_CONFIG, null)
        set(value) = preferences.edit().putString(KEY_TENANT_CONFIG, value).apply()

    @get:JvmName("uniqueDeviceId")
    val uniqueDeviceId: String
        get() = getUniqueDeviceId()

    fun getUniqueDeviceId(): String =
        preferences.getString(KEY_DEVICE_ID, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_DEVICE_ID, it).apply() }

    fun clearData() {
        val deviceId = getUniqueDeviceId()
        preferences.edit().clear().putString(KEY_DEVICE_ID, deviceId).apply()
    }

    private companion object {
        const val KEY_USER_ID = "user_id"
        const val KEY_TENANT_CONFIG = "tenant_config"
        const val KEY_DEVICE_ID = "unique_device_id"
    }
}
