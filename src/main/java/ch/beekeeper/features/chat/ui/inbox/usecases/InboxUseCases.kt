/*
 * Use cases behind the inbox: one fetches it from the repository, one decides whether an update is
 * due, and one turns the stored inbox into named rows. ObserveInboxUseCase reruns its lookups on
 * each repository emission. It reads the group chat names, then maps each emission of the profile
 * lookup for the one-on-one users into rows.
 */
package ch.beekeeper.features.chat.ui.inbox.usecases

import ch.beekeeper.features.chat.data.ChatDAO
import ch.beekeeper.features.chat.data.ChatRepository
import ch.beekeeper.features.chat.ui.inbox.models.InboxListItem
import ch.beekeeper.features.chat.xmpp.XMPPConnectionMonitor
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.domains.profiles.shownName
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase
import ch.beekeeper.sdk.ui.viewmodels.usecases.ParamsUseCase
import ch.beekeeper.sdk.ui.viewmodels.usecases.UpdateIfNeededUseCase
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class FetchInboxUseCase @Inject constructor(private val chatRepository: ChatRepository) : ParamsUseCase<Unit, Completable>() {
    override fun buildUseCase(params: Unit): Completable = chatRepository.fetchInbox()
}

/** Updates the inbox while the chat connection is up, when it is empty or its items are too old. */
class UpdateInboxIfNeededUseCase @Inject constructor(network: XMPPConnectionMonitor, private val chatDAO: ChatDAO) :
    UpdateIfNeededUseCase<Unit>(network) {

    /**
     * The decision is left entirely to the DAO; false and null are passed through unchanged.
     */
    override fun shouldUpdate(params: Unit): Single<Boolean> = chatDAO.shouldUpdateInbox(false, null)
}

/**
 * The stored chats that are not archived, newest first. A one-on-one chat is named by the other
 * user's profile, a group chat by its stored name; either falls back to its id.
 */
class ObserveInboxUseCase @Inject constructor(
    private val chatRepository: ChatRepository,
    private val simpleProfileLookupUseCase: SimpleProfileLookupUseCase,
) : ParamsUseCase<Unit, Observable<List<InboxListItem>>>() {

    override fun buildUseCase(params: Unit): Observable<List<InboxListItem>> =
        chatRepository.getObservableInbox().switchMap { items ->
            val chatIds = items.map { ChatId.fromKey(it.chatKey) }
            // toSet removes repeated ids before they are handed to the profile lookup.
            val userIds = chatIds.filterIsInstance<ChatId.OneOnOneChatId>().map { it.userId }.toSet()
            val groupChatIds = chatIds.filterIsInstance<ChatId.GroupChatId>().map { it.groupChatId }.toSet()
            chatRepository.getGroupChats(groupChatIds).toObservable().switchMap { groupChats ->
                val groupNames = groupChats.associate { it.id to it.name }
                simpleProfileLookupUseCase.observeLoaded(userIds).map {
                    // items and chatIds have the same length and order, so zip pairs each stored
                    // item with its own parsed id. The profile emission itself is unused; names
                    // are read back through getProfile in chatName.
                    items.zip(chatIds) { item, chatId ->
                        InboxListItem(chatId, chatName(chatId, groupNames), item.messageBody, item.unreadMessageCount)
                    }
                }
            }
        }

    private fun chatName(chatId: ChatId, groupNames: Map<String, String?>): String = when (chatId) {
        is ChatId.OneOnOneChatId -> simpleProfileLookupUseCase.getProfile(chatId.userId).shownName(chatId.userId)
        is ChatId.GroupChatId -> groupNames[chatId.groupChatId] ?: chatId.groupChatId
    }
}
