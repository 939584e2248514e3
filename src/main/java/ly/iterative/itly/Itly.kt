/*
 * Wraps a single SDK instance. load initialises it once, and identify and reset keep the current
 * user id. Every track or group call sends that id, or the anonymous id when none is set. Each
 * typed method builds its event, and the message events merge the nine shared message keys with
 * their own.
 */
package ly.iterative.itly

/**
 * The app's tracking plan: its events, with their properties, handed to the itly SDK.
 */
object Itly {

    private val itly = ly.iterative.itly.jvm.Itly()
    /**
     * Guarded by the synchronized load, so concurrent calls load the SDK at most once; options
     * passed to later calls are ignored.
     */
    private var loaded = false
    /**
     * Null before identify and after reset; it is read on every track and group call.
     */
    private var userId: String? = null

    /** Loads the SDK with the app's plugins, once. */
    @Synchronized
    fun load(options: Options) {
        if (loaded) return
        itly.load(Context(), options)
        loaded = true
    }

    fun identify(userId: String) {
        this.userId = userId
        itly.identify(userId, Identify())
    }

    /**
     * A group call made before identify goes under the anonymous id.
     */
    fun group(groupId: String) = itly.group(userId ?: ANONYMOUS, groupId, Group())

    fun reset() {
        // Cleared so that later events go under the anonymous id.
        userId = null
        itly.reset()
    }

    fun track(event: Event) = itly.track(userId ?: ANONYMOUS, event)

    fun navigationBarChatsTabClicked(chatVersion: NavigationBarChatsTabClicked.ChatVersion) =
        track(NavigationBarChatsTabClicked(chatVersion))

    fun chatCreated(chatVersion: ChatCreated.ChatVersion, conversationType: ChatCreated.ConversationType) =
        track(ChatCreated(chatVersion, conversationType))

    fun chatArchived(triggeredFrom: ChatArchived.TriggeredFrom, chatVersion: ChatArchived.ChatVersion) =
        track(ChatArchived(triggeredFrom, chatVersion))

    /**
     * Sends ten properties: the nine from messageProperties plus chat_version, which Map plus adds
     * into a new map.
     */
    fun chatMessageSent(
        conversationType: String, isChatAdmin: Boolean, chatMuted: Boolean, messageLengthInCharacters: Int,
        containsFile: Boolean, containsImage: Boolean, containsVoiceRecording: Boolean, numberLinks: Int,
        numberMentions: Int, chatVersion: ChatMessageSent.ChatVersion,
    ) = track(ChatMessageSent(messageProperties(conversationType, isChatAdmin, chatMuted, messageLengthInCharacters, containsFile,
        containsImage, containsVoiceRecording, numberLinks, numberMentions) + ("chat_version" to chatVersion.value)))

    /**
     * Adds three keys to the shared nine, twelve in all. If a key were already in the shared map,
     * the added value would overwrite it.
     */
    fun chatMessageContextMenuOpened(
        conversationType: String, isChatAdmin: Boolean, isMessageSender: Boolean, chatMuted: Boolean,
        messageLengthInCharacters: Int, containsFile: Boolean, containsImage: Boolean, containsVoiceRecording: Boolean,
        numberLinks: Int, numberMentions: Int, chatVersion: ChatMessageContextMenuOpened.ChatVersion,
        openMethod: ChatMessageContextMenuOpened.OpenMethod,
    ) = track(ChatMessageContextMenuOpened(messageProperties(conversationType, isChatAdmin, chatMuted, messageLengthInCharacters,
        containsFile, containsImage, containsVoiceRecording, numberLinks, numberMentions) +
        mapOf("is_message_sender" to isMessageSender, "chat_version" to chatVersion.value, "open_method" to openMethod.value)))

    fun chatMessageMessageReceiptsOpened(
        conversationType: String, isChatAdmin: Boolean, chatMuted: Boolean, messageLengthInCharacters: Int,
        containsFile: Boolean, containsImage: Boolean, containsVoiceRecording: Boolean, numberLinks: Int,
        numberMentions: Int, chatVersion: ChatMessageMessageReceiptsOpened.ChatVersion,
    ) = track(ChatMessageMessageReceiptsOpened(messageProperties(conversationType, isChatAdmin, chatMuted, messageLengthInCharacters,
        containsFile, containsImage, containsVoiceRecording, numberLinks, numberMentions) + ("chat_version" to chatVersion.value)))

    /**
     * The shared part of the three message events. conversation_type is passed through as a plain
     * string, not as an enum value.
     */
    private fun messageProperties(
        conversationType: String, isChatAdmin: Boolean, chatMuted: Boolean, messageLengthInCharacters: Int,
        containsFile: Boolean, containsImage: Boolean, containsVoiceRecording: Boolean, numberLinks: Int, numberMentions: Int,
    ) = mapOf(
        "conversation_type" to conversationType, "is_chat_admin" to isChatAdmin, "chat_muted" to chatMuted,
        "message_length_in_characters" to messageLengthInCharacters, "contains_file" to containsFile,
        "contains_image" to containsImage, "contains_voice_recording" to containsVoiceRecording,
        "number_links" to numberLinks, "number_mentions" to numberMentions,
    )

    private const val ANONYMOUS = "anonymous"
}
