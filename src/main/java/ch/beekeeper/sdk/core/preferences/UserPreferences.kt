/*
 * Stores the user id, the tenant settings as Gson JSON and a per-install device id in the
 * user_preferences file; ClientConfigObserver fills the first two from the stored client config.
 * Writes use apply, so they are visible at once in memory and reach disk in the background.
 */
package ch.beekeeper.sdk.core.preferences

import android.content.Context
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.domains.config.models.TenantConfig
import ch.beekeeper.sdk.core.utils.gson.GsonUtil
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

    /** The signed-in tenant's settings. */
    var tenantConfig: TenantConfig
        get() = preferences.getString(KEY_TENANT_CONFIG, null)?.let { GsonUtil.gson.fromJson(it, TenantConfig::class.java) } ?: TenantConfig()
        set(value) = preferences.edit().putString(KEY_TENANT_CONFIG, GsonUtil.gson.toJson(value)).apply()

    /**
     * The first read makes a random UUID and stores it; later reads return that value.
     */
    val uniqueDeviceId: String
        get() = preferences.getString(KEY_DEVICE_ID, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_DEVICE_ID, it).apply() }

    fun clearData() {
        val deviceId = uniqueDeviceId
        // SharedPreferences applies clear before the puts of the same edit, so the device id
        // survives while every other key goes.
        preferences.edit().clear().putString(KEY_DEVICE_ID, deviceId).apply()
    }

    /**
     * Renaming a key means values stored under the old one are no longer read.
     */
    private companion object {
        const val KEY_USER_ID = "user_id"
        const val KEY_TENANT_CONFIG = "tenant_config"
        const val KEY_DEVICE_ID = "unique_device_id"
    }
}
