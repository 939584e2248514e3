/*
 * Forwards app state and log lines to Sentry as scope tags, the user, a context and breadcrumbs,
 * all gated by a flag that init sets. Until init runs, or in a debug app, every other method
 * returns before touching Sentry. Property setters push each new value to the scope before storing
 * it, and null strings are sent as empty. Log calls become breadcrumbs rather than events;
 * error-level ones get an error type, and exceptions get a non-fatal category.
 */
package ch.beekeeper.sdk.core.logging

import android.content.Context
import android.util.Log
import ch.beekeeper.sdk.core.utils.AppUtil
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroid
import io.sentry.protocol.User

/**
 * Reports breadcrumbs, tags and the user to Sentry; does nothing in debug apps.
 */
internal object SentryLogging {

    private const val TAG = "Logging"

    private const val SENTRY_DSN_LINK = "https://SENTRY_PUBLIC_KEY@o0000.ingest.sentry.io/0000000"
    private const val CONTEXT_NAME_ACTIVE_ACTIVITY = "Active Activity"
    private const val CONTEXT_KEY_NAME = "Name"
    private const val CONTEXT_KEY_RECREATED = "Recreated"
    private const val BREADCRUMBS_CATEGORY_NON_FATAL = "non-fatal"
    private const val BREADCRUMB_TYPE_ERROR = "error"
    private const val TAG_APP_INSTALLED_FROM_STORE = "app.installedFromStore"
    private const val TAG_APP_LANGUAGE = "app.language"
    private const val TAG_APP_ID = "app.id"
    private const val TAG_TENANT_DOMAIN = "tenant.domain"

    /**
     * False until init runs. Values assigned to the properties before init are stored but are not
     * sent again once init turns reporting on.
     */
    private var useSentry: Boolean = false

    fun init(context: Context) {
        useSentry = !AppUtil.isDebugApp(context)
        if (!useSentry) {
            return
        }

        SentryAndroid.init(context) { options ->
            options.dsn = SENTRY_DSN_LINK
        }

        // Runs after useSentry is set to true, otherwise setTag would return without sending the
        // app id.
        setTag(TAG_APP_ID, context.packageName)
    }

    var tenantDomain: String? = null
        set(value) {
            // A null domain is sent as an empty tag value rather than being skipped.
            setTag(TAG_TENANT_DOMAIN, value.orEmpty())
            field = value
        }

    var userId: String? = null
        set(value) {
            // A null id still installs a User, with an empty id.
            setUser(value.orEmpty())
            field = value
        }

    var appLanguage: String? = null
        set(value) {
            setTag(TAG_APP_LANGUAGE, value.orEmpty())
            field = value
        }

    var installedFromStore: Boolean = false
        set(value) {
            setTag(TAG_APP_INSTALLED_FROM_STORE, value.toString())
            field = value
        }

    fun setActivityState(activityName: String, isRecreated: Boolean) {
        if (!useSentry) return
        Sentry.configureScope { scope ->
            val activeActivity = mapOf(
                CONTEXT_KEY_NAME to activityName,
                CONTEXT_KEY_RECREATED to isRecreated
            )
            // Stored under a single context name, so each call overwrites the entry from the
            // previous activity.
            scope.setContexts(CONTEXT_NAME_ACTIVE_ACTIVITY, activeActivity)
        }
    }

    fun error(tag: String, message: String) = log(Log.ERROR, tag, message)

    fun warn(tag: String, message: String) = log(Log.WARN, tag, message)

    fun info(tag: String, message: String) = log(Log.INFO, tag, message)

    fun debug(tag: String, message: String) = log(Log.DEBUG, tag, message)

    fun exception(e: Throwable, forceReporting: Boolean) {
        exception(TAG, e, forceReporting)
    }

    fun exception(tag: String, e: Throwable, forceReporting: Boolean) {
        if (!useSentry) return
        // Reported if Logging.shouldLogError accepts it or the caller forces it. Either way it
        // becomes an error breadcrumb in the non-fatal category carrying the full stack trace, not
        // a captured event.
        if (Logging.shouldLogError(e) || forceReporting) {
            val message = Log.getStackTraceString(e)
            log(Log.ERROR, tag, message, BREADCRUMBS_CATEGORY_NON_FATAL)
        }
    }

    private fun setTag(key: String, value: String) {
        if (!useSentry) return
        Sentry.configureScope { scope ->
            scope.setTag(key, value)
        }
    }

    private fun setUser(id: String) {
        if (!useSentry) return
        Sentry.configureScope { scope ->
            scope.user = User().apply { this.id = id }
        }
    }

    private fun log(logLevel: Int, tag: String, message: String, category: String? = null) {
        if (!useSentry) return
        Sentry.addBreadcrumb(
            Breadcrumb().apply {
                // The raw Android level number is prefixed, for example log(Log.WARN, "Net",
                // "timeout") gives "5/Net: timeout".
                this.message = "$logLevel/$tag: $message"
                this.level = logLevel.toSentryLevel()
                this.category = category
                this.type = getBreadcrumbType(logLevel)
            }
        )
    }

    /**
     * Levels outside the four mapped ones, such as Log.VERBOSE, fall back to DEBUG.
     */
    private fun Int.toSentryLevel(): SentryLevel =
        when (this) {
            Log.DEBUG -> SentryLevel.DEBUG
            Log.INFO -> SentryLevel.INFO
            Log.WARN -> SentryLevel.WARNING
            Log.ERROR -> SentryLevel.ERROR
            else -> SentryLevel.DEBUG
        }

    /**
     * Only ERROR breadcrumbs get a type; all others leave it null.
     */
    private fun getBreadcrumbType(logLevel: Int): String? =
        when (logLevel) {
            Log.ERROR -> BREADCRUMB_TYPE_ERROR
            else -> null
        }
}
