/*
 * Reads boolean flags from the client config, with false for any missing, non-boolean or
 * unreadable value. Ordinary flags are read live on every call. Essential flags are pinned in
 * private preferences at first read. After that, config changes show only through
 * hasEssentialFlagChanges until clearCachedFlags empties the pins.
 */
package ch.beekeeper.sdk.core.utils

import android.content.Context
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver
import com.google.gson.JsonObject
import javax.inject.Inject

/**
 * The tenant's feature flags, from the stored client config (tenant.config). Essential flags
 * shape the app's structure: their values are cached at first use, and a change of them needs a
 * restart.
 */
@CoreScope
class FeatureFlags @Inject constructor(
    context: Context,
    private val clientConfigObserver: ClientConfigObserver,
) {
    private val cache = context.getSharedPreferences("feature_flags", Context.MODE_PRIVATE)

    /**
     * Any failure along tenant to config gives null instead of throwing, for example a tenant that
     * is not a JSON object.
     */
    private val flags: JsonObject?
        get() = runCatching { clientConfigObserver.getClientConfig()?.tenant?.asJsonObject?.getAsJsonObject("config") }.getOrNull()

    private fun flag(name: String): Boolean = runCatching { flags?.get(name)?.asBoolean }.getOrNull() ?: false

    val isChatEnabled: Boolean
        get() = essentialFlag(CHAT_ENABLED)

    fun areScreenshotsDisallowed(): Boolean = flag(SCREENSHOTS_DISALLOWED)

    /**
     * True only when an essential flag is already pinned and its pin differs from the live value;
     * a flag not read yet counts as unchanged.
     */
    fun hasEssentialFlagChanges(): Boolean = ESSENTIAL_FLAGS.any { name -> cache.contains(name) && cache.getBoolean(name, false) != flag(name) }

    fun clearCachedFlags() = cache.edit().clear().apply()

    private fun essentialFlag(name: String): Boolean {
        // Pins the live value only when absent; afterwards the pinned value is returned even if
        // the config changes.
        if (!cache.contains(name)) cache.edit().putBoolean(name, flag(name)).apply()
        return cache.getBoolean(name, false)
    }

    private companion object {
        const val CHAT_ENABLED = "is_chat_enabled"
        const val SCREENSHOTS_DISALLOWED = "disallow_screenshots"
        val ESSENTIAL_FLAGS = listOf(CHAT_ENABLED)
    }
}
