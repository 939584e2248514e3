/*
 * Reports chat events from the legacy chat screen to the Itly analytics tracker, one method per
 * event. Each method reads flags and counts from a Conversation and, where relevant, from a
 * message in one of three forms (PendingMessage, Message or MessageWrapper). It passes them to the
 * matching static Itly call with the chat version fixed to LEGACY. The class holds no state, so
 * calls need no particular order, and each call produces exactly one tracking event. Where the
 * conversation type is reported, it is mapped through ConversationTypes.convert.
 */
package ch.beekeeper.sdk.core.analytics.domains

import ch.beekeeper.sdk.core.model.Conversation
import ch.beekeeper.sdk.core.model.Message
import ch.beekeeper.sdk.core.model.MessageWrapper
import ch.beekeeper.sdk.core.model.local.PendingMessage
import ch.beekeeper.sdk.core.utils.extensions.until
import java.util.Date
import javax.inject.Inject
import ly.iterative.itly.ChatInfoWindowOpened
import ly.iterative.itly.ChatMessageContextMenuOpened
import ly.iterative.itly.ChatMessageDeleted
import ly.iterative.itly.ChatMessageMessageReceiptsOpened
import ly.iterative.itly.ChatMessageSent
import ly.iterative.itly.ChatMessageToTaskClicked
import ly.iterative.itly.ChatMessageTranslated
import ly.iterative.itly.ChatMessageTranslationHidden
import ly.iterative.itly.ChatOpened
import ly.iterative.itly.Itly
import ly.iterative.itly.PhoneCallButtonClicked

/**
 * Injectable with no dependencies; instances are interchangeable because nothing is stored between
 * calls.
 */
class LegacyChatAnalytics @Inject constructor() {

    /**
     * Reports the conversation's administrator, archived, muted and unread flags; no message data
     * is involved.
     */
    fun trackChatOpened(conversation: Conversation) {
        Itly.chatOpened(
            isAdministrator = conversation.isAdmin,
            isArchived = conversation.isArchived,
            chatVersion = ChatOpened.ChatVersion.LEGACY,
            conversationType = ConversationTypes.convert(conversation.conversationType),
            isMuted = conversation.isMuted,
            unread = conversation.isUnread,
        )
    }

    /**
     * Takes a PendingMessage, so it can report a message that has not yet been stored. Missing
     * text counts as length 0, and a null fileUsageType makes all three attachment flags false.
     * The conversation id comes from the message rather than from the conversation.
     */
    fun trackChatMessageSent(message: PendingMessage, conversation: Conversation) {
        Itly.chatMessageSent(
            isAdministrator = conversation.isAdmin,
            length = message.text?.length ?: 0,
            chatVersion = ChatMessageSent.ChatVersion.LEGACY,
            hasFileAttachments = message.fileUsageType?.isFileAttachment ?: false,
            hasImageAttachments = message.fileUsageType?.isImage ?: false,
            hasVoiceRecordings = message.fileUsageType?.isVoiceRecording ?: false,
            conversationType = ConversationTypes.convert(conversation.conversationType),
            totalLinks = message.linkCount,
            totalMentions = message.mentions.size,
            isMuted = conversation.isMuted,
            conversationId = message.conversationId,
        )
    }

    /**
     * Sends the same fields as the sent event, but from a stored Message whose attachment flags
     * are read directly. Null text still yields length 0, and the id again comes from the message.
     */
    fun trackChatMessageReceiptsOpened(message: Message, conversation: Conversation) {
        Itly.chatMessageMessageReceiptsOpened(
            isAdministrator = conversation.isAdmin,
            length = message.text?.length ?: 0,
            chatVersion = ChatMessageMessageReceiptsOpened.ChatVersion.LEGACY,
            hasFileAttachments = message.containsFiles,
            hasImageAttachments = message.containsPhotos,
            hasVoiceRecordings = message.containsVoiceRecordings,
            conversationType = ConversationTypes.convert(conversation.conversationType),
            totalLinks = message.linkCount,
            totalMentions = message.mentions.size,
            isMuted = conversation.isMuted,
            conversationId = message.conversationId,
        )
    }

    /**
     * openMethod and isMessageSender are supplied by the caller and passed through unchanged. Text
     * length is read without a null fallback, and the id is taken from the conversation.
     */
    fun trackChatMessageContextMenuOpened(
        message: MessageWrapper,
        conversation: Conversation,
        openMethod: ChatMessageContextMenuOpened.OpenMethod,
        isMessageSender: Boolean
    ) {
        Itly.chatMessageContextMenuOpened(
            isAdministrator = conversation.isAdmin,
            length = message.text.length,
            chatVersion = ChatMessageContextMenuOpened.ChatVersion.LEGACY,
            hasFileAttachments = message.containsFiles,
            hasImageAttachments = message.containsPhotos,
            hasVoiceRecordings = message.containsVoiceRecordings,
            conversationType = ConversationTypes.convert(conversation.conversationType),
            isOwnMessage = isMessageSender,
            totalLinks = message.linkCount,
            totalMentions = message.mentions.size,
            isMuted = conversation.isMuted,
            openMethod = openMethod,
            conversationId = conversation.id,
        )
    }

