package ch.beekeeper.sdk.core.analytics

import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.logging.Logging
import ly.iterative.itly.Event
import ly.iterative.itly.Itly
import ly.iterative.itly.Options
import ly.iterative.itly.Plugin
import javax.inject.Inject

/**
 * Hands analytics events to the tracking plan (Itly) for the tenant; reset forgets it. This build
 * has no analytics destination: the SDK's one plugin writes each event to the log.
 */
@CoreScope
class Analytics @Inject constructor() {

    init {
        Itly.load(Options(plugins = listOf(LogPlugin)))
    }

    var tenantDomain: String? = null
        private set

    fun setTenantDomain(domain: String) {
        tenantDomain = domain
        Itly.group(domain)
    }

    fun track(event: Event) = Itly.track(event)

    fun reset() {
        tenantDomain = null
        Itly.reset()
    }

    private object LogPlugin : Plugin("log") {
        override fun track(userId: String?, event: Event) = Logging.info("Analytics", "${event.name} ${event.properties}")
    }
}
