/*
 * Merges a partial update into the account state by replacing only the field that matches the
 * partial's type and keeping all other fields.
 */
package ch.beekeeper.sdk.ui.domains.account.viewstate

import ch.beekeeper.sdk.ui.viewmodels.ViewStateReducer

object AccountViewStateReducer : ViewStateReducer<AccountViewState, PartialAccountViewState> {
    override fun reduce(state: AccountViewState, partialState: PartialAccountViewState): AccountViewState {
        // The when is exhaustive over the sealed interface, so adding a new partial type fails to
        // compile until it gets a branch here.
        return when (partialState) {
            is PartialAccountViewState.Items -> state.copy(items = partialState)
            is PartialAccountViewState.Accounts -> state.copy(accounts = partialState)
            is PartialAccountViewState.User -> state.copy(user = partialState)
            is PartialAccountViewState.Dialog -> state.copy(dialog = partialState)
        }
    }
}
