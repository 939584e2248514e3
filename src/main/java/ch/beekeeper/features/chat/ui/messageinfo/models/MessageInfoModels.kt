package ch.beekeeper.features.chat.ui.messageinfo.models

import java.util.Date

/** A message as its info screen shows it; hideReceipts where the chat does not show receipts. */
data class MessageInfo(
    val id: String? = null,
    val body: String? = null,
    val senderUserId: String? = null,
    val created: Date? = null,
    val hideReceipts: Boolean = false,
)

/** Whether a chat member has read the message. */
data class MessageReceiptItem(
    val userId: String,
    val name: String,
    val avatarUrl: String?,
    val isRead: Boolean,
)
