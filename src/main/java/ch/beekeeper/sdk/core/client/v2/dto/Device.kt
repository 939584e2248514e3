/*
 * Describes a device for Gson serialization: three constructor values plus fixed fields for the
 * platform, the Android SDK level and this build's app version, each written under the JSON name
 * shown.
 */
package ch.beekeeper.sdk.core.client.v2.dto

import android.os.Build
import ch.beekeeper.features.chat.BuildConfig
import com.google.gson.annotations.SerializedName

class Device(
    @SerializedName("app_id") private val appId: String,
    private val token: String,
    @SerializedName("id") private val deviceId: String
) {
    private val system = "Android"
    private val version = "${Build.VERSION.SDK_INT}"
    @SerializedName("app_version") private val appVersion = BuildConfig.APP_VERSION_NAME
}
