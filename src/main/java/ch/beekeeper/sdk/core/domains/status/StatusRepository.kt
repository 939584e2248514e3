/*
 * Injectable class with no dependencies or members; Dagger creates it through its empty
 * constructor.
 */
package ch.beekeeper.sdk.core.domains.status

import javax.inject.Inject

class StatusRepository @Inject constructor()
