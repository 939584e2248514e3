/*
 * A sealed class, so the adapter's when over the two row kinds covers every case; the id lets the
 * list diff match rows.
 */
package ch.beekeeper.features.chat.ui.chat.models

import ch.beekeeper.sdk.ui.utils.localization.Localizable

/** A row of the chat screen's message list. */
sealed class MessageListItem {
    abstract val id: String

    data class TextMessage(
        override val id: String,
        val body: String?,
        val senderName: String?,
        val isOwnMessage: Boolean,
        val status: String?,
    ) : MessageListItem()

    data class TypingMessage(
        val label: Localizable?,
        val avatars: List<String?>,
        val isGroupAvatar: Boolean,
    ) : MessageListItem() {
        /**
         * Fixed, so every typing row has the same identity.
         */
        override val id: String get() = "typing"
    }
}
