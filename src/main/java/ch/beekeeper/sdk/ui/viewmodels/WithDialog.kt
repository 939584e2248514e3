package ch.beekeeper.sdk.ui.viewmodels

/**
 * A view model whose screen shows its dialogs and hands their events back.
 */
interface WithDialog {
    interface DialogEvent

    fun onDialogEvent(event: DialogEvent)

    fun onDialogCancelled()
}
