/*
 * Reads the sign-in data from the login page's callback URI, and reads the account type from
 * string resources.
 */
package ch.beekeeper.sdk.core.authentication

import android.content.Context
import android.net.Uri
import ch.beekeeper.sdk.ui.R

/**
 * What the login page hands to the app when the user has signed in:
 * beekeeper://authentication?domain=…&token=…&public_id=…
 */
data class Authentication(
    val domainName: String,
    val authenticationToken: String,
    val publicId: String?,
) {
    /**
     * A missing domain or token becomes an empty string in extractAuthentication, so this check
     * rejects it; publicId may stay null.
     */
    fun isValid(): Boolean = domainName.isNotBlank() && authenticationToken.isNotBlank()
}

object BeekeeperAuthentication {

    fun getAccountType(context: Context): String = context.getString(R.string.account_type)

    fun extractAuthentication(uri: Uri): Authentication = Authentication(
        domainName = uri.getQueryParameter("domain").orEmpty(),
        authenticationToken = uri.getQueryParameter("token").orEmpty(),
        publicId = uri.getQueryParameter("public_id"),
    )
}
