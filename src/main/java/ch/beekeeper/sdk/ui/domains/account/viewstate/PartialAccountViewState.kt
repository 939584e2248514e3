/*
 * Each subtype wraps the data for one section of AccountViewState, and the reducer picks the field
 * to replace from the subtype.
 */
package ch.beekeeper.sdk.ui.domains.account.viewstate

import ch.beekeeper.sdk.ui.dialogs.configs.AlertDialogConfig
import ch.beekeeper.sdk.ui.domains.account.models.Account
import ch.beekeeper.sdk.ui.domains.account.views.AccountIconButtons
import ch.beekeeper.sdk.ui.domains.account.views.LoggedInAccounts

sealed interface PartialAccountViewState {
    data class Items(val data: AccountIconButtons) : PartialAccountViewState

    data class Accounts(val data: LoggedInAccounts) : PartialAccountViewState

    data class User(val data: Account) : PartialAccountViewState

    /**
     * Because data is nullable, Dialog(null) is stored as a non-null Dialog that holds no config,
     * which differs from the state's initial null dialog.
     */
    data class Dialog(val data: AlertDialogConfig?) : PartialAccountViewState
}
