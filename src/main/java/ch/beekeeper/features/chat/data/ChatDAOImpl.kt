/*
 * Stores and reads the chat feature's inbox items, messages, group chats, group chat members and
 * message drafts in the CHATS Realm. Each read wraps a ChatQueries call in a lambda over a Realm
 * and hands it to a BaseDAO helper. The helper returns a Single for a one-off result or an
 * Observable for a live-updating one. Writes use either a prebuilt transaction class or an inline
 * Realm.Transaction block, and every write goes through commit. Writes with several steps, such as
 * dropping pending copies before storing messages, keep those steps inside one transaction block,
 * so they are committed together.
 */
package ch.beekeeper.features.chat.data

import ch.beekeeper.features.chat.data.dbmodels.ChatMessageRealmModel
import ch.beekeeper.features.chat.data.dbmodels.GroupChatMemberRealmModel
import ch.beekeeper.features.chat.data.dbmodels.GroupChatRealmModel
import ch.beekeeper.features.chat.data.dbmodels.InboxItemRealmModel
import ch.beekeeper.features.chat.data.dbmodels.MessageDraftRealmModel
import ch.beekeeper.features.chat.data.dtos.GroupChatMemberDTO
import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.features.chat.xmpp.dto.MessageReceiptState
import ch.beekeeper.sdk.core.database.BaseDAO
import ch.beekeeper.sdk.core.database.RealmFactory
import ch.beekeeper.sdk.core.database.RealmTransactionHandler
import ch.beekeeper.sdk.core.database.RealmType
import ch.beekeeper.sdk.core.database.transactions.CreateOrUpdateTransaction
import ch.beekeeper.sdk.core.database.transactions.DeleteIfExistsTransaction
import ch.beekeeper.sdk.core.database.transactions.ReplaceTransaction
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import java.util.Date
import me.sargunvohra.lib.ktunits.TimeValue

/**
 * Declares no fields of its own; the factory and transaction handler go straight to BaseDAO, which
 * runs every query and transaction shown here.
 */
