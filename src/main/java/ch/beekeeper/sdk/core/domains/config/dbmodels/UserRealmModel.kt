/*
 * Realm classes for the stored user, channel credentials and XMPP settings; they are open and have
 * defaults so Realm can subclass and construct them.
 */
package ch.beekeeper.sdk.core.domains.config.dbmodels

import ch.beekeeper.sdk.core.database.model.Updatable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

open class UserRealmModel(
    @PrimaryKey var id: String = "",
    var name: String? = null,
    var displayName: String? = null,
    var avatar: String? = null,
) : RealmObject(), Updatable {
    /**
     * Zero until stamped, so a new row counts as expired at once.
     */
    override var cacheTimestamp: Long = 0
    /**
     * A getter with no backing field, so Realm does not store it; a row is stale three minutes
     * after its cacheTimestamp.
     */
    override val maxCacheAge: Duration
        get() = 3.minutes
}

open class ChannelCredentialsRealmModel(var token: String? = null) : RealmObject()

open class XMPPConfigRealmModel(
    var host: String? = null,
    var port: Int? = null,
    var jid: String? = null,
    var password: String? = null,
) : RealmObject()
