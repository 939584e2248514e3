package ch.beekeeper.features.chat.ui.inbox.models

import ch.beekeeper.features.chat.xmpp.dto.ChatId

/** A row of the chats tab: the chat's name, its last message and the unread count. */
data class InboxListItem(val chatId: ChatId, val name: String, val messageBody: String?, val unreadCount: Int)
