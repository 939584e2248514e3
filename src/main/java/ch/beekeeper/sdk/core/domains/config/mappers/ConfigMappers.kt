/*
 * Converts config and user data between three shapes: API DTOs, domain models and Realm models.
 * ClientConfig fields pass across one by one, and the tenant JSON is carried unchanged.
 */
package ch.beekeeper.sdk.core.domains.config.mappers

import ch.beekeeper.sdk.core.domains.config.dbmodels.ChannelCredentialsRealmModel
import ch.beekeeper.sdk.core.domains.config.dbmodels.ClientConfigRealmModel
import ch.beekeeper.sdk.core.domains.config.dbmodels.UserRealmModel
import ch.beekeeper.sdk.core.domains.config.dbmodels.XMPPConfigRealmModel
import ch.beekeeper.sdk.core.domains.config.dto.ClientConfigDTO
import ch.beekeeper.sdk.core.domains.config.dto.UserDTO
import ch.beekeeper.sdk.core.domains.config.models.ChannelCredentials
import ch.beekeeper.sdk.core.domains.config.models.ClientConfig
import ch.beekeeper.sdk.core.domains.config.models.User
import ch.beekeeper.sdk.core.domains.config.models.XMPPConfig

/**
 * Missing sub-objects stay null rather than becoming empty models.
 */
fun ClientConfigDTO.toDomainModel() = ClientConfig(
    user = user?.toDomainModel(),
    channelCredentials = channelCredentials?.let { ChannelCredentials(it.token) },
    xmppConfig = xmpp?.let { XMPPConfig(it.host, it.port, it.jid, it.password) },
    tenant = tenant,
    userTrackingPropertiesFromAPI = userTrackingProperties,
)

/**
 * Display name falls back to name, then to an empty string: a DTO named "Ann" with no display name
 * gives displayName "Ann".
 */
fun UserDTO.toDomainModel() = User(id, name, displayName ?: name.orEmpty(), avatar)

fun ClientConfig.toDbModel() = ClientConfigRealmModel(
    user = user?.toDbModel(),
    channelCredentials = channelCredentials?.let { ChannelCredentialsRealmModel(it.token) },
    xmppConfig = xmppConfig?.let { XMPPConfigRealmModel(it.host, it.port, it.jid, it.password) },
    tenant = tenant,
    userTrackingProperties = userTrackingPropertiesFromAPI,
)

/**
 * Stores the domain display name, which after the fallback is never null.
 */
fun User.toDbModel() = UserRealmModel(id, name, displayName, avatar)

/**
 * Same fallback as for the DTO, applied to stored rows.
 */
fun UserRealmModel.toDomainModel() = User(id, name, displayName ?: name.orEmpty(), avatar)

fun ClientConfigRealmModel.toDomainModel() = ClientConfig(
    user = user?.toDomainModel(),
    channelCredentials = channelCredentials?.let { ChannelCredentials(it.token) },
    xmppConfig = xmppConfig?.let { XMPPConfig(it.host, it.port, it.jid, it.password) },
    tenant = tenant,
    userTrackingPropertiesFromAPI = userTrackingProperties,
)
