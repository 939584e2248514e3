/*
 * Platform WebView with JavaScript on and a client that reports page starts, finishes and
 * main-frame errors as Rx streams. The client passes each navigation to a replaceable interceptor.
 * loading keeps the latest state for isLoading and loadingStates. events passes each URL event
 * only to current subscribers. destroy completes both streams.
 */
package ch.beekeeper.sdk.ui.customviews

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * A web view that tells its loading state and failures, and lets an interceptor take over the
 * URLs the page opens.
 */
class WebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.webkit.WebView(context, attrs), Destroyable {

    sealed class UrlEvent {
        data class Started(val url: String?) : UrlEvent()
        data class Finished(val url: String?) : UrlEvent()
        data class Failed(val description: String?) : UrlEvent()
    }

    /**
     * Starts false, so isLoading and new subscribers see not loading before any page starts.
     */
    private val loading = BehaviorSubject.createDefault(false)
    /**
     * Subscribers miss events sent before they subscribed.
     */
    private val events = PublishSubject.create<UrlEvent>()
    /**
     * The default returns false, so every URL loads in the view until an interceptor is set.
     */
    private var interceptor: (Uri) -> Boolean = { false }

    val loadingStates: Observable<Boolean>
        get() = loading.distinctUntilChanged()

    val urlEvents: Observable<UrlEvent>
        get() = events

    val isLoading: Boolean
        get() = loading.value == true

    init {
        @Suppress("SetJavaScriptEnabled")
        settings.javaScriptEnabled = true
        webViewClient = object : WebViewClient() {
            // True stops the view from loading the URL; false lets it load.
            override fun shouldOverrideUrlLoading(view: android.webkit.WebView, request: WebResourceRequest): Boolean =
                interceptor(request.url)

            // Older Android versions call this string form; it goes to the same interceptor.
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: android.webkit.WebView, url: String): Boolean = interceptor(Uri.parse(url))

            override fun onPageStarted(view: android.webkit.WebView, url: String?, favicon: Bitmap?) {
                loading.onNext(true)
                events.onNext(UrlEvent.Started(url))
            }

            override fun onPageFinished(view: android.webkit.WebView, url: String?) {
                loading.onNext(false)
                events.onNext(UrlEvent.Finished(url))
            }

            override fun onReceivedError(view: android.webkit.WebView, request: WebResourceRequest, error: WebResourceError) {
                // Subresource errors such as a failed image are ignored; only a failing page ends
                // loading and emits Failed.
                if (request.isForMainFrame) {
                    loading.onNext(false)
                    events.onNext(UrlEvent.Failed(error.description?.toString()))
                }
            }
        }
    }

    /** Returns true from the interceptor for a URL it handled instead of loading it. */
    fun setInterceptor(interceptor: (Uri) -> Boolean) {
        this.interceptor = interceptor
    }

    override fun destroy() {
        // Completing after teardown gives subscribers onComplete, and subjects ignore any later
        // emissions.
        super.destroy()
        loading.onComplete()
        events.onComplete()
    }
}
