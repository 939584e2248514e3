/*
 * Use case that reads the current user from ConfigDAO and maps it to the domain User model.
 */
package ch.beekeeper.sdk.ui.domains.user.usecases

import ch.beekeeper.sdk.core.domains.config.ConfigDAO
import ch.beekeeper.sdk.core.domains.config.mappers.toDomainModel
import ch.beekeeper.sdk.core.domains.config.models.User
import ch.beekeeper.sdk.core.usecases.SingleUseCase
import io.reactivex.Single
import javax.inject.Inject

/** The signed-in user, from the stored client config. */
class GetCurrentUserUseCase @Inject constructor(private val configDAO: ConfigDAO) : SingleUseCase<User>() {
    /**
     * map converts each emitted value; an error from getCurrentUser reaches the subscriber
     * unchanged.
     */
    override fun buildUseCase(): Single<User> = configDAO.getCurrentUser().map { it.toDomainModel() }
}
