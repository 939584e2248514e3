package ch.beekeeper.sdk.ui.activities

import android.content.Context
import android.webkit.CookieManager

abstract class BaseWebViewActivity : BaseActivity() {
    companion object {
        /** False where the system's WebView is missing or disabled. */
        fun isWebViewAvailable(context: Context): Boolean = runCatching { CookieManager.getInstance() != null }.getOrDefault(false)
    }
}
