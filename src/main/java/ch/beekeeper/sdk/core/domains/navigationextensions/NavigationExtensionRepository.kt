/*
 * Injectable class with no dependencies or members; Dagger creates it through its empty
 * constructor.
 */
package ch.beekeeper.sdk.core.domains.navigationextensions

import javax.inject.Inject

class NavigationExtensionRepository @Inject constructor()
