/*
 * Dialog event that says which button of the dialog with dialogId was pressed, with optional extra
 * data.
 */
package ch.beekeeper.sdk.ui.dialogs.events

import ch.beekeeper.sdk.ui.viewmodels.WithDialog

data class AlertDialogButtonClicked(val dialogId: String, val button: Button, val data: Any? = null) : WithDialog.DialogEvent {
    enum class Button { POSITIVE, NEGATIVE, NEUTRAL }
}
