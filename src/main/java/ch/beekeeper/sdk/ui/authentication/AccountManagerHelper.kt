/*
 * Links sign-in to Android's AccountManager. fetchAuthToken wraps AccountManager's callback API in
 * a Single. It requests the token of the first account of the app's type, or adds an account when
 * none exists. Either way, it reads the token bundle back from the account's stored auth token as
 * JSON. The companion stores a new bundle on an account or removes an account.
 */
package ch.beekeeper.sdk.ui.authentication

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.AccountManagerCallback
import android.accounts.AuthenticatorException
import android.accounts.OperationCanceledException
import android.app.Activity
import android.content.Context
import android.os.Bundle
import ch.beekeeper.sdk.core.authentication.BeekeeperAuthentication
import ch.beekeeper.sdk.core.client.v2.dto.TokenBundle
import io.reactivex.Single

/** The sign-in was cancelled by the user. */
class AuthenticationCanceledException : Exception("Authentication canceled")

/** An account's tenant domain and its token bundle. */
data class AccountCredentials(val domainName: String, val tokenBundle: TokenBundle) {
    /**
     * The empty bundle that fetchAuthToken falls back to fails this check.
     */
    fun isValid(): Boolean = domainName.isNotBlank() && tokenBundle.token.isNotBlank()
}

/**
 * The tenant accounts in the system's AccountManager; an account's auth token is its token
 * bundle as JSON.
 */
class AccountManagerHelper(private val activity: Activity) {

    /**
     * The stored account's credentials; without one, AccountManager has the authenticator add an
     * account, which opens the login screen (at loginUrl, where given).
     */
    fun fetchAuthToken(loginUrl: String?): Single<AccountCredentials> = Single.create { emitter ->
        val accountManager = AccountManager.get(activity)
        val accountType = BeekeeperAuthentication.getAccountType(activity)
        // The login URL, possibly null, reaches the authenticator in the options bundle.
        val options = Bundle().apply { putString(AuthenticatorActivity.EXTRA_URL, loginUrl) }
        val callback = AccountManagerCallback<Bundle> { future ->
            try {
                val name = future.result.getString(AccountManager.KEY_ACCOUNT_NAME)
                    ?: throw AuthenticatorException("No account was added")
                // Reads the stored token without calling the authenticator; null when none is
                // stored.
                val tokenJson = accountManager.peekAuthToken(Account(name, accountType), AUTH_TOKEN_TYPE)
                // A missing token becomes an empty bundle, so the Single still succeeds and
                // isValid reports false.
                emitter.onSuccess(AccountCredentials(name, tokenJson?.let(TokenBundle::fromJSON) ?: TokenBundle("")))
            } catch (e: OperationCanceledException) {
                // A user's cancel becomes AuthenticationCanceledException, so callers can tell it
                // from other failures.
                emitter.tryOnError(AuthenticationCanceledException())
            } catch (e: Exception) {
                // tryOnError skips an error for an already disposed Single instead of passing it
                // to RxJava's global handler.
                emitter.tryOnError(e)
            }
        }
        // When several accounts of the type exist, only the first is used.
        val account = accountManager.getAccountsByType(accountType).firstOrNull()
        if (account != null) {
            // With the activity given, AccountManager itself starts the authenticator's screen
            // when it must ask the user.
            accountManager.getAuthToken(account, AUTH_TOKEN_TYPE, options, activity, callback, null)
        } else {
            // Adding shares the callback, so a finished sign-in also ends by reading the new
            // account's stored token.
            accountManager.addAccount(accountType, AUTH_TOKEN_TYPE, null, options, activity, callback, null)
        }
    }

    companion object {
        const val AUTH_TOKEN_TYPE = "ch.beekeeper.token"

        fun updateAccount(context: Context, domainName: String, tokenBundle: TokenBundle) {
            val account = Account(domainName, BeekeeperAuthentication.getAccountType(context))
            // Names the account by domain, as fetchAuthToken reads it, and stores the bundle as
            // JSON.
            AccountManager.get(context).setAuthToken(account, AUTH_TOKEN_TYPE, tokenBundle.toJSON())
        }

        fun removeAccount(accountManager: AccountManager, account: Account) {
            // Removes the account without consulting the authenticator.
            accountManager.removeAccountExplicitly(account)
        }
    }
}
