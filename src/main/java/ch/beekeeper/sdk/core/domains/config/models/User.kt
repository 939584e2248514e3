/*
 * Domain models of the user, channel credentials, tenant settings and XMPP settings; defaults let
 * TenantConfig() stand for no stored settings.
 */
package ch.beekeeper.sdk.core.domains.config.models

data class User(
    val id: String,
    val name: String? = null,
    val displayName: String = "",
    val avatar: String? = null,
)

data class ChannelCredentials(val token: String?)

/** The tenant's settings that the app shows. */
data class TenantConfig(val general: General = General()) {
    data class General(val name: String = "")
}

data class XMPPConfig(val host: String?, val port: Int?, val jid: String?, val password: String?)
