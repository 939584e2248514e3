/*
 * Builds a menu dialog with one entry per action, in list order. Clicking an entry sends the view
 * model a MenuDialogActionClicked event with the dialog id and that action's type and dataId, and
 * cancelling calls onDialogCancelled.
 */
package ch.beekeeper.sdk.ui.dialogs.configs

import android.content.Context
import androidx.appcompat.app.AlertDialog
import ch.beekeeper.sdk.ui.dialogs.MenuDialogBuilder
import ch.beekeeper.sdk.ui.dialogs.events.MenuDialogActionClicked
import ch.beekeeper.sdk.ui.utils.localization.Localizable
import ch.beekeeper.sdk.ui.viewmodels.WithDialog

data class MenuDialogConfig<ActionType, DataIdType>(
    override val dialogId: String = "",
    val actions: List<Action<ActionType, DataIdType>> = listOf(),
    val title: Localizable? = null
) : DialogConfig {

    data class Action<ActionType, DataIdType>(
        val dataId: DataIdType? = null,
        val label: Localizable,
        val type: ActionType
    )

    override fun createDialog(context: Context, viewModel: WithDialog): AlertDialog {
        /**
         * The fold starts from a new builder and passes along the builder that each addEntry
         * returns. With no actions, the builder is left as it is.
         */
        val dialog = actions
            .fold(MenuDialogBuilder(context)) { builder, action ->
                builder.addEntry(
                    action.label.localize(context),
                    callback = {
                        viewModel.onDialogEvent(MenuDialogActionClicked(dialogId, action.type, action.dataId))
                    }
                )
            }
            .setOnCancelListener { viewModel.onDialogCancelled() }
            .apply { title?.let { this.setTitle(it.localize(context)) } }
            .create()

        // Nothing to choose from: close right away and report it as cancelled
        if (actions.isEmpty()) {
            dialog.setOnShowListener {
                // dismiss() does not fire the cancel listener set above, so the next line reports
                // the cancellation itself.
                dialog.dismiss()
                viewModel.onDialogCancelled()
            }
        }

        return dialog
    }

}
