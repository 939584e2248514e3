/*
 * Passes receipt requests to ChatServiceProvider and returns the receipt DTOs without storing
 * them.
 */
package ch.beekeeper.features.chat.data.repositories

import ch.beekeeper.features.chat.data.ChatServiceProvider
import ch.beekeeper.features.chat.data.dtos.MessageReceiptDTO
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import io.reactivex.Single
import javax.inject.Inject

/** A message's details on the tenant. */
class MessageRepository @Inject constructor(private val chatServiceProvider: ChatServiceProvider) {
    /**
     * messageId is a plain string here, not a MessageId.
     */
    fun fetchReceipts(chatId: ChatId, messageId: String): Single<List<MessageReceiptDTO>> =
        chatServiceProvider.fetchReceipts(chatId, messageId)
}
