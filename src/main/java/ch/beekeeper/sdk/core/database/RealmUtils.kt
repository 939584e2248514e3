/*
 * Stamps an Updatable with the current wall-clock time in milliseconds.
 */
package ch.beekeeper.sdk.core.database

import ch.beekeeper.sdk.core.database.model.Updatable

object RealmUtils {

    fun updateTimestamp(updatable: Updatable) {
        updatable.cacheTimestamp = System.currentTimeMillis()
    }
}
