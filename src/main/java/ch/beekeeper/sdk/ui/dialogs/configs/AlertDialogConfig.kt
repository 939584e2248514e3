/*
 * Builds an AlertDialog with a custom body layout, a required positive button, an optional title,
 * and optional negative and neutral buttons. Each button click sends the view model an
 * AlertDialogButtonClicked event with the dialog id, which button was pressed, and the unchanged
 * data payload. Cancelling calls onDialogCancelled instead. The message goes into the body view
 * only once the dialog is shown.
 */
package ch.beekeeper.sdk.ui.dialogs.configs

import android.content.Context
import android.text.method.LinkMovementMethod
import androidx.appcompat.app.AlertDialog
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.customviews.LinkifyTextView
import ch.beekeeper.sdk.ui.dialogs.events.AlertDialogButtonClicked
import ch.beekeeper.sdk.ui.dialogs.events.AlertDialogButtonClicked.Button.NEGATIVE
import ch.beekeeper.sdk.ui.dialogs.events.AlertDialogButtonClicked.Button.NEUTRAL
import ch.beekeeper.sdk.ui.dialogs.events.AlertDialogButtonClicked.Button.POSITIVE
import ch.beekeeper.sdk.ui.utils.extensions.setText
import ch.beekeeper.sdk.ui.utils.localization.Localizable
import ch.beekeeper.sdk.ui.viewmodels.WithDialog

data class AlertDialogConfig(
    override val dialogId: String = "",
    val message: Localizable,
    val positiveButtonLabel: Localizable,
    val negativeButtonLabel: Localizable? = null,
    val neutralButtonLabel: Localizable? = null,
    val title: Localizable? = null,
    val data: Any? = null
) : DialogConfig {
    override fun createDialog(context: Context, viewModel: WithDialog): AlertDialog =
        AlertDialog
            .Builder(context)
            .apply { title?.let { setTitle(it.localize(context)) } }
            .setView(R.layout.alert_dialog_body)
            .setPositiveButton(positiveButtonLabel.localize(context)) { _, _ ->
                viewModel.onDialogEvent(AlertDialogButtonClicked(dialogId, POSITIVE, data))
            }
            .apply {
                // The negative button is added only when its label is not null. Without it, the
                // dialog has just the positive button and perhaps the neutral one.
                negativeButtonLabel?.let {
                    setNegativeButton(it.localize(context)) { _, _ ->
                        viewModel.onDialogEvent(AlertDialogButtonClicked(dialogId, NEGATIVE, data))
                    }
                }
            }
            .apply {
                // As with the negative button, a null label means no neutral button is added.
                neutralButtonLabel?.let {
                    setNeutralButton(it.localize(context)) { _, _ ->
                        viewModel.onDialogEvent(AlertDialogButtonClicked(dialogId, NEUTRAL, data))
                    }
                }
            }
            .setOnCancelListener { viewModel.onDialogCancelled() }
            .create()
            .apply {
                // The layout's views can be found only after the dialog has been shown. For that
                // reason, the body lookup and the message text wait for the show listener.
                setOnShowListener {
                    // If the layout has no view with this id, the lookup returns null and the body
                    // stays without text.
                    findViewById<LinkifyTextView>(R.id.alert_dialog_body)?.run {
                        // This makes links in the message text respond to taps.
                        movementMethod = LinkMovementMethod.getInstance()
                        setText(message)
                    }
                }
            }
}
