/*
 * Injectable class with no dependencies or members; Dagger creates it through its empty
 * constructor.
 */
package ch.beekeeper.sdk.core.domains.artifacts

import javax.inject.Inject

class ArtifactRepository @Inject constructor()
