/*
 * Turns chat UI actions into Itly analytics events, one method per event, each passing its
 * arguments to the matching Itly call and tagging it with the REPLATFORMED chat version. The class
 * holds no state and needs no dependencies, so one instance per chat scope can be injected
 * anywhere in chat code. Group versus one-on-one is mapped either through the event's own enum or
 * through the shared getConversationType helper in the companion object.
 */
package ch.beekeeper.sdk.ui.analytics

import ch.beekeeper.features.chat.dagger.ChatScope
import javax.inject.Inject
import ly.iterative.itly.ChatArchived
import ly.iterative.itly.ChatCreated
import ly.iterative.itly.ChatMessageContextMenuOpened
import ly.iterative.itly.ChatMessageMessageReceiptsOpened
import ly.iterative.itly.ChatMessageSent
import ly.iterative.itly.Itly
import ly.iterative.itly.NavigationBarChatsTabClicked

/**
 * Chat analytics events.
 */
@ChatScope
class ChatAnalytics @Inject constructor() {

    /**
     * Records only the version tag, since this event carries no other data.
     */
    fun trackChatsTabClicked() {
        Itly.navigationBarChatsTabClicked(
            chatVersion = NavigationBarChatsTabClicked.ChatVersion.REPLATFORMED,
        )
    }

    /**
     * Uses the event's own ConversationType enum, so true gives GROUP and false gives ONE_ON_ONE;
     * unlike the message events, it does not use getConversationType.
     */
    fun trackChatCreated(isGroupChat: Boolean) {
        Itly.chatCreated(
            chatVersion = ChatCreated.ChatVersion.REPLATFORMED,
            conversationType = if (isGroupChat) {
                ChatCreated.ConversationType.GROUP
            } else {
                ChatCreated.ConversationType.ONE_ON_ONE
            },
        )
    }

    /**
     * Some argument names change on the way through: isMuted becomes chatMuted, isAdmin becomes
     * isChatAdmin and bodyLength becomes messageLengthInCharacters, while the counts are passed
     * unchanged.
     */
    fun trackChatMessageSent(
        isGroupChat: Boolean,
        isMuted: Boolean,
        isAdmin: Boolean,
        bodyLength: Int,
        containsFile: Boolean,
        containsImage: Boolean,
        containsVoiceRecording: Boolean,
        linkCount: Int,
        mentionCount: Int,
    ) {
        Itly.chatMessageSent(
            conversationType = getConversationType(isGroupChat),
            isChatAdmin = isAdmin,
            chatMuted = isMuted,
            messageLengthInCharacters = bodyLength,
            containsFile = containsFile,
            containsImage = containsImage,
            containsVoiceRecording = containsVoiceRecording,
            numberLinks = linkCount,
            numberMentions = mentionCount,
            chatVersion = ChatMessageSent.ChatVersion.REPLATFORMED,
        )
    }

    /**
     * The caller chooses the trigger source, and it is passed through as is.
     */
    fun trackChatArchived(triggeredFrom: ChatArchived.TriggeredFrom) {
        Itly.chatArchived(
            triggeredFrom = triggeredFrom,
            chatVersion = ChatArchived.ChatVersion.REPLATFORMED,
        )
    }

    /**
     * Takes the same fields as a sent message, plus whether the viewer sent the message and how
     * the menu was opened.
     */
    fun trackChatMessageContextMenuOpened(
        isMessageSender: Boolean,
        isGroupChat: Boolean,
        isMuted: Boolean,
        isAdmin: Boolean,
        bodyLength: Int,
        containsFile: Boolean,
        containsImage: Boolean,
        containsVoiceRecording: Boolean,
        linkCount: Int,
        mentionCount: Int,
        openMethod: ChatMessageContextMenuOpened.OpenMethod,
    ) {
        Itly.chatMessageContextMenuOpened(
            conversationType = getConversationType(isGroupChat),
            isChatAdmin = isAdmin,
            isMessageSender = isMessageSender,
            chatMuted = isMuted,
            messageLengthInCharacters = bodyLength,
            containsFile = containsFile,
            containsImage = containsImage,
            containsVoiceRecording = containsVoiceRecording,
            numberLinks = linkCount,
            numberMentions = mentionCount,
            chatVersion = ChatMessageContextMenuOpened.ChatVersion.REPLATFORMED,
            openMethod = openMethod,
        )
    }

    /**
     * Takes the same arguments as trackChatMessageSent and maps them the same way.
     */
    fun trackChatMessageMessageReceiptsOpened(
        isGroupChat: Boolean,
        isMuted: Boolean,
        isAdmin: Boolean,
        bodyLength: Int,
        containsFile: Boolean,
        containsImage: Boolean,
        containsVoiceRecording: Boolean,
        linkCount: Int,
        mentionCount: Int,
    ) {
        Itly.chatMessageMessageReceiptsOpened(
            conversationType = getConversationType(isGroupChat),
            isChatAdmin = isAdmin,
            chatMuted = isMuted,
            messageLengthInCharacters = bodyLength,
            containsFile = containsFile,
            containsImage = containsImage,
            containsVoiceRecording = containsVoiceRecording,
            numberLinks = linkCount,
            numberMentions = mentionCount,
            chatVersion = ChatMessageMessageReceiptsOpened.ChatVersion.REPLATFORMED,
        )
    }

    /**
     * Holds the conversation type strings that the three message events pass as conversationType.
     */
    companion object {

        private const val CONVERSATION_TYPE_ONE_ON_ONE = "One-on-One"
        private const val CONVERSATION_TYPE_GROUP = "Group"

        /**
         * Maps the flag to one of the two constants, so true gives "Group" and false gives
         * "One-on-One".
         */
        private fun getConversationType(isGroupChat: Boolean) = if (isGroupChat) {
            CONVERSATION_TYPE_GROUP
        } else {
            CONVERSATION_TYPE_ONE_ON_ONE
        }
    }
}
