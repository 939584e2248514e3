/*
 * Shows dialogs only while their activity is still alive, and offers a blocking progress dialog.
 */
package ch.beekeeper.sdk.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AlertDialog
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.config.BeekeeperColors

/**
 * Walks the chain of ContextWrapper base contexts recursively until it finds an Activity. It gives
 * null when the chain ends in a context that is not an activity.
 */
private val Context.activity: Activity?
    get() = this as? Activity ?: (this as? ContextWrapper)?.baseContext?.activity

/** Shows the dialog unless its activity is going away. */
fun Dialog.showIfPossible(): Dialog? = takeIf { context.activity?.isFinishing != true }?.also { it.show() }

/**
 * Gives null when the dialog did not end up showing, for example because its activity is
 * finishing.
 */
fun AlertDialog.Builder.showIfPossible(): AlertDialog? = create().also { it.showIfPossible() }.takeIf { it.isShowing }

object CommonDialogs {
    @Suppress("DEPRECATION")
    fun showProgressDialog(context: Context, colors: BeekeeperColors): ProgressDialog =
        ProgressDialog(context).apply {
            setMessage(context.getString(R.string.loading))
            // The user cannot dismiss it, so the caller must dismiss the returned dialog itself.
            setCancelable(false)
            show()
        }
}
