/*
 * One shared Gson that formats dates to the second, with no time zone.
 */
package ch.beekeeper.sdk.core.utils.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonUtil {
    val gson: Gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
}
