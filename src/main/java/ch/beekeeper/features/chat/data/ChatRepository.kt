/*
 * Joins the chat REST service with the local store. Fetch methods call ChatServiceProvider, map
 * the DTOs to realm models and write them through ChatDAO on the io scheduler, while observe and
 * get methods read the store directly. Fetched inbox and message lists therefore reach the UI only
 * through the store. fetchMessage is the exception: it returns the mapped message without writing
 * it.
 */
package ch.beekeeper.features.chat.data

import ch.beekeeper.features.chat.data.dbmodels.ChatMessageRealmModel
import ch.beekeeper.features.chat.data.dbmodels.GroupChatRealmModel
import ch.beekeeper.features.chat.data.dbmodels.InboxItemRealmModel
import ch.beekeeper.features.chat.data.dtos.ChatMessageDTO
import ch.beekeeper.features.chat.data.dtos.InboxItemDTO
import ch.beekeeper.features.chat.xmpp.ChatActions
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.domains.config.ConfigDAO
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject

class ChatRepository @Inject constructor(
    @Suppress("unused") private val chatActions: ChatActions,
    private val chatDAO: ChatDAO,
    private val chatServiceProvider: ChatServiceProvider,
    @Suppress("unused") private val configDAO: ConfigDAO,
    private val schedulerProvider: SchedulerProvider,
) {
    /** The chats that are not archived, newest first. */
    fun getObservableInbox(): Observable<List<InboxItemRealmModel>> = chatDAO.getObservableInboxItems(false)

    fun getGroupChats(groupChatIds: Set<String>): Single<List<GroupChatRealmModel>> = chatDAO.getGroupChats(groupChatIds)

    /** Fetches the inbox from the tenant and stores it, the group chats' names first. */
    fun fetchInbox(): Completable =
        chatServiceProvider.fetchInbox()
            .flatMapCompletable { items ->
                val groupChats = items.mapNotNull { item -> (ChatId.fromKey(item.chatKey) as? ChatId.GroupChatId)?.let { GroupChatRealmModel(it.groupChatId, item.name) } }
                // andThen stores the group chats before the inbox is replaced, so the names are in
                // place once the new inbox is written. Items whose ChatId is not a GroupChatId add
                // no GroupChatRealmModel.
                chatDAO.storeGroupChats(groupChats).andThen(chatDAO.replaceInbox(items.map { it.toRealmModel() }, false))
            }
            .subscribeOn(schedulerProvider.io())

    fun getObservableMessages(chatId: ChatId): Observable<List<ChatMessageRealmModel>> = chatDAO.getObservableMessages(chatId)

    /** Fetches the chat's messages from the tenant and stores them. */
    fun fetchMessages(chatId: ChatId): Completable =
        chatServiceProvider.fetchMessages(chatId)
            .map { messages -> messages.map { it.toRealmModel(chatId) } }
            .flatMapCompletable { chatDAO.insertMessages(chatId, it) }
            .subscribeOn(schedulerProvider.io())

    /** The stored message whose stanza id this is; fails with NoSuchElementException without one. */
    fun getMessageByStanzaId(stanzaId: String): Single<ChatMessageRealmModel> = chatDAO.getMessagesByStanzaIds(listOf(stanzaId)).map { it.first() }

    /**
     * Nothing is written here; a caller that wants the message kept passes it to storeMessage.
     */
    fun fetchMessage(chatId: ChatId, messageId: String): Single<ChatMessageRealmModel> =
        chatServiceProvider.fetchMessage(chatId, messageId).map { it.toRealmModel(chatId) }

    fun storeMessage(message: ChatMessageRealmModel): Completable = chatDAO.storeMessage(message)

    /**
     * An item without a last message gets the current time as updated, which puts it first in the
     * newest-first inbox, and its message fields stay null. archived and mutedUntil keep the model
     * defaults, false and null.
     */
    private fun InboxItemDTO.toRealmModel() = InboxItemRealmModel(
        id = ChatId.fromKey(chatKey),
        updated = lastMessage?.created ?: Date(),
        messageBody = lastMessage?.body,
        messageSenderUserId = lastMessage?.senderUserId,
        messageStanzaId = lastMessage?.stanzaId,
        unreadMessageCount = unreadCount,
    )

    /**
     * A missing created date becomes the current time, and every fetched message gets status
     * "sent". queryId and receiptState keep their null defaults.
     */
    private fun ChatMessageDTO.toRealmModel(chatId: ChatId) =
        ChatMessageRealmModel(id = id, chatKey = chatId.key, stanzaId = stanzaId, senderUserId = senderUserId, body = body, created = created ?: Date(), status = "sent")
}
