package ch.beekeeper.sdk.ui.utils

import android.app.Activity
import ch.beekeeper.sdk.core.utils.extensions.logException

object InflateUtils {
    /**
     * Inflates a layout that holds a WebView; inflation fails where the system's WebView is
     * missing or being updated. Gives null after handing the failure to onFailure.
     */
    fun tryInflatingWebViewLayout(activity: Activity, inflate: () -> Unit, onFailure: () -> Unit): Unit? =
        try {
            inflate()
        } catch (e: RuntimeException) {
            logException(e)
            onFailure()
            null
        }
}
