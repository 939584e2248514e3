/*
 * Routes Android AccountManager requests for this account type to AuthenticatorActivity instead of
 * issuing tokens itself. addAccount and getAuthToken both return an intent for that activity,
 * carrying the caller's response object, the account type, the token type and an optional URL read
 * from options. Account removal is always allowed, and the other five operations return null.
 */
package ch.beekeeper.sdk.ui.authentication

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.accounts.NetworkErrorException
import android.content.Context
import android.content.Intent
import android.os.Bundle

open class BeekeeperAuthenticator(
    private val context: Context
) : AbstractAccountAuthenticator(context) {

    /**
     * The activity gets the response object so it can report the result of sign-in back to whoever
     * asked AccountManager for the new account.
     */
    @Throws(NetworkErrorException::class)
    override fun addAccount(
        response: AccountAuthenticatorResponse,
        accountType: String,
        authTokenType: String?,
        requiredFeatures: Array<String>?,
        options: Bundle?
    ): Bundle {
        val bundle = Bundle()

        // options is nullable here, so a missing Bundle puts a null URL extra on the intent rather
        // than failing.
        val intent = Intent(context, AuthenticatorActivity::class.java)
            .putExtra(AuthenticatorActivity.ARG_ACCOUNT_TYPE, accountType)
            .putExtra(AuthenticatorActivity.ARG_AUTH_TYPE, authTokenType)
            .putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
            .putExtra(
                AuthenticatorActivity.EXTRA_URL,
                options?.getString(AuthenticatorActivity.EXTRA_URL)
            )
        // Returning KEY_INTENT rather than KEY_AUTHTOKEN tells AccountManager that user
        // interaction is needed, so the caller gets this intent to launch.
        bundle.putParcelable(AccountManager.KEY_INTENT, intent)

        return bundle
    }

    /**
     * No token is ever returned directly: every request, even for an existing account, goes
     * through the activity.
     */
    @Throws(NetworkErrorException::class)
    override fun getAuthToken(response: AccountAuthenticatorResponse, account: Account, authTokenType: String, options: Bundle): Bundle {
        val bundle = Bundle()

        // Unlike addAccount, this also passes account.name so the activity works on the existing
        // account, and it reads the URL from an options Bundle typed as non-null.
        val intent = Intent(context, AuthenticatorActivity::class.java)
            .putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
            .putExtra(AuthenticatorActivity.ARG_ACCOUNT_TYPE, account.type)
            .putExtra(AuthenticatorActivity.ARG_AUTH_TYPE, authTokenType)
            .putExtra(AuthenticatorActivity.ARG_ACCOUNT_NAME, account.name)
            .putExtra(
                AuthenticatorActivity.EXTRA_URL,
                options.getString(AuthenticatorActivity.EXTRA_URL)
            )
        bundle.putParcelable(AccountManager.KEY_INTENT, intent)

        return bundle
    }

    override fun getAccountRemovalAllowed(response: AccountAuthenticatorResponse, account: Account): Bundle {
        val bundle = Bundle()
        // A true KEY_BOOLEAN_RESULT lets AccountManager remove any account of this type without
        // further checks.
        bundle.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, true)
        return bundle
    }

    @Throws(NetworkErrorException::class)
    override fun confirmCredentials(response: AccountAuthenticatorResponse, account: Account, options: Bundle): Nothing?
        = null

    override fun editProperties(response: AccountAuthenticatorResponse, accountType: String): Nothing?
        = null

    override fun getAuthTokenLabel(authTokenType: String): Nothing?
        = null

    @Throws(NetworkErrorException::class)
    override fun hasFeatures(response: AccountAuthenticatorResponse, account: Account, features: Array<out String>): Nothing?
        = null

    @Throws(NetworkErrorException::class)
    override fun updateCredentials(response: AccountAuthenticatorResponse, account: Account, authTokenType: String, options: Bundle): Nothing?
        = null
}
