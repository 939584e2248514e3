package ch.beekeeper.sdk.ui.utils

import android.view.View
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.ui.R
import java.io.IOException
import javax.inject.Inject

/**
 * Logs an error and tells the user in a snackbar on the screen's view.
 */
class ErrorHandler @Inject constructor() {
    var baseView: View? = null

    fun handle(error: Throwable) {
        logException(error)
        baseView?.let {
            SnackbarUtil.show(it, if (error is IOException) R.string.error_connection_message else R.string.error_message_generic_error)
        }
    }
}
