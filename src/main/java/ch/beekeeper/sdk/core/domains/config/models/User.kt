package ch.beekeeper.sdk.core.domains.config.models

data class User(
    val id: String,
    val name: String? = null,
    val displayName: String? = null,
    val avatar: String? = null,
)

data class ChannelCredentials(val token: String?)

data class XMPPConfig(val host: String?, val port: Int?, val jid: String?, val password: String?)
