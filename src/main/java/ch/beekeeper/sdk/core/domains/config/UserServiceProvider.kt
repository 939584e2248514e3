/*
 * Fetches the current user from the API through UserService, which BaseServiceProvider builds from
 * APIManager and BeekeeperClient; @CoreScope gives one shared instance per scoped Dagger
 * component.
 */
package ch.beekeeper.sdk.core.domains.config

import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.client.v2.services.BaseServiceProvider
import ch.beekeeper.sdk.core.client.v2.services.UserService
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.domains.config.dto.UserDTO
import io.reactivex.Single
import javax.inject.Inject

@CoreScope
class UserServiceProvider @Inject constructor(
    apiManager: APIManager,
    client: BeekeeperClient
) : BaseServiceProvider<UserService>(apiManager, client, UserService::class.java) {

    /**
     * Emits the raw UserDTO without mapping or storing it.
     */
    fun fetchCurrentUser(): Single<UserDTO> = call(service.getCurrentUser())
}
