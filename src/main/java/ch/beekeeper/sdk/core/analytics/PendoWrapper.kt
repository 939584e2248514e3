/*
 * Has no members; injecting it yields an empty instance.
 */
package ch.beekeeper.sdk.core.analytics

import javax.inject.Inject

class PendoWrapper @Inject constructor()
