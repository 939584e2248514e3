/*
 * Injects its use cases from the chat component at construction. init then starts two
 * subscriptions owned by a Destroyer, which onCleared disposes. One maps the observed messages
 * into LiveData. The other runs the update-if-needed use case, with a fetch of the chat's
 * messages, each time the chat connection reports true. Top-level helpers turn stored messages
 * into list rows or MessageInfo.
 */
package ch.beekeeper.features.chat.ui.chat.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.beekeeper.features.chat.dagger.provideChatComponent
import ch.beekeeper.features.chat.data.dbmodels.ChatMessageRealmModel
import ch.beekeeper.features.chat.ui.chat.models.MessageListItem
import ch.beekeeper.features.chat.ui.messageinfo.models.MessageInfo
import ch.beekeeper.features.chat.ui.chat.usecases.FetchMessagesUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.ObserveMessagesUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.UpdateMessagesIfNeededUseCase
import ch.beekeeper.features.chat.xmpp.XMPPConnectionMonitor
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.domains.profiles.SimpleProfile
import ch.beekeeper.sdk.core.domains.profiles.shownName
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import javax.inject.Inject

/**
 * The chat screen's messages: the stored ones with the typing indicator, updated from the tenant
 * whenever the chat connection comes up.
 */
class ChatViewModel(application: Application) : AndroidViewModel(application) {

    @Inject
    lateinit var fetchMessagesUseCase: FetchMessagesUseCase

    @Inject
    lateinit var updateMessagesIfNeededUseCase: UpdateMessagesIfNeededUseCase

    @Inject
    lateinit var xmppConnectionMonitor: XMPPConnectionMonitor

    @Inject
    lateinit var observeMessagesUseCase: ObserveMessagesUseCase

    /**
     * Collects the subscriptions made in init so that onCleared disposes them together.
     */
    private val destroyer = Destroyer()
    /**
     * Starts with an empty list, so the fragment's observer gets a value before the first query
     * result.
     */
    private val messageItems = MutableLiveData<List<MessageListItem>>(emptyList())
    private var chatId: ChatId? = null

    val messages: LiveData<List<MessageListItem>>
        get() = messageItems

    init {
        // Injection runs in the constructor, so the lateinit use cases are set before init can be
        // called.
        application.provideChatComponent().inject(this)
    }

    fun init(chatId: ChatId) {
        // Only the first call takes effect. The fragment calls init again after each view
        // recreation, and a second set of subscriptions would duplicate the work. A different chat
        // id on a later call is ignored as well.
        if (this.chatId != null) return
        this.chatId = chatId
        // postValue accepts emissions from any thread; values posted quickly one after another may
        // collapse into the last one.
        observeMessagesUseCase.execute(ObserveMessagesUseCase.Params(chatId))
            .subscribe(messageItems::postValue, ::logException)
            .ownedBy(destroyer)
        // Only true states trigger work. concatMapCompletable runs one update at a time and queues
        // reconnects that arrive meanwhile.
        xmppConnectionMonitor.connectionStates
            .filter { it }
            .concatMapCompletable {
                // Errors are logged and completed inside each update, so one failed fetch does not
                // end the connection subscription.
                updateMessagesIfNeededUseCase.execute(Unit) { fetchMessagesUseCase.execute(FetchMessagesUseCase.Params(chatId)) }
                    .doOnError(::logException)
                    .onErrorComplete()
            }
            .subscribe()
            .ownedBy(destroyer)
    }

    override fun onCleared() = destroyer.destroy()
}

/**
 * The stored messages as list rows, oldest first. A message keeps the row id it first had, so a
 * pending copy and its stored message are one row; senders are named in group chats.
 */
fun List<ChatMessageRealmModel>.toMessageListItems(
    messageIdMap: MutableMap<String, String>,
    currentUserId: String,
    getProfile: (String) -> SimpleProfile?,
    isGroupChat: Boolean,
): List<MessageListItem> = map { message ->
    val isOwn = message.senderUserId == currentUserId
    // Keyed by queryId when there is one, else by id. Example: a pending message with queryId q1
    // and id p1 gets row p1; when the stored copy with id s9 and queryId q1 arrives, it keeps row
    // p1. The caller owns the map and must pass the same one on every call. Own messages and chats
    // that are not group chats get no sender name.
    MessageListItem.TextMessage(
        id = messageIdMap.getOrPut(message.queryId ?: message.id) { message.id },
        body = message.body,
        senderName = message.senderUserId?.takeIf { isGroupChat && !isOwn }?.let { id -> getProfile(id).shownName(id) },
        isOwnMessage = isOwn,
        status = message.status,
    )
}

/**
 * Copies only the id, body, sender and creation date; status and receipt state are not included.
 */
fun ChatMessageRealmModel.toMessageInfo() = MessageInfo(id = id, body = body, senderUserId = senderUserId, created = created)
