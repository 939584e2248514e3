/*
 * Realm model of a post that PostService also returns as its response body, with stream_id mapped
 * to streamId.
 */
package ch.beekeeper.sdk.core.domains.streams.dbmodels

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PostRealmModel(
    @PrimaryKey var id: Int = 0,
    @SerializedName("stream_id") var streamId: Int = 0,
    var title: String? = null,
    var text: String? = null,
) : RealmObject()
