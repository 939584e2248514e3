package ch.beekeeper.features.chat.data.dtos

import com.google.gson.annotations.SerializedName
import java.util.Date

class GroupChatMemberDTO {
    enum class Role { ADMIN, MEMBER }
}

class ChatMessageDTO(
    val id: String,
    @SerializedName("stanza_id") val stanzaId: String?,
    @SerializedName("sender_user_id") val senderUserId: String?,
    val body: String?,
    val created: Date?,
)

class MessageReceiptDTO(@SerializedName("user_id") val userId: String, val read: Boolean)

/** A chat in the inbox: a group chat's [name], the user's unread count and the last message. */
class InboxItemDTO(
    @SerializedName("chat_key") val chatKey: String,
    val name: String?,
    @SerializedName("unread_count") val unreadCount: Int,
    @SerializedName("last_message") val lastMessage: ChatMessageDTO?,
)
