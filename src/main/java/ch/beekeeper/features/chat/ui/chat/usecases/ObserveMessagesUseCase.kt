/*
 * Builds the list a chat screen displays by merging a chat's stored messages with its typing
 * notifications. buildUseCase wraps both streams as ObservableWithValue fields that cache their
 * latest value. Each stream's subscription rebuilds the whole list from its own emission plus the
 * other field's cached value, and both emit into one emitter whose subscriptions a destroyer owns.
 * A profile lookup started on each stored-message emission rebuilds the list again when it emits.
 * getStoredMessages only returns data after buildUseCase has run and the message stream has
 * emitted.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.ChatRepository
import ch.beekeeper.features.chat.data.dbmodels.ChatMessageRealmModel
import ch.beekeeper.features.chat.ui.chat.models.MessageListItem
import ch.beekeeper.features.chat.ui.chat.viewmodels.toMessageListItems
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.data.ObservableWithValue
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.extensions.observableWithDestroyer
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.core.utils.extensions.toObservableWithValue
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase
import ch.beekeeper.sdk.ui.viewmodels.usecases.ParamsUseCase
import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ObserveMessagesUseCase @Inject constructor(
    private val chatRepository: ChatRepository,
    private val simpleProfileLookupUseCase: SimpleProfileLookupUseCase,
    private val observeTypingNotificationsUseCase: ObserveTypingNotificationsUseCase,
    private val preferences: UserPreferences,
    private val schedulerProvider: SchedulerProvider,
) : ParamsUseCase<ObserveMessagesUseCase.Params, Observable<List<MessageListItem>>>() {

    data class Params(val chatId: ChatId)

    /**
     * This is read again on every rebuild, so a changed user id shows up in the next list built.
     */
    private val currentUserId: String get() = preferences.userId

    private var messages: ObservableWithValue<List<ChatMessageRealmModel>>? = null
    private var typingMessages: ObservableWithValue<List<MessageListItem.TypingMessage>>? = null

    /**
     * The same map is passed to every toMessageListItems call and is never cleared here, so its
     * entries last as long as this instance.
     */
    private val messageIdMap = mutableMapOf<String, String>()

    override fun buildUseCase(params: Params): Observable<List<MessageListItem>> {
        return observableWithDestroyer { emitter, destroyer ->
            messages = chatRepository.getObservableMessages(params.chatId)
                    .toObservableWithValue()
            typingMessages = observeTypingNotifications(params.chatId)
                    .toObservableWithValue()

            // Every rebuild passes this flag on, including the rebuilds triggered by profile
            // lookups.
            val isGroupChat = params.chatId is ChatId.GroupChatId

            // Both subscriptions push full lists into the same emitter, so whichever stream fires
            // last decides the list shown. Each one reads the other's latest cached value instead
            // of combining the two streams. They run on one thread, so the lists are built and
            // emitted one at a time.
            messages!!.observeOn(schedulerProvider.single())
                    .map { storedMessages ->
                        val userIds = storedMessages.mapNotNull { it.senderUserId }.toSet()
                        // Every emission of stored messages starts another profile lookup tied to
                        // the destroyer. When profiles arrive, the list is rebuilt from the
                        // latest stored messages.
                        fetchUserProfilesIfNeeded(emitter, userIds, storedMessages, isGroupChat)?.ownedBy(destroyer)

                        // If the typing stream has not emitted yet, no typing indicator is added.
                        // Only the first typing message is ever shown.
                        mapModels(storedMessages, isGroupChat, typingMessages?.value?.firstOrNull())
                    }
                    .subscribe(emitter::onNext, ::logException)
                    .ownedBy(destroyer)

            typingMessages!!.observeOn(schedulerProvider.single())
                    .map {
                        // Before the message stream has cached a value, this builds a list holding
                        // only the typing indicator, or an empty list.
                        mapModels(messages?.value, isGroupChat, typingMessage = it.firstOrNull())
                    }
                    .subscribe(emitter::onNext, ::logException)
                    .ownedBy(destroyer)
        }
    }

    /**
     * Returns an empty list until buildUseCase has run and the message stream has emitted.
     */
    fun getStoredMessages(): List<ChatMessageRealmModel> {
        return messages?.value ?: emptyList()
    }

    private fun fetchUserProfilesIfNeeded(
        emitter: Emitter<List<MessageListItem>>,
        userIds: Set<String>,
        storedMessages: List<ChatMessageRealmModel>,
        isGroupChat: Boolean,
    ): Disposable? {
        // If execute returns null, nothing subscribes and no rebuild follows. The caller then gets
        // null, and there is nothing to attach to the destroyer.
        return simpleProfileLookupUseCase.execute(SimpleProfileLookupUseCase.Params(userIds))
                ?.observeOn(schedulerProvider.single())
                ?.map {
                    // The latest cached messages are preferred over the snapshot that started this
                    // lookup, so a lookup that finishes late does not re-emit outdated messages.
                    mapModels(
                            storedMessages = messages?.value ?: storedMessages,
                            isGroupChat = isGroupChat,
                            typingMessage = typingMessages?.value?.firstOrNull(),
                    )
                }
                ?.subscribe(emitter::onNext, ::logException)
    }

    // Appends the typing indicator after the messages, then reverses the whole list
    private fun mapModels(
        storedMessages: List<ChatMessageRealmModel>?,
        isGroupChat: Boolean,
        typingMessage: MessageListItem.TypingMessage?,
    ): List<MessageListItem> {
        // For example, items [a, b] plus typing item t become [a, b, t], and reversing gives [t,
        // b, a]. Null messages become an empty list, so the result is [t], or [] when nobody is
        // typing.
        return storedMessages
                ?.toMessageListItems(
                        messageIdMap,
                        currentUserId,
                        simpleProfileLookupUseCase::getProfile,
                        isGroupChat,
                )
                .orEmpty()
                .toMutableList()
                .apply { typingMessage?.let { add(it) } }
                .reversed()
    }

    private fun observeTypingNotifications(chatId: ChatId): Observable<List<MessageListItem.TypingMessage>> {
        return observeTypingNotificationsUseCase.execute(ObserveTypingNotificationsUseCase.Params(chatId))
    }
}
