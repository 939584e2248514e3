package ch.beekeeper.features.chat.ui.messageinfo.usecases

import ch.beekeeper.features.chat.data.ChatRepository
import ch.beekeeper.features.chat.ui.chat.viewmodels.toMessageInfo
import ch.beekeeper.features.chat.ui.messageinfo.models.MessageInfo
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.ui.viewmodels.usecases.ParamsUseCase

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

/**
 * Gets a message from the repository, and then fetches it using its id from the server.
 */
class GetOrFetchMessageInfoUseCase @Inject constructor(
    private val chatRepository: ChatRepository
) : ParamsUseCase<GetOrFetchMessageInfoUseCase.Params, Observable<MessageInfo>>() {

    /**
     * Emits up to two items: the local copy if the lookup succeeds, then the server copy. An empty
     * or failed local lookup yields only the server item. A fetch error still fails the stream.
     */
    override fun buildUseCase(params: Params): Observable<MessageInfo> {
        return chatRepository.getMessageByStanzaId(params.messageId)
            .map { message ->
                message.toMessageInfo()
            }
            .toObservable()
            .onErrorResumeNext(Observable.empty<MessageInfo>()) // Ignore errors of the local lookup.
            // Async fetch the message from the server, store it and finally mapping and emitting it.
            .concatWith(
                chatRepository.fetchMessage(params.chatId, params.messageId)
                    .flatMap { fetchedMessage ->
                        chatRepository.storeMessage(fetchedMessage)
                            // Swallow any error that occurred during store and continue.
                            .onErrorComplete()
                            .andThen(Single.just(fetchedMessage.toMessageInfo()))
                    }
            )
    }

    /**
     * messageId serves as both the local stanza id and the server lookup id.
     */
    data class Params(
        val messageId: String,
        val chatId: ChatId
    )
}
