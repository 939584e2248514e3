/*
 * Extensions for Rx loading indicators, resources, views, activity starts, system bar style, emoji
 * and localized text.
 */
package ch.beekeeper.sdk.ui.utils.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.emoji2.text.EmojiCompat
import ch.beekeeper.sdk.ui.activities.BaseActivity
import ch.beekeeper.sdk.ui.utils.LoadingIndicator
import io.reactivex.Completable

/** Shows the screen's blocking progress while the work runs. */
fun Completable.bindBlocking(activity: BaseActivity): Completable = bindLoadingIndicator(activity.blockingLoadingIndicator)

/**
 * begin runs on subscribe and end in doFinally, which fires on completion, error or disposal, so
 * each subscription ends once.
 */
fun Completable.bindLoadingIndicator(loadingIndicator: LoadingIndicator): Completable =
    doOnSubscribe { loadingIndicator.begin() }.doFinally { loadingIndicator.end() }

/**
 * Shows the loading indicator while the stream runs; with endOnFirstItem, only until its first
 * item.
 */
fun <T : Any> io.reactivex.Observable<T>.bindLoadingIndicator(loadingIndicator: LoadingIndicator, endOnFirstItem: Boolean = false): io.reactivex.Observable<T> {
    // One flag per call; each new subscription resets it in doOnSubscribe.
    val ended = java.util.concurrent.atomic.AtomicBoolean(false)
    // compareAndSet lets only the first caller end the indicator. For example, with
    // endOnFirstItem, items a and b and then completion, end runs at a, and both b and doFinally
    // do nothing.
    val end = { if (ended.compareAndSet(false, true)) loadingIndicator.end() }
    return doOnSubscribe { ended.set(false); loadingIndicator.begin() }
        .doOnNext { if (endOnFirstItem) end() }
        .doOnError { end() }
        .doFinally { end() }
}

/**
 * ContextCompat resolves the colour with the context's theme on every API level.
 */
fun Context.color(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/**
 * Gives pixels as an unrounded Float.
 */
fun Context.dimen(dimenRes: Int): Float = resources.getDimension(dimenRes)

fun View.hideSoftKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}

fun View.setVisible(visible: Boolean) {
    // GONE also removes the view from layout, unlike INVISIBLE.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun Intent.startActivity(activity: Activity, requestCode: Int? = null) {
    // Without a requestCode, no result comes back to the activity.
    if (requestCode == null) activity.startActivity(this) else activity.startActivityForResult(this, requestCode)
}

/** Dark system bar icons on the light bars. */
fun Activity.updateSystemBarsStyle() {
    // Applies to this activity's current window only.
    WindowCompat.getInsetsController(window, window.decorView).apply {
        isAppearanceLightStatusBars = true
        isAppearanceLightNavigationBars = true
    }
}

/** The text with emoji spans where EmojiCompat is set up, else as it is. */
fun CharSequence.wrapEmojis(context: Context): CharSequence =
    if (EmojiCompat.isConfigured() && EmojiCompat.get().loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) EmojiCompat.get().process(this) ?: this else this

fun android.widget.TextView.setText(text: ch.beekeeper.sdk.ui.utils.localization.Localizable) {
    // Resolves the Localizable with this view's context.
    this.text = text.localize(context)
}
