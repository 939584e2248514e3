/*
 * An injectable class with no members, built with no arguments.
 */
package ch.beekeeper.sdk.core.utils.lifecycle

import javax.inject.Inject

class AppLifecycleObserver @Inject constructor()
