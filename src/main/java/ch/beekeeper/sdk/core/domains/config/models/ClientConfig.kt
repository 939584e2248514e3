/*
 * Holds the client configuration as received, with user, credentials, XMPP and tenant data, and
 * rebuilds a key-to-value map from the raw tracking-property array each time that map is read.
 */
package ch.beekeeper.sdk.core.domains.config.models

import ch.beekeeper.sdk.core.utils.gson.GsonUtil

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

data class ClientConfig(
    val user: User? = null,
    val channelCredentials: ChannelCredentials? = null,
    val xmppConfig: XMPPConfig? = null,
    val tenant: JsonElement? = null,
    val userTrackingPropertiesFromAPI: JsonArray? = null,
) {

    /**
     * A parse failure yields null instead of throwing. If a key repeats, the later pair wins,
     * because associate keeps the last value.
     */
    val userTrackingProperties: Map<String, Any?>?
        get() = kotlin.runCatching { deserializeUserTrackingProperties() }
            .getOrNull()
            ?.associate { (key, value) ->
                key to value
            }

    private fun deserializeUserTrackingProperties(): List<KeyValuePair>? =
        userTrackingPropertiesFromAPI?.let {
            // The anonymous TypeToken subclass preserves the generic List<KeyValuePair> type, so
            // Gson builds KeyValuePair objects instead of plain maps.
            val type: Type = object : TypeToken<List<KeyValuePair>>() {}.type
            GsonUtil.gson.fromJson(it, type)
        }

    data class KeyValuePair(
        val key: String,
        val value: Any?,
    )
}
