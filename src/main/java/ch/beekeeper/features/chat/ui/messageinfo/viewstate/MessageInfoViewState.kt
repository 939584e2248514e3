/*
 * Models the message info screen as one record of six typed parts, each updated on its own. Each
 * partial is its own wrapper type, so the reducer tells which field an update targets by its type
 * alone. It copies just that field into a new state and leaves the rest as they were.
 */
package ch.beekeeper.features.chat.ui.messageinfo.viewstate

import ch.beekeeper.features.chat.ui.messageinfo.models.MessageInfo
import ch.beekeeper.features.chat.ui.messageinfo.models.MessageReceiptItem
import ch.beekeeper.sdk.ui.customviews.viewconfig.IllustrationConfig
import ch.beekeeper.sdk.ui.viewmodels.ViewStateReducer

data class MessageInfoViewState(
    val message: PartialMessageInfoViewState.Message,
    val readReceipts: PartialMessageInfoViewState.ReadMessageReceipts,
    val unreadReceipts: PartialMessageInfoViewState.UnreadMessageReceipts,
    val loading: PartialMessageInfoViewState.Loading,
    val illustration: PartialMessageInfoViewState.Illustration,
    val hideEmptyTab: PartialMessageInfoViewState.HideEmptyTab,
)

/**
 * Each subtype matches exactly one MessageInfoViewState field. A new subtype also needs a field
 * and a reducer branch; the exhaustive when over this sealed type won't compile without that
 * branch.
 */
sealed interface PartialMessageInfoViewState {
    data class Message(val data: MessageInfo) : PartialMessageInfoViewState
    data class ReadMessageReceipts(val data: List<MessageReceiptItem>) : PartialMessageInfoViewState
    data class UnreadMessageReceipts(val data: List<MessageReceiptItem>) : PartialMessageInfoViewState
    data class Loading(val data: Boolean) : PartialMessageInfoViewState
    data class Illustration(val data: IllustrationConfig?) : PartialMessageInfoViewState
    data class HideEmptyTab(val data: Boolean) : PartialMessageInfoViewState
}

object MessageInfoViewStateReducer : ViewStateReducer<MessageInfoViewState, PartialMessageInfoViewState> {
    override fun reduce(state: MessageInfoViewState, partialState: PartialMessageInfoViewState): MessageInfoViewState =
        when (partialState) {
            is PartialMessageInfoViewState.Message -> state.copy(message = partialState)
            is PartialMessageInfoViewState.ReadMessageReceipts -> state.copy(readReceipts = partialState)
            is PartialMessageInfoViewState.UnreadMessageReceipts -> state.copy(unreadReceipts = partialState)
            is PartialMessageInfoViewState.Loading -> state.copy(loading = partialState)
            is PartialMessageInfoViewState.Illustration -> state.copy(illustration = partialState)
            is PartialMessageInfoViewState.HideEmptyTab -> state.copy(hideEmptyTab = partialState)
        }
}
