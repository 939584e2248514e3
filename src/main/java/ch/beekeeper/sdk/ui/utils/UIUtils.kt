package ch.beekeeper.sdk.ui.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.CookieManager
import ch.beekeeper.sdk.core.network.HttpHeaderBuilder
import ch.beekeeper.sdk.core.utils.BeekeeperUrls
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.extensions.toUri
import ch.beekeeper.sdk.ui.utils.extensions.provideCoreComponent
import com.google.android.material.snackbar.Snackbar
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

object ActivityStackUtil {

    /** Closes every screen of the app. */
    fun closeApp(activity: Activity) = activity.finishAffinity()

    /** Opens the screen again, so that it starts with what changed. */
    fun restartActivity(activity: Activity) {
        activity.startActivity(Intent(activity, activity.javaClass).putExtras(activity.intent))
        activity.finish()
    }

    /** Clears the app's screens and opens the launcher screen. */
    fun resetActivityStack(activity: Activity) {
        activity.packageManager.getLaunchIntentForPackage(activity.packageName)
            ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            ?.let(activity::startActivity)
        activity.finishAffinity()
    }

    fun putAppToBackground(activity: Activity) {
        activity.moveTaskToBack(true)
    }
}

/** Opens links: the system picks the app for each. A relative link is a path on the signed-in tenant. */
object LinkHandler {
    fun handle(context: Context, uri: Uri) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            logException(e)
        }
    }

    fun handle(context: Context, url: String) = handle(
        context,
        url.toUri().takeIf { it.isAbsolute }
            ?: BeekeeperUrls.getTenantUrl(url, context.provideCoreComponent().beekeeperCredentials()),
    )
}

object CookieHelper {
    fun clearCookies() {
        CookieManager.getInstance().removeAllCookies(null)
    }

    /** The app's own cookie on the tenant's pages: its user agent, so the pages know the app. */
    fun setDefaultCookies(context: Context, domain: String) {
        val userAgent = HttpHeaderBuilder(context).userAgent().build().values.first()
        CookieManager.getInstance().setCookie(domain, "app_user_agent=${Uri.encode(userAgent)}")
    }
}

/**
 * Counts the tasks in progress and tells when that turns on or off.
 */
class LoadingIndicator {
    private var running = 0
    private val changes = BehaviorSubject.createDefault(false)

    val onChanged: Observable<Boolean>
        get() = changes.distinctUntilChanged()

    val isInProgress: Boolean
        get() = running > 0

    @Synchronized
    fun begin() {
        running++
        changes.onNext(isInProgress)
    }

    @Synchronized
    fun end() {
        running = maxOf(0, running - 1)
        changes.onNext(isInProgress)
    }
}

/** Snackbars, and messages queued for the next screen that shows. */
object SnackbarUtil {
    private val enqueued = mutableListOf<CharSequence>()

    fun show(view: View, message: CharSequence) = Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()

    fun show(view: View, stringId: Int) = show(view, view.context.getString(stringId))

    fun enqueue(message: CharSequence) = synchronized(enqueued) { enqueued.add(message) }

    fun showEnqueued(show: (CharSequence) -> Unit) {
        synchronized(enqueued) { enqueued.toList().also { enqueued.clear() } }.forEach(show)
    }
}
