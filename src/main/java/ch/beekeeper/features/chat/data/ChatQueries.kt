/*
 * Builds Realm queries for the chat store's models, matching on the fields the realm models
 * declare, such as chatKey, stanzaId, queryId and groupChatId. Most functions return an unexecuted
 * RealmQuery, so the caller chooses how to run it. The stanza-id and query-id lookups run
 * findFirst themselves and return null when nothing matches. Optional parameters left null add no
 * condition.
 */
package ch.beekeeper.features.chat.data

import ch.beekeeper.features.chat.data.dbmodels.ChatMessageRealmModel
import ch.beekeeper.features.chat.data.dbmodels.GroupChatMemberRealmModel
import ch.beekeeper.features.chat.data.dbmodels.GroupChatRealmModel
import ch.beekeeper.features.chat.data.dbmodels.InboxItemRealmModel
import ch.beekeeper.features.chat.data.dbmodels.MessageDraftRealmModel
import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort

/** The chat store's queries; messages come oldest first. */
object ChatQueries {

    /**
     * The chat-id and archive conditions come first, then the sort, and the limit last. A limit of
     * 20 therefore keeps the 20 most recently updated matching items.
     */
    fun getInboxItems(realm: Realm, chatIds: Collection<ChatId>? = null, archive: Boolean? = null, limit: Int? = null): RealmQuery<InboxItemRealmModel> =
        realm.where(InboxItemRealmModel::class.java)
            .apply { chatIds?.let { ids -> `in`("chatKey", ids.map { it.key }.toTypedArray()) } }
            .apply { archive?.let { equalTo("archived", it) } }
            .sort("updated", Sort.DESCENDING)
            .apply { limit?.let { limit(it.toLong()) } }

    fun getInboxItem(realm: Realm, chatId: ChatId): RealmQuery<InboxItemRealmModel> =
        realm.where(InboxItemRealmModel::class.java).equalTo("chatKey", chatId.key)

    /**
     * Ascending sort on updated, so the first result is the least recently updated item with that
     * archive flag.
     */
    fun getOldestInboxItem(realm: Realm, archive: Boolean): RealmQuery<InboxItemRealmModel> =
        realm.where(InboxItemRealmModel::class.java).equalTo("archived", archive).sort("updated")

    /**
     * Sorted by created ascending. When stanzaIds is given, only the chat's messages with those
     * ids match.
     */
    fun getMessages(realm: Realm, chatId: ChatId, stanzaIds: Collection<String>? = null): RealmQuery<ChatMessageRealmModel> =
        realm.where(ChatMessageRealmModel::class.java).equalTo("chatKey", chatId.key)
            .apply { stanzaIds?.let { `in`("stanzaId", it.toTypedArray()) } }
            .sort("created")

    /**
     * The limit comes after the ascending sort, so a limit of 50 gives the chat's 50 earliest
     * messages.
     */
    fun getOldestMessages(realm: Realm, chatId: ChatId, limit: Int): RealmQuery<ChatMessageRealmModel> =
        getMessages(realm, chatId).limit(limit.toLong())

    /**
     * Descending sort, so the first result is the chat's latest created message.
     */
    fun getNewestMessage(realm: Realm, chatId: ChatId): RealmQuery<ChatMessageRealmModel> =
        realm.where(ChatMessageRealmModel::class.java).equalTo("chatKey", chatId.key).sort("created", Sort.DESCENDING)

    fun getMessageById(realm: Realm, messageId: MessageId): RealmQuery<ChatMessageRealmModel> =
        realm.where(ChatMessageRealmModel::class.java).equalTo("id", messageId.value)

    /**
     * Unlike getMessages with stanzaIds, this query is not limited to one chat.
     */
    fun getMessagesByStanzaIds(realm: Realm, stanzaIds: Collection<String>): RealmQuery<ChatMessageRealmModel> =
        realm.where(ChatMessageRealmModel::class.java).`in`("stanzaId", stanzaIds.toTypedArray())

    /**
     * Runs at once and returns the first match or null. There is no sort, so nothing picks between
     * duplicate stanza ids.
     */
    fun getMessageByStanzaId(realm: Realm, stanzaId: String): ChatMessageRealmModel? =
        realm.where(ChatMessageRealmModel::class.java).equalTo("stanzaId", stanzaId).findFirst()

    fun getMessageByQueryId(realm: Realm, queryId: String): ChatMessageRealmModel? =
        realm.where(ChatMessageRealmModel::class.java).equalTo("queryId", queryId).findFirst()

    fun getGroupChat(realm: Realm, groupChatId: String): RealmQuery<GroupChatRealmModel> =
        realm.where(GroupChatRealmModel::class.java).equalTo("id", groupChatId)

    fun getGroupChats(realm: Realm, groupChatIds: Set<String>): RealmQuery<GroupChatRealmModel> =
        realm.where(GroupChatRealmModel::class.java).`in`("id", groupChatIds.toTypedArray())

    /**
     * A null userId matches every member of the group chat; a set userId narrows the result to
     * that user's record.
     */
    fun getGroupChatMembers(realm: Realm, groupChatId: String, userId: String? = null): RealmQuery<GroupChatMemberRealmModel> =
        realm.where(GroupChatMemberRealmModel::class.java).equalTo("groupChatId", groupChatId)
            .apply { userId?.let { equalTo("userId", it) } }

    /**
     * chatKey is the draft model's primary key, so at most one draft matches.
     */
    fun getMessageDraft(realm: Realm, chatId: ChatId): RealmQuery<MessageDraftRealmModel> =
        realm.where(MessageDraftRealmModel::class.java).equalTo("chatKey", chatId.key)
}
