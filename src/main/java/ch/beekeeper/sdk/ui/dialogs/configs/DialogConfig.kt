/*
 * Describes a dialog that implementations build and connect to a WithDialog view model.
 */
package ch.beekeeper.sdk.ui.dialogs.configs

import android.app.Dialog
import android.content.Context
import ch.beekeeper.sdk.ui.viewmodels.WithDialog

interface DialogConfig {
    val dialogId: String get() = ""

    fun createDialog(context: Context, viewModel: WithDialog): Dialog
    /**
     * Does nothing unless overridden.
     */
    fun updateDialog(context: Context, dialog: Dialog, viewModel: WithDialog) {}
}
