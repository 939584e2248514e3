/*
 * Holds the account screen state as one partial per section. Items and accounts start with
 * default-constructed containers, while user and dialog stay null until a matching partial
 * arrives.
 */
package ch.beekeeper.sdk.ui.domains.account.viewstate

import ch.beekeeper.sdk.ui.domains.account.views.AccountIconButtons
import ch.beekeeper.sdk.ui.domains.account.views.LoggedInAccounts

data class AccountViewState(
    val items: PartialAccountViewState.Items = PartialAccountViewState.Items(data = AccountIconButtons()),
    val accounts: PartialAccountViewState.Accounts = PartialAccountViewState.Accounts(data = LoggedInAccounts()),
    val user: PartialAccountViewState.User? = null,
    val dialog: PartialAccountViewState.Dialog? = null,
)
