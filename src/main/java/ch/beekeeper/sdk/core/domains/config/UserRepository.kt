/*
 * Fetches the signed-in user from UserServiceProvider and maps it to the domain User, whose
 * display name falls back to the name.
 */
package ch.beekeeper.sdk.core.domains.config

import ch.beekeeper.sdk.core.domains.config.mappers.toDomainModel
import ch.beekeeper.sdk.core.domains.config.models.User
import io.reactivex.Single
import javax.inject.Inject

class UserRepository @Inject constructor(
    private val userServiceProvider: UserServiceProvider,
) {
    fun fetchCurrentUser(): Single<User> = userServiceProvider.fetchCurrentUser().map { it.toDomainModel() }
}
