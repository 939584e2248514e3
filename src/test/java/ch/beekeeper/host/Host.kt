package ch.beekeeper.host

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import ch.beekeeper.sdk.ui.activities.HomeActivity
import ch.beekeeper.sdk.ui.authentication.AuthenticatorActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import android.os.Looper

/**
 * What Android does around the app in a run: it opens the launcher and the screens the app
 * starts, and reads what a screen shows.
 */
object Host {

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun launch(): ActivityController<HomeActivity> = Robolectric.buildActivity(HomeActivity::class.java).setup().also { idle() }

    /** Opens the screen that the activity started last, as the system would. */
    fun <T : Activity> openStarted(from: Activity, type: Class<T>): ActivityController<T> {
        val intent = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started no screen")
        check(intent.component?.className == type.name) { "started ${intent.component}" }
        return Robolectric.buildActivity(type, intent).setup().also { idle() }
    }

    fun openLogin(home: Activity): ActivityController<AuthenticatorActivity> = openStarted(home, AuthenticatorActivity::class.java)

    /** The texts the screen shows, and the address of each web view. */
    fun screenTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            when (view) {
                is WebView -> texts += "[web page ${shadowOf(view).lastLoadedUrl}] " + pageText(shadowOf(view).lastLoadedUrl)
                is TextView -> view.text?.toString()?.takeIf { it.isNotBlank() }?.let { texts += it }
                is ViewGroup -> (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
            }
        }
        walk(activity.window.decorView)
        return texts
    }

    /** What a browser shows of the page: Robolectric's web view loads none. */
    private fun pageText(url: String?): String = runCatching {
        java.net.URL(url).readText().replace(Regex("<[^>]+>"), " ").replace(Regex("\\s+"), " ").trim()
    }.getOrDefault("")
}
