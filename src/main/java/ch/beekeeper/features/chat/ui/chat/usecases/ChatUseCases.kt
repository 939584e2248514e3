/*
 * Holds the chat screen's use cases. One fetches a chat's messages into the store through
 * ChatRepository. The other turns the chat connection's typing notifications into typing-indicator
 * rows.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.data.ChatRepository
import ch.beekeeper.features.chat.ui.chat.models.MessageListItem
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.domains.profiles.shownName
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import ch.beekeeper.sdk.ui.viewmodels.usecases.ParamsUseCase
import chathost.ChatConnection
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class FetchMessagesUseCase @Inject constructor(private val chatRepository: ChatRepository) :
    ParamsUseCase<FetchMessagesUseCase.Params, Completable>() {

    data class Params(val chatId: ChatId)

    override fun buildUseCase(params: Params): Completable = chatRepository.fetchMessages(params.chatId)
}

/**
 * Who is typing in the chat, as the typing indicator shows it: one avatar, two small ones, or
 * the group avatar for more. Typers' profiles are looked up, and their names and avatars shown once they arrive.
 */
class ObserveTypingNotificationsUseCase @Inject constructor(
    private val simpleProfileLookupUseCase: SimpleProfileLookupUseCase,
) : ParamsUseCase<ObserveTypingNotificationsUseCase.Params, Observable<List<MessageListItem.TypingMessage>>>() {

    data class Params(val chatId: ChatId)

    /**
     * Notifications for other chats are dropped. scan then keeps the current set of typers: a
     * typing notification adds the user, any other removes them, and a duplicate start keeps the
     * user once. For example, A starts, B starts, A stops gives {A}, {A,B}, {B}. scan first emits
     * the empty seed, so subscribers start with an empty list. switchMap drops the previous
     * profile lookup whenever the set changes.
     */
    override fun buildUseCase(params: Params): Observable<List<MessageListItem.TypingMessage>> =
        ChatConnection.typingNotifications
            .filter { it.chatKey == params.chatId.key }
            .scan(emptySet<String>()) { typers, notification ->
                if (notification.typing) typers + notification.userId else typers - notification.userId
            }
            .switchMap { typers ->
                simpleProfileLookupUseCase.observeLoaded(typers).map { if (typers.isEmpty()) emptyList() else listOf(typingMessage(typers.toList())) }
            }

    private fun typingMessage(userIds: List<String>): MessageListItem.TypingMessage {
        val profiles = userIds.map { simpleProfileLookupUseCase.getProfile(it) }
        val names = userIds.zip(profiles) { id, profile -> profile.shownName(id) }
        // Three typers give the many-string with the count 3 as its only argument; one or two
        // typers pass their names.
        val label = when (names.size) {
            1 -> StringResLocalizable(R.string.chat_typing_one, names)
            2 -> StringResLocalizable(R.string.chat_typing_two, names)
            else -> StringResLocalizable(R.string.chat_typing_many, listOf(names.size))
        }
        // Each avatar may be null when its profile has not loaded yet.
        return MessageListItem.TypingMessage(label, if (names.size > 2) emptyList() else profiles.map { it?.avatar }, isGroupAvatar = names.size > 2)
    }
}
