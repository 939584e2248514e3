/*
 * Reports the current wall-clock time as milliseconds since the Unix epoch.
 */
package ch.beekeeper.sdk.core.utils

import javax.inject.Inject

class Clock @Inject constructor() {
    fun time(): Long = System.currentTimeMillis()
}
