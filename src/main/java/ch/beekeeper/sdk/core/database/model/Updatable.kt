package ch.beekeeper.sdk.core.database.model

import kotlin.time.Duration

/**
 * A cached model: it is due for an update once [maxCacheAge] has passed since [cacheTimestamp].
 */
interface Updatable {
    var cacheTimestamp: Long
    val maxCacheAge: Duration

    fun updateTimestamp() {
        cacheTimestamp = System.currentTimeMillis()
    }

    fun isExpired(maxAge: Duration = maxCacheAge): Boolean =
        System.currentTimeMillis() - cacheTimestamp > maxAge.inWholeMilliseconds
}