    fun trackChatMessageDeleted(
        message: MessageWrapper,
        conversation: Conversation,
    ) {
        // elapsedMinutes is the time from the message's creation to the moment of this call, as
        // whole minutes in an Int. For a message created 150 minutes earlier, the event reports
        // 150.
        Itly.chatMessageDeleted(
            isAdministrator = conversation.isAdmin,
            elapsedMinutes = message.created.until(Date()).toMinutes.toInt(),
            length = message.text.length,
            chatVersion = ChatMessageDeleted.ChatVersion.LEGACY,
            hasFileAttachments = message.containsFiles,
            hasImageAttachments = message.containsPhotos,
            hasVoiceRecordings = message.containsVoiceRecordings,
            conversationType = ConversationTypes.convert(conversation.conversationType),
            totalLinks = message.linkCount,
            totalMentions = message.mentions.size,
            isMuted = conversation.isMuted,
            conversationId = conversation.id,
        )
    }

    /**
     * Records the language the message was translated into; the caller decides whether the current
     * user sent the message.
     */
    fun trackChatMessageTranslated(
        message: MessageWrapper,
        conversation: Conversation,
        isMessageSender: Boolean,
        targetLanguage: String,
    ) {
        Itly.chatMessageTranslated(
            isAdministrator = conversation.isAdmin,
            length = message.text.length,
            chatVersion = ChatMessageTranslated.ChatVersion.LEGACY,
            hasFileAttachments = message.containsFiles,
            hasImageAttachments = message.containsPhotos,
            hasVoiceRecordings = message.containsVoiceRecordings,
            conversationType = ConversationTypes.convert(conversation.conversationType),
            isOwnMessage = isMessageSender,
            totalLinks = message.linkCount,
            totalMentions = message.mentions.size,
            isMuted = conversation.isMuted,
            targetLanguage = targetLanguage,
            conversationId = conversation.id,
        )
    }

    /**
     * Sends the same field set as trackChatMessageTranslated, including the target language, but
     * as the event for hiding a translation.
     */
    fun trackChatMessageTranslationHidden(
        messageWrapper: MessageWrapper,
        conversation: Conversation,
        isMessageSender: Boolean,
        targetLanguage: String,
    ) {
        Itly.chatMessageTranslationHidden(
            isAdministrator = conversation.isAdmin,
            length = messageWrapper.text.length,
            chatVersion = ChatMessageTranslationHidden.ChatVersion.LEGACY,
            hasFileAttachments = messageWrapper.containsFiles,
            hasImageAttachments = messageWrapper.containsPhotos,
            hasVoiceRecordings = messageWrapper.containsVoiceRecordings,
            conversationType = ConversationTypes.convert(conversation.conversationType),
            isOwnMessage = isMessageSender,
            totalLinks = messageWrapper.linkCount,
            totalMentions = messageWrapper.mentions.size,
            isMuted = conversation.isMuted,
            targetLanguage = targetLanguage,
            conversationId = conversation.id,
        )
    }

    /**
     * Matches the deleted event without the elapsed time or sender flag; the id comes from the
     * conversation.
     */
    fun trackChatMessageToTaskClicked(messageWrapper: MessageWrapper, conversation: Conversation) {
        Itly.chatMessageToTaskClicked(
            isAdministrator = conversation.isAdmin,
            length = messageWrapper.text.length,
            chatVersion = ChatMessageToTaskClicked.ChatVersion.LEGACY,
            hasFileAttachments = messageWrapper.containsFiles,
            hasImageAttachments = messageWrapper.containsPhotos,
            hasVoiceRecordings = messageWrapper.containsVoiceRecordings,
            conversationType = ConversationTypes.convert(conversation.conversationType),
            totalLinks = messageWrapper.linkCount,
            totalMentions = messageWrapper.mentions.size,
            isMuted = conversation.isMuted,
            conversationId = conversation.id,
        )
    }

    /**
     * Only the administrator flag is read from the conversation, and the entry point is always
     * reported as the chat name.
     */
    fun trackChatInfoWindowOpened(conversation: Conversation) {
        Itly.chatInfoWindowOpened(
            isAdministrator = conversation.isAdmin,
            chatVersion = ChatInfoWindowOpened.ChatVersion.LEGACY,
            openedFrom = ChatInfoWindowOpened.OpenedFrom.CHAT_NAME,
        )
    }

    /**
     * Needs no arguments because both reported values are constants: the legacy chat version and
     * the conversation as source.
     */
    fun trackCallChatButtonClicked() {
        Itly.phoneCallButtonClicked(
            chatVersion = PhoneCallButtonClicked.ChatVersion.LEGACY,
            source = PhoneCallButtonClicked.Source.CONVERSATION
        )
    }
}
