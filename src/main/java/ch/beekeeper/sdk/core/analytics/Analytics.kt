package ch.beekeeper.sdk.core.analytics

import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.logging.Logging
import ly.iterative.itly.Event
import ly.iterative.itly.Options
import ly.iterative.itly.Plugin
import javax.inject.Inject

/**
 * Hands analytics events to the tracking SDK (Itly) for the tenant; reset forgets it. This build
 * has no analytics destination: the SDK's one plugin writes each event to the log.
 */
@CoreScope
class Analytics @Inject constructor() {

    private val itly = ly.iterative.itly.jvm.Itly().apply { load(Options(plugins = listOf(LogPlugin))) }

    var tenantDomain: String? = null
        private set

    fun setTenantDomain(domain: String) {
        tenantDomain = domain
    }

    fun track(event: Event) = itly.track(tenantDomain ?: ANONYMOUS, event)

    fun reset() {
        tenantDomain = null
        itly.reset()
    }

    private object LogPlugin : Plugin("log") {
        override fun track(userId: String?, event: Event) = Logging.info("Analytics", "${event.name} ${event.properties}")
    }

    private companion object {
        const val ANONYMOUS = "anonymous"
    }
}
