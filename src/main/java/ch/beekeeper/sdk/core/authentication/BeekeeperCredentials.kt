/*
 * Holds the mutable session state for one tenant: URL scheme, domain, auth token and its public
 * id, plus the local PIN-code hash, salt and failed-try count. The has* flags read emptiness of
 * these strings, and reset() returns the state to logged out.
 */
package ch.beekeeper.sdk.core.authentication

import ch.beekeeper.sdk.core.config.BeekeeperConfig
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.utils.extensions.isHttps

import javax.inject.Inject

@CoreScope
class BeekeeperCredentials @Inject constructor(
    val beekeeperConfig: BeekeeperConfig,
) {
    var https: Boolean = true
    var domainName: String = ""
    var token: String = ""
    var tokenPublicId: String = ""
    var pinCodeHash: String? = null
    var pinCodeHashSalt: String? = null
    var pinCodeInvalidTries: Int = 0

    var tenantFQDN: String? = null

    val hasToken: Boolean
        get() = token.isNotEmpty()

    val hasTokenPublicId: Boolean
        get() = tokenPublicId.isNotEmpty()

    val hasDomainName: Boolean
        get() = domainName.isNotEmpty()

    /**
     * Needs both a non-empty domain and a non-empty token; APIManager refuses to send requests
     * until this is true.
     */
    val isInitialized: Boolean
        get() = hasDomainName && hasToken

    fun reset() {
        // With a custom tenant URL, scheme and host are taken from it, and a URL without a host
        // leaves the domain empty.
        beekeeperConfig.customAppTenantUrl?.let {
            this.https = it.isHttps()
            this.domainName = it.host ?: ""
        } ?: let {
            this.https = true
            this.domainName = ""
        }
        token = ""
        tokenPublicId = ""
        pinCodeHash = null
        pinCodeHashSalt = null
        pinCodeInvalidTries = 0
    }
}
