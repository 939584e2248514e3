/*
 * Each class is one tracking event that passes its name, property map, snake-case id and version
 * to Event. The first three classes build their map from enum values. The message events take a
 * map that is already prepared, which Itly builds, and they carry enums only for the values that
 * go into that map.
 */
package ly.iterative.itly

class NavigationBarChatsTabClicked(chatVersion: ChatVersion) :
    Event("Navigation Bar Chats Tab Clicked", mapOf("chat_version" to chatVersion.value), "navigation_bar_chats_tab_clicked", "311.0.0") {
    /**
     * Every event declares its own ChatVersion, so each Itly method accepts only the enum of the
     * event it tracks. The value is the string that goes into the map.
     */
    enum class ChatVersion(val value: String) { REPLATFORMED("Replatformed") }
}

class ChatCreated(chatVersion: ChatVersion, conversationType: ConversationType) :
    Event("Chat Created", mapOf("chat_version" to chatVersion.value, "conversation_type" to conversationType.value), "chat_created", "311.0.0") {
    enum class ChatVersion(val value: String) { REPLATFORMED("Replatformed") }
    enum class ConversationType(val value: String) { GROUP("Group"), ONE_ON_ONE("One-on-One") }
}

class ChatArchived(triggeredFrom: TriggeredFrom, chatVersion: ChatVersion) :
    Event("Chat Archived", mapOf("triggered_from" to triggeredFrom.value, "chat_version" to chatVersion.value), "chat_archived", "311.0.0") {
    enum class ChatVersion(val value: String) { REPLATFORMED("Replatformed") }
    enum class TriggeredFrom(val value: String) { INBOX("Inbox"), CHAT_DETAILS("Chat Details") }
}

/**
 * The map must already hold chat_version and the shared message keys, because this constructor
 * adds none.
 */
class ChatMessageSent(properties: Map<String, Any?>) : Event("Chat Message Sent", properties, "chat_message_sent", "311.0.0") {
    enum class ChatVersion(val value: String) { REPLATFORMED("Replatformed") }
}

class ChatMessageContextMenuOpened(properties: Map<String, Any?>) :
    Event("Chat Message Context Menu Opened", properties, "chat_message_context_menu_opened", "311.0.0") {
    enum class ChatVersion(val value: String) { REPLATFORMED("Replatformed") }
    enum class OpenMethod(val value: String) { LONG_PRESS("Long Press"), ELLIPSIS_BUTTON("Ellipsis Button") }
}

class ChatMessageMessageReceiptsOpened(properties: Map<String, Any?>) :
    Event("Chat Message Message Receipts Opened", properties, "chat_message_message_receipts_opened", "311.0.0") {
    enum class ChatVersion(val value: String) { REPLATFORMED("Replatformed") }
}
