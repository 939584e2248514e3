/*
 * Defines the Realm-stored forms of chat messages, inbox items, group chats, group chat members
 * and message drafts. The classes are open and give every constructor parameter a default, since
 * Realm needs open model classes with a no-argument constructor. Inbox items, members and drafts
 * compute their primary key from constructor arguments. Messages and inbox items also carry a
 * cache timestamp and a five-minute maximum cache age through Updatable.
 */
package ch.beekeeper.features.chat.data.dbmodels

import ch.beekeeper.features.chat.data.dtos.GroupChatMemberDTO
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.features.chat.xmpp.dto.MessageReceiptState
import ch.beekeeper.sdk.core.database.model.Updatable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

open class ChatMessageRealmModel(
    @PrimaryKey var id: String = "",
    var chatKey: String = "",
    var stanzaId: String? = null,
    var queryId: String? = null,
    var senderUserId: String? = null,
    var body: String? = null,
    var created: Date = Date(),
    var status: String? = null,
    var receiptState: MessageReceiptState? = null,
) : RealmObject(), Updatable {
    override var cacheTimestamp: Long = 0
    override val maxCacheAge: Duration get() = 5.minutes
}

open class InboxItemRealmModel(
    id: ChatId? = null,
    var updated: Date = Date(),
    var messageBody: String? = null,
    var messageSenderUserId: String? = null,
    var messageStanzaId: String? = null,
    var unreadMessageCount: Int = 0,
    var archived: Boolean = false,
    var mutedUntil: Date? = null,
) : RealmObject(), Updatable {
    @PrimaryKey
    var chatKey: String = id?.key.orEmpty()
    override var cacheTimestamp: Long = 0
    override val maxCacheAge: Duration get() = 5.minutes
}

open class GroupChatRealmModel(@PrimaryKey var id: String = "", var name: String? = null) : RealmObject()

open class GroupChatMemberRealmModel(
    var groupChatId: String = "",
    var userId: String = "",
    var role: GroupChatMemberDTO.Role = GroupChatMemberDTO.Role.MEMBER,
) : RealmObject() {
    @PrimaryKey
    var id: String = "$groupChatId/$userId"
}

open class MessageDraftRealmModel(chatId: ChatId? = null, var messageBody: String = "") : RealmObject() {
    @PrimaryKey
    var chatKey: String = chatId?.key.orEmpty()
}
