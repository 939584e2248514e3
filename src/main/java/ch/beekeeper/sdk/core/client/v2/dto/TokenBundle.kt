/*
 * Stored token data with pin code fields, serialised to and from JSON with the shared Gson
 * instance; the JSON keys follow the SerializedName values.
 */
package ch.beekeeper.sdk.core.client.v2.dto

import ch.beekeeper.sdk.core.utils.gson.GsonUtil
import com.google.gson.annotations.SerializedName

data class TokenBundle(
    val token: String,
    val https: Boolean = true,
    @SerializedName("public_id") val publicId: String = "",
    @SerializedName("pin_code_hash") val pinCodeHash: String? = null,
    @SerializedName("pin_code_hash_salt") val pinCodeHashSalt: String? = null,
    @SerializedName("pin_code_invalid_tries") val pinCodeInvalidTries: Int = 0,
) {
    fun toJSON(): String = GsonUtil.gson.toJson(this)

    companion object {
        // Malformed JSON fails with Gson's exception.
        fun fromJSON(json: String): TokenBundle = GsonUtil.gson.fromJson(json, TokenBundle::class.java)
    }
}
