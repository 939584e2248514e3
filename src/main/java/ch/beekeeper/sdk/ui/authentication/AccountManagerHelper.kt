package ch.beekeeper.sdk.ui.authentication

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import ch.beekeeper.sdk.core.authentication.BeekeeperAuthentication
import ch.beekeeper.sdk.core.client.v2.dto.TokenBundle

/**
 * The tenant accounts in the system's AccountManager; an account's auth token is its token
 * bundle as JSON.
 */
class AccountManagerHelper {

    companion object {
        const val AUTH_TOKEN_TYPE = "ch.beekeeper.token"

        fun updateAccount(context: Context, domainName: String, tokenBundle: TokenBundle) {
            val account = Account(domainName, BeekeeperAuthentication.getAccountType(context))
            AccountManager.get(context).setAuthToken(account, AUTH_TOKEN_TYPE, tokenBundle.toJSON())
        }

        fun removeAccount(accountManager: AccountManager, account: Account) {
            accountManager.removeAccountExplicitly(account)
        }
    }
}
