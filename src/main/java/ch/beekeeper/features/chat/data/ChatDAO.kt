/*
 * Declares the chat feature's local store as RxJava operations: reads, writes and removals for
 * inbox items, messages, group chats and their members, and message drafts. Reads return an
 * Observable, which may emit more than once, or a Single, which gives one result or an error.
 * Writes return a Completable, so callers chain them with andThen or flatMapCompletable, as
 * ChatRepository does. Chats are addressed by ChatId, group chats and members by plain string ids,
 * and messages by MessageId or stanza id.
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
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date
import me.sargunvohra.lib.ktunits.TimeValue

/** The chat store: inbox, messages, group chats and their members, drafts. */
interface ChatDAO {

    /** How a new message changes its chat's unread count. */
    enum class UnreadCountUpdate { INCREMENT, RESET }

    /**
     * ChatRepository passes false here for its inbox. The matching query in ChatQueries adds no
     * archive condition when archive is null.
     */
    fun getObservableInboxItems(archive: Boolean?): Observable<List<InboxItemRealmModel>>

    fun getObservableInboxItem(chatId: ChatId): Observable<InboxItemRealmModel>

    /**
     * ChatQueries.getInboxItems takes the same three optional filters, skips each one that is
     * null, and sorts by updated, newest first.
     */
    fun getInboxItems(chatIds: Collection<ChatId>?, archive: Boolean?, limit: Int?): Single<List<InboxItemRealmModel>>

    fun getOldestInboxItem(archive: Boolean): Single<InboxItemRealmModel>

    /**
     * ChatRepository.fetchInbox calls this with the whole fetched list and false, after the group
     * chats' names have been stored.
     */
    fun replaceInbox(newInboxItems: List<InboxItemRealmModel>, archive: Boolean): Completable

    fun appendInbox(newInboxItems: List<InboxItemRealmModel>, archive: Boolean): Completable

    fun storeInboxItem(inboxItem: InboxItemRealmModel): Completable

    fun shouldUpdateInbox(archive: Boolean, maxAge: TimeValue?): Single<Boolean>

    fun getOldestMessages(chatId: ChatId, limit: Int): Single<List<ChatMessageRealmModel>>

    fun getNewestMessage(chatId: ChatId): Single<ChatMessageRealmModel>

    /**
     * The wrapped value is matched against the id primary key in ChatQueries.getMessageById.
     */
    fun getMessageById(messageId: MessageId): Single<ChatMessageRealmModel>

    /**
     * ChatRepository.getMessageByStanzaId passes a one-element list and takes the first result, so
     * an empty result becomes a failed Single.
     */
    fun getMessagesByStanzaIds(stanzaIds: Collection<String>): Single<List<ChatMessageRealmModel>>

    fun getObservableMessages(chatId: ChatId): Observable<List<ChatMessageRealmModel>>

    fun storeMessage(message: ChatMessageRealmModel): Completable

    fun insertAndReplaceOldMessages(chatId: ChatId, messages: List<ChatMessageRealmModel>): Completable

    fun insertMessages(chatId: ChatId, messages: List<ChatMessageRealmModel>): Completable

    fun shouldUpdateMessages(chatId: ChatId, stanzaIds: Collection<String>?, maxAge: TimeValue?): Single<Boolean>

    fun updateMessageReceiptState(stanzaId: String, messageReceiptState: MessageReceiptState): Completable

    /**
     * The nullable body, sender and stanza id correspond to InboxItemRealmModel's nullable
     * last-message fields.
     */
    fun createOrUpdateInboxItem(chatId: ChatId, updated: Date, messageBody: String?, messageSenderUserId: String?, messageStanzaId: String?, isArchived: Boolean, unreadCountUpdate: UnreadCountUpdate): Completable

    /**
     * This and the next two calls take one map entry per chat, so several chats change in one
     * call. In muteChats a value may be null, matching the nullable mutedUntil on the inbox model.
     */
    fun archiveChats(data: Map<ChatId, Boolean>): Completable

    fun setUnreadMessageCount(data: Map<ChatId, Int>): Completable

    fun muteChats(data: Map<ChatId, Date?>): Completable

    fun updateInboxItem(chatId: ChatId, archive: Boolean, mutedUntil: Date?, read: Boolean): Completable

    fun resetInboxItemUnreadCount(chatId: ChatId, stanzaId: String): Completable

    fun removeInboxItem(chatId: ChatId): Completable

    fun getObservableGroupChat(groupChatId: String): Observable<GroupChatRealmModel?>

    fun getGroupChats(groupChatIds: Set<String>): Single<List<GroupChatRealmModel>>

    fun storeGroupChat(groupChat: GroupChatRealmModel): Completable

    fun storeGroupChats(groupChats: List<GroupChatRealmModel>): Completable

    fun removeGroupChat(groupChatId: String): Completable

    fun replaceMembersForGroupChat(groupChatMembers: List<GroupChatMemberRealmModel>, groupChatId: String): Completable

    fun storeGroupChatMember(groupChatMember: GroupChatMemberRealmModel): Completable

    /**
     * Here both ids are required, although ChatQueries.getGroupChatMembers accepts a null userId
     * to match every member.
     */
    fun getGroupChatMembers(groupChatId: String, userId: String): Single<List<GroupChatMemberRealmModel>>

    /**
     * The role is GroupChatMemberDTO.Role, the same type GroupChatMemberRealmModel stores.
     */
    fun setGroupChatMemberRole(groupChatId: String, userId: String, role: GroupChatMemberDTO.Role): Completable

    fun getObservableGroupChatMembers(groupChatId: String): Observable<List<GroupChatMemberRealmModel>>

    fun removeGroupChatMember(groupChatId: String, userId: String): Completable

    fun removeGroupChatMembers(groupChatId: String): Completable

    /**
     * Drafts are keyed by the chat key, the primary key of MessageDraftRealmModel, so each chat
     * holds at most one stored draft.
     */
    fun getMessageDraft(chatId: ChatId): Single<MessageDraftRealmModel>

    fun storeMessageDraft(chatId: ChatId, messageBody: String): Completable

    fun deleteMessageDraft(chatId: ChatId): Completable
}
