/*
 * Backs the message info screen. FetchMessageDetailsUseCase fetches the receipts first, then loads
 * profiles for all their users in one lookup, and builds one row per receipt in the receipts'
 * order. HideEmptyTabUseCase is a plain check on its parameters with no I/O.
 */
package ch.beekeeper.features.chat.ui.messageinfo.usecases

import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.ui.messageinfo.models.MessageReceiptItem
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.domains.profiles.shownName
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase
import ch.beekeeper.sdk.ui.viewmodels.usecases.ParamsUseCase
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/** The message's receipts from the tenant, with the members' names and avatars. */
class FetchMessageDetailsUseCase @Inject constructor(
    private val simpleProfileLookupUseCaseProvider: SimpleProfileLookupUseCase.Provider,
    private val messageRepository: MessageRepository,
) : ParamsUseCase<FetchMessageDetailsUseCase.Params, Observable<List<MessageReceiptItem>>>() {

    data class Params(val messageId: String, val chatId: ChatId)

    override fun buildUseCase(params: Params): Observable<List<MessageReceiptItem>> {
        /**
         * Taken from the provider once per built stream, so the later getProfile calls read from
         * the same instance that ran the lookup.
         */
        val profiles = simpleProfileLookupUseCaseProvider.get()
        return messageRepository.fetchReceipts(params.chatId, params.messageId)
            .flatMap { receipts ->
                (profiles.execute(SimpleProfileLookupUseCase.Params(receipts.map { it.userId }.toSet())) ?: Single.just(emptyList()))
                    .map {
                        receipts.map { receipt ->
                            val profile = profiles.getProfile(receipt.userId)
                            // The lookup's own result is unused; each row reads its profile back
                            // by user id, and a missing profile gives a null avatar.
                            MessageReceiptItem(receipt.userId, profile.shownName(receipt.userId), profile?.avatar, receipt.read)
                        }
                    }
            }
            .toObservable()
    }
}

/**
 * Whether the screen hides its empty receipt tab: where receipts are hidden, or in a one-on-one
 * chat, where the other member has either read the message or not.
 */
class HideEmptyTabUseCase @Inject constructor() : ParamsUseCase<HideEmptyTabUseCase.Params, Boolean>() {

    data class Params(val chatId: ChatId, val maxParticipants: Int, val hideReceipts: Boolean)

    override fun buildUseCase(params: Params): Boolean =
        params.hideReceipts || params.chatId is ChatId.OneOnOneChatId || params.maxParticipants <= 2
}
