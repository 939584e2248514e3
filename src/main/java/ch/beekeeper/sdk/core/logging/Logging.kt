/*
 * Sends every log call both to the Android system log and to SentryLogging with the same tag and
 * message. Context, tenant domain, user id and activity state go only to SentryLogging.
 */
package ch.beekeeper.sdk.core.logging

import android.content.Context
import android.util.Log
import java.io.IOException

/**
 * The app's log: writes to the system log and hands tenant, user and breadcrumbs to Sentry.
 */
object Logging {

    /**
     * Tag used when an exception is logged without one.
     */
    private const val TAG = "Logging"

    fun init(context: Context) = SentryLogging.init(context)

    fun setTenantDomain(domain: String?) {
        SentryLogging.tenantDomain = domain
    }

    fun setUserId(userId: String?) {
        SentryLogging.userId = userId
    }

    fun setActivityState(activityName: String, isRecreated: Boolean) =
        SentryLogging.setActivityState(activityName, isRecreated)

    /**
     * Network failures are expected on mobile and are not reported.
     */
    fun shouldLogError(e: Throwable): Boolean = e !is IOException

    /**
     * Each level writes to Log first, then to SentryLogging.
     */
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
        SentryLogging.debug(tag, message)
    }

    fun info(tag: String, message: String) {
        Log.i(tag, message)
        SentryLogging.info(tag, message)
    }

    fun warn(tag: String, message: String) {
        Log.w(tag, message)
        SentryLogging.warn(tag, message)
    }

    fun error(tag: String, message: String) {
        Log.e(tag, message)
        SentryLogging.error(tag, message)
    }

    fun exception(e: Throwable, forceReporting: Boolean = false) = exception(TAG, e, forceReporting)

    /**
     * The stack trace goes to the system log; forceReporting is passed on to SentryLogging
     * unchanged.
     */
    fun exception(tag: String, e: Throwable, forceReporting: Boolean = false) {
        Log.e(tag, e.message, e)
        SentryLogging.exception(tag, e, forceReporting)
    }
}
