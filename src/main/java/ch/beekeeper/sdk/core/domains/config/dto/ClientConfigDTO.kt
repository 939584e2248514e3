/*
 * Gson shapes of the client config response; snake_case keys map through SerializedName, and
 * tenant and tracking properties stay raw JSON.
 */
package ch.beekeeper.sdk.core.domains.config.dto

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

class ClientConfigDTO(
    val user: UserDTO?,
    @SerializedName("channel_credentials") val channelCredentials: ChannelCredentialsDTO?,
    val xmpp: XMPPConfigDTO?,
    val tenant: JsonElement?,
    @SerializedName("user_tracking_properties") val userTrackingProperties: JsonArray?,
)

/**
 * Only id is declared non-null; name, display name and avatar may be absent.
 */
class UserDTO(
    val id: String,
    val name: String?,
    @SerializedName("display_name") val displayName: String?,
    val avatar: String?,
)

class ChannelCredentialsDTO(val token: String?)

class XMPPConfigDTO(val host: String?, val port: Int?, val jid: String?, val password: String?)
