package ch.beekeeper.sdk.core.domains.config.dbmodels

import ch.beekeeper.sdk.core.database.model.Updatable
import ch.beekeeper.sdk.core.utils.extensions.toJson
import ch.beekeeper.sdk.core.utils.gson.GsonUtil
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * This is a Realm database model.
 * It's a single object stored in Realm and its sole purpose is to work as a container for other models.
 * This is achieved by putting [singleInstanceDummyId] as the entity's primary key and keeping its value static.
 */
open class ClientConfigRealmModel(): RealmObject(), Updatable {

    /**
     * This is always 0, so every create-or-update writes over the one row instead of adding a
     * second config.
     */
    @PrimaryKey
    private var singleInstanceDummyId: Int = 0

    var user: UserRealmModel? = null

    var channelCredentials: ChannelCredentialsRealmModel? = null

    var xmppConfig: XMPPConfigRealmModel? = null

    /**
     * The JSON is parsed again on every read. Malformed JSON yields null instead of throwing.
     */
    val tenant: JsonElement?
        get() = runCatching { serializedTenantJson?.let { GsonUtil.gson.fromJson<JsonElement>(it, object : TypeToken<JsonElement>() {}.type) } }.getOrNull()

    /**
     * Realm cannot store a JsonElement, so the tenant is kept as its JSON text.
     */
    private var serializedTenantJson: String? = null

    val userTrackingProperties: JsonArray?
        get() = runCatching { serializedUserTrackingProperties?.let { GsonUtil.gson.fromJson<JsonArray>(it, object : TypeToken<JsonArray>() {}.type) } }.getOrNull()


    private var serializedUserTrackingProperties: String? = null

    override var cacheTimestamp: Long = 0

    /**
     * A config stamped at 10:00 counts as fresh until 10:03, and then shouldUpdateClientConfig
     * reports it as due.
     */
    override val maxCacheAge: Duration
        get() = 3.toDuration(DurationUnit.MINUTES)

    constructor(
        user: UserRealmModel?,
        channelCredentials: ChannelCredentialsRealmModel?,
        xmppConfig: XMPPConfigRealmModel?,
        tenant: JsonElement?,
        userTrackingProperties: JsonArray?,
    ) : this() {
        this.user = user
        this.channelCredentials = channelCredentials
        this.xmppConfig = xmppConfig
        // A null tenant or tracking array stays null rather than becoming a JSON "null" string.
        this.serializedTenantJson = tenant?.toJson()
        this.serializedUserTrackingProperties = userTrackingProperties?.toJson()
    }
}
