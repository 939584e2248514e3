package ch.beekeeper.sdk.core.analytics

import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import javax.inject.Inject

/**
 * The tenant that analytics events belong to; reset forgets it.
 */
@CoreScope
class Analytics @Inject constructor() {

    var tenantDomain: String? = null
        private set

    fun setTenantDomain(domain: String) {
        tenantDomain = domain
    }

    fun reset() {
        tenantDomain = null
    }
}
