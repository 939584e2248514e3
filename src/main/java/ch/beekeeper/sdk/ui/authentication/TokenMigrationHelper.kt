/*
 * Swaps a token stored as JSON for a new one. It first loads the old token and https flag into
 * credentials, then requests a new bundle. On success it saves that bundle to the account named by
 * the domain and emits it.
 */
package ch.beekeeper.sdk.ui.authentication

import android.content.Context

import ch.beekeeper.sdk.core.authentication.BeekeeperCredentials
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.client.v2.BeekeeperServices
import ch.beekeeper.sdk.core.client.v2.dto.TokenBundle

import io.reactivex.Single

object TokenMigrationHelper {
    fun requestNewToken(
        context: Context,
        tokenJson: String,
        client: BeekeeperClient,
        credentials: BeekeeperCredentials
    ): Single<TokenBundle> {
        val bundle = TokenBundle.fromJSON(tokenJson)

        // These are set immediately, before subscription, and stay set even if the request fails.
        credentials.https = bundle.https
        credentials.token = bundle.token

        return BeekeeperServices.enqueue(client.loginMigration.getNewTokenBundle())
            .doOnSuccess {
                AccountManagerHelper.updateAccount(context, credentials.domainName, it.body)
            }
            .map { it.body }
    }
}
