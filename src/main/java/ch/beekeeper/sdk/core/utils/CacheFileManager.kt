/*
 * An injectable class with no members, built with no arguments.
 */
package ch.beekeeper.sdk.core.utils

import javax.inject.Inject

class CacheFileManager @Inject constructor()