class ChatDAOImpl(
    realmFactory: RealmFactory,
    realmTransactionHandler: RealmTransactionHandler
) : BaseDAO(realmFactory, realmTransactionHandler), ChatDAO {

    /**
     * A null archive is passed through to ChatQueries unchanged, so the filtering it implies is
     * decided there, not here.
     */
    override fun getObservableInboxItems(archive: Boolean?): Observable<List<InboxItemRealmModel>> {
        val query = { realm: Realm -> ChatQueries.getInboxItems(realm, archive = archive) }
        return queryListWithLiveUpdating(RealmType.CHATS, query)
    }

    override fun getObservableInboxItem(chatId: ChatId): Observable<InboxItemRealmModel> {
        val query = { realm: Realm -> ChatQueries.getInboxItem(realm, chatId) }
        return queryItemWithLiveUpdating(RealmType.CHATS, query)
    }

    /**
     * chatIds, archive and limit are all nullable and are passed to ChatQueries together as one
     * query, which queryList runs once.
     */
    override fun getInboxItems(
        chatIds: Collection<ChatId>?,
        archive: Boolean?,
        limit: Int?
    ): Single<List<InboxItemRealmModel>> {
        val query = { realm: Realm -> ChatQueries.getInboxItems(realm, chatIds, archive, limit) }
        return queryList(RealmType.CHATS, query)
    }

    override fun getOldestInboxItem(archive: Boolean): Single<InboxItemRealmModel> {
        val query = { realm: Realm -> ChatQueries.getOldestInboxItem(realm, archive) }
        return queryItem(RealmType.CHATS, query)
    }

    /**
     * ReplaceTransaction gets the new items together with a query for the current inbox items that
     * have the same archive flag, so the replacement is scoped by that query.
     */
    override fun replaceInbox(newInboxItems: List<InboxItemRealmModel>, archive: Boolean): Completable {
        val query = { realm: Realm -> ChatQueries.getInboxItems(realm, archive = archive) }
        val transaction = ReplaceTransaction(newInboxItems, query)
        return commit(transaction)
    }

    override fun appendInbox(newInboxItems: List<InboxItemRealmModel>, archive: Boolean): Completable {
        val transaction = CreateOrUpdateTransaction(newInboxItems)
        return commit(transaction)
    }

    override fun storeInboxItem(inboxItem: InboxItemRealmModel): Completable {
        val transaction = CreateOrUpdateTransaction(inboxItem)
        return commit(transaction)
    }

    /**
     * Uses the same inbox query as replaceInbox, so the age check covers the same archive subset
     * that a later replaceInbox would overwrite; maxAge may be null.
     */
    override fun shouldUpdateInbox(archive: Boolean, maxAge: TimeValue?): Single<Boolean> {
        val query = { realm: Realm -> ChatQueries.getInboxItems(realm, archive = archive) }
        return shouldUpdate(RealmType.CHATS, maxAge, query)
    }

    override fun getOldestMessages(chatId: ChatId, limit: Int): Single<List<ChatMessageRealmModel>> {
        val query = { realm: Realm -> ChatQueries.getOldestMessages(realm, chatId, limit) }
        return queryList(RealmType.CHATS, query)
    }

    override fun getNewestMessage(chatId: ChatId): Single<ChatMessageRealmModel> {
        val query = { realm: Realm -> ChatQueries.getNewestMessage(realm, chatId) }
        return queryItem(RealmType.CHATS, query)
    }

    override fun getMessageById(messageId: MessageId): Single<ChatMessageRealmModel> {
        val query = { realm: Realm -> ChatQueries.getMessageById(realm, messageId) }
        return queryItem(RealmType.CHATS, query)
    }

    /**
     * Looks up messages by stanza ids, which messages arriving over XMPP carry, rather than by
     * MessageId.
     */
    override fun getMessagesByStanzaIds(stanzaIds: Collection<String>): Single<List<ChatMessageRealmModel>> {
        val query = { realm: Realm -> ChatQueries.getMessagesByStanzaIds(realm, stanzaIds) }
        return queryList(RealmType.CHATS, query)
    }

    /**
     * Emits the full message list of one chat and re-emits it through the live-updating helper.
     */
    override fun getObservableMessages(chatId: ChatId): Observable<List<ChatMessageRealmModel>> {
        val query = { realm: Realm -> ChatQueries.getMessages(realm, chatId) }
        return queryListWithLiveUpdating(RealmType.CHATS, query)
    }

    /**
     * Deleting the pending copy first, in the same transaction block as the write, means the
     * stored message takes the place of its pending copy instead of appearing next to it.
     */
    override fun storeMessage(message: ChatMessageRealmModel): Completable {
        val transaction = Realm.Transaction { realm ->
            deletePendingMessageIfExists(realm, message)
            // Runs CreateOrUpdateTransaction directly on the open Realm instead of committing it
            // separately, so it joins the delete above.
            CreateOrUpdateTransaction(message).execute(realm)
        }
        return commit(transaction)
    }

    // Removes the locally stored pending copy of a message, matched by its query id.
    private fun deletePendingMessageIfExists(realm: Realm, message: ChatMessageRealmModel) {
        val queryId = message.queryId
        // A message without a queryId has no pending copy to match, so nothing is deleted for it.
        if (queryId != null) {
            val pendingMessageForQuery = ChatQueries.getMessageByQueryId(realm, queryId)
            pendingMessageForQuery?.deleteFromRealm()
        }
    }

    /**
     * Clears every stored message of the chat before writing the new list, so an empty list leaves
     * the chat with no messages.
     */
    override fun insertAndReplaceOldMessages(
        chatId: ChatId,
        messages: List<ChatMessageRealmModel>
    ): Completable {
        val transaction = Realm.Transaction { realm ->
            ChatQueries.getMessages(realm, chatId).findAll().deleteAllFromRealm()
            // Pending copies are matched by queryId and may exist beyond the chat-wide delete
            // above, so each incoming message is still checked.
            for (message in messages) {
                deletePendingMessageIfExists(realm, message)
            }
            CreateOrUpdateTransaction(messages).execute(realm)
        }
        return commit(transaction)
    }

    override fun insertMessages(chatId: ChatId, messages: List<ChatMessageRealmModel>): Completable {
        val transaction = Realm.Transaction { realm ->
            for (message in messages) {
                deletePendingMessageIfExists(realm, message)
            }
            CreateOrUpdateTransaction(messages).execute(realm)
        }
        return commit(transaction)
    }

    /**
     * stanzaIds narrows the age check to specific messages of the chat; it may be null.
     */
    override fun shouldUpdateMessages(
        chatId: ChatId,
        stanzaIds: Collection<String>?,
        maxAge: TimeValue?
    ): Single<Boolean> {
        val query = { realm: Realm -> ChatQueries.getMessages(realm, chatId, stanzaIds) }
        return shouldUpdate(RealmType.CHATS, maxAge, query)
    }

    /**
     * If no message has this stanza id, the safe call skips the assignment and the transaction
     * commits with no change.
     */
    override fun updateMessageReceiptState(stanzaId: String, messageReceiptState: MessageReceiptState): Completable {
        val transaction = Realm.Transaction { realm ->
            ChatQueries.getMessageByStanzaId(realm, stanzaId)?.receiptState = messageReceiptState
        }
        return commit(transaction)
    }

    /**
     * Creates the chat's inbox row on first use, or refreshes its preview fields and unread count
     * when a message with a newer timestamp arrives.
     */
    override fun createOrUpdateInboxItem(
        chatId: ChatId,
        updated: Date,
        messageBody: String?,
        messageSenderUserId: String?,
        messageStanzaId: String?,
        isArchived: Boolean,
        unreadCountUpdate: ChatDAO.UnreadCountUpdate
    ): Completable {
        val transaction = Realm.Transaction { realm ->
            val existingChat = ChatQueries.getInboxItem(realm, chatId).findFirst()
            if (existingChat != null) {
                // An existing inbox item is only changed by a newer message
                if (updated.after(existingChat.updated)) {
                    existingChat.updateTimestamp()
                    existingChat.updated = updated
                    existingChat.messageBody = messageBody
                    existingChat.messageSenderUserId = messageSenderUserId
                    existingChat.messageStanzaId = messageStanzaId
                    // INCREMENT raises the count by one, so 3 becomes 4; RESET sets it to 0
                    // whatever it was.
                    when (unreadCountUpdate) {
                        ChatDAO.UnreadCountUpdate.INCREMENT -> {
                            existingChat.unreadMessageCount += 1
                        }

                        ChatDAO.UnreadCountUpdate.RESET -> {
                            existingChat.unreadMessageCount = 0
                        }
                    }
                    existingChat.archived = isArchived
                }
            } else {
                // A new row starts at 1 for INCREMENT, because this message is its first unread
                // one, and at 0 for RESET.
                val unreadMessageCount = when (unreadCountUpdate) {
                    ChatDAO.UnreadCountUpdate.RESET -> 0
                    ChatDAO.UnreadCountUpdate.INCREMENT -> 1
                }
                val newInboxItem = InboxItemRealmModel(
                    id = chatId,
                    updated = updated,
                    messageBody = messageBody,
                    messageSenderUserId = messageSenderUserId,
                    messageStanzaId = messageStanzaId,
                    unreadMessageCount = unreadMessageCount,
                    archived = isArchived
                )
                // The timestamp is set on the unmanaged object before copyToRealm, so the stored
                // copy already carries it.
                newInboxItem.updateTimestamp()
                realm.copyToRealm(newInboxItem)
            }
        }
        return commit(transaction)
    }

    /**
     * Chat ids with no inbox row are skipped by the safe call; the other rows in the map are still
     * updated.
     */
    override fun archiveChats(data: Map<ChatId, Boolean>): Completable {
        val transaction = Realm.Transaction { realm ->
            for ((chatId, archived) in data) {
                ChatQueries.getInboxItem(realm, chatId).findFirst()?.archived = archived
            }
        }
        return commit(transaction)
    }

    /**
     * Sets each count to the given value as-is; ids without an inbox row are skipped.
     */
    override fun setUnreadMessageCount(data: Map<ChatId, Int>): Completable {
        val transaction = Realm.Transaction { realm ->
            for ((chatId, unreadMessageCount) in data) {
                ChatQueries.getInboxItem(realm, chatId).findFirst()?.unreadMessageCount = unreadMessageCount
            }
        }
        return commit(transaction)
    }

    /**
     * A null date in the map is written as null for that chat's mutedUntil.
     */
    override fun muteChats(data: Map<ChatId, Date?>): Completable {
        val transaction = Realm.Transaction { realm ->
            for ((chatId, mutedUntil) in data) {
                ChatQueries.getInboxItem(realm, chatId).findFirst()?.mutedUntil = mutedUntil
            }
        }
        return commit(transaction)
    }

    /**
     * Has no effect when the chat has no inbox row; otherwise it sets the archive flag, mute date
     * and read state in one step.
     */
    override fun updateInboxItem(chatId: ChatId, archive: Boolean, mutedUntil: Date?, read: Boolean): Completable {
        val transaction = Realm.Transaction { realm ->
            val inboxItem = ChatQueries.getInboxItem(realm, chatId).findFirst()
            if (inboxItem != null) {
                // Marking read clears the count. Marking unread only raises a count of 0 to 1, so
                // an item with 5 unread keeps 5.
                if (read) {
                    inboxItem.unreadMessageCount = 0
                } else if (inboxItem.unreadMessageCount == 0) {
                    inboxItem.unreadMessageCount = 1
                }
                inboxItem.archived = archive
                inboxItem.mutedUntil = mutedUntil
            }
        }
        return commit(transaction)
    }

    /**
     * Clears the unread count only when the given stanza id is still the inbox item's latest
     * message.
     */
    override fun resetInboxItemUnreadCount(chatId: ChatId, stanzaId: String): Completable {
        val transaction = Realm.Transaction { realm ->
            val inboxItem = ChatQueries.getInboxItem(realm, chatId).findFirst()
            // Checks the stanza id against the stored latest one. A reset for stanza A after newer
            // message B has become the latest keeps B's unread count.
            if (inboxItem != null && inboxItem.messageStanzaId == stanzaId) {
                inboxItem.unreadMessageCount = 0
            }
        }
        return commit(transaction)
    }

    /**
     * DeleteIfExistsTransaction gets the query rather than an object, so removing a chat with no
     * inbox row goes to that transaction with a query that matches nothing.
     */
    override fun removeInboxItem(chatId: ChatId): Completable {
        val query = { realm: Realm -> ChatQueries.getInboxItem(realm, chatId) }
        val transaction = DeleteIfExistsTransaction(query)
        return commit(transaction)
    }

    override fun getObservableGroupChat(groupChatId: String): Observable<GroupChatRealmModel?> {
        val query = { realm: Realm -> ChatQueries.getGroupChat(realm, groupChatId) }
        return queryItemWithLiveUpdating(RealmType.CHATS, query)
    }

    override fun getGroupChats(groupChatIds: Set<String>): Single<List<GroupChatRealmModel>> {
        val query = { realm: Realm -> ChatQueries.getGroupChats(realm, groupChatIds) }
        return queryList(RealmType.CHATS, query)
    }

    override fun storeGroupChat(groupChat: GroupChatRealmModel): Completable {
        val transaction = CreateOrUpdateTransaction(groupChat)
        return commit(transaction)
    }

    override fun storeGroupChats(groupChats: List<GroupChatRealmModel>): Completable {
        val transaction = CreateOrUpdateTransaction(groupChats)
        return commit(transaction)
    }

    override fun removeGroupChat(groupChatId: String): Completable {
        val query = { realm: Realm -> ChatQueries.getGroupChat(realm, groupChatId) }
        val transaction = DeleteIfExistsTransaction(query)
        return commit(transaction)
    }

    /**
     * Swaps the whole member list of one group chat: all stored members of the group are deleted,
     * then the given list is written in the same block.
     */
    override fun replaceMembersForGroupChat(
        groupChatMembers: List<GroupChatMemberRealmModel>,
        groupChatId: String
    ): Completable {
        // The delete comes before the write, so members missing from the new list do not remain;
        // an empty list leaves the group with no members.
        val transaction = Realm.Transaction { realm ->
            ChatQueries.getGroupChatMembers(realm, groupChatId).findAll().deleteAllFromRealm()
            CreateOrUpdateTransaction(groupChatMembers).execute(realm)
        }
        return commit(transaction)
    }

    override fun storeGroupChatMember(groupChatMember: GroupChatMemberRealmModel): Completable {
        val transaction = CreateOrUpdateTransaction(groupChatMember)
        return commit(transaction)
    }

    /**
     * Filters by both group and user, yet returns a list, so every stored row for that pair is
     * included.
     */
    override fun getGroupChatMembers(groupChatId: String, userId: String): Single<List<GroupChatMemberRealmModel>> {
        val query = { realm: Realm -> ChatQueries.getGroupChatMembers(realm, groupChatId, userId) }
        return queryList(RealmType.CHATS, query)
    }

    /**
     * Changes the role of the first member row that matches the group and user; if none matches,
     * nothing is written.
     */
    override fun setGroupChatMemberRole(
        groupChatId: String,
        userId: String,
        role: GroupChatMemberDTO.Role
    ): Completable {
        val transaction = Realm.Transaction { realm ->
            ChatQueries.getGroupChatMembers(realm, groupChatId, userId).findFirst()?.role = role
        }
        return commit(transaction)
    }

    override fun getObservableGroupChatMembers(groupChatId: String): Observable<List<GroupChatMemberRealmModel>> {
        val query = { realm: Realm -> ChatQueries.getGroupChatMembers(realm, groupChatId) }
        return queryListWithLiveUpdating(RealmType.CHATS, query)
    }

    /**
     * Removes the rows for one user in the group, while removeGroupChatMembers below uses the
     * group-only query and removes every member row of the group.
     */
    override fun removeGroupChatMember(groupChatId: String, userId: String): Completable {
        val query = { realm: Realm ->
            ChatQueries.getGroupChatMembers(realm, groupChatId, userId)
        }
        val deleteTransaction = DeleteIfExistsTransaction(query)
        return commit(deleteTransaction)
    }

    override fun removeGroupChatMembers(groupChatId: String): Completable {
        val query = { realm: Realm ->
            ChatQueries.getGroupChatMembers(realm, groupChatId)
        }
        val deleteTransaction = DeleteIfExistsTransaction(query)
        return commit(deleteTransaction)
    }

    override fun getMessageDraft(chatId: ChatId): Single<MessageDraftRealmModel> {
        val query = { realm: Realm -> ChatQueries.getMessageDraft(realm, chatId) }
        return queryItem(RealmType.CHATS, query)
    }

    /**
     * Builds a new draft model from the chat id and text and hands it to create-or-update, so a
     * later call for the same chat goes through the same transaction.
     */
    override fun storeMessageDraft(chatId: ChatId, messageBody: String): Completable {
        val transaction = CreateOrUpdateTransaction(MessageDraftRealmModel(chatId, messageBody))
        return commit(transaction)
    }

    override fun deleteMessageDraft(chatId: ChatId): Completable {
        val query = { realm: Realm -> ChatQueries.getMessageDraft(realm, chatId) }
        val transaction = DeleteIfExistsTransaction(query)
        return commit(transaction)
    }

    /**
     * Routes every write in this class to the CHATS Realm through BaseDAO.commitTransaction.
     */
    private fun commit(transaction: Realm.Transaction): Completable {
        return commitTransaction(RealmType.CHATS, transaction)
    }
}
