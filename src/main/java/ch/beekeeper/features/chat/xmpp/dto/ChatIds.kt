package ch.beekeeper.features.chat.xmpp.dto

/**
 * A chat: a group chat by its id, or a one-on-one chat by the other user's id. [key] names it in
 * the store and on the tenant.
 */
sealed class ChatId {
    abstract val key: String

    data class GroupChatId(val groupChatId: String) : ChatId() {
        override val key: String get() = "group:$groupChatId"
    }

    data class OneOnOneChatId(val userId: String) : ChatId() {
        override val key: String get() = "user:$userId"
    }

    companion object {
        fun fromKey(key: String): ChatId =
            if (key.startsWith("group:")) GroupChatId(key.removePrefix("group:")) else OneOnOneChatId(key.removePrefix("user:"))
    }
}

/** How far a sent message got: sent to the server, delivered to, or read by the others. */
enum class MessageReceiptState { SENT, DELIVERED, READ }
