// Stand-in for the chat connection (an XMPP server session), which is a host and not rebuilt:
// a run sets whether the connection is up and delivers, as the server would, typing
// notifications and the acks of sent messages to the app's chat code.
package chathost

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

object ChatConnection {

    /** A user started (typing = true) or stopped typing in a chat, named by its key. */
    data class TypingNotification(val chatKey: String, val userId: String, val typing: Boolean)

    private val connected = BehaviorSubject.createDefault(false)
    private val typing = PublishSubject.create<TypingNotification>()
    private val acks = PublishSubject.create<String>()

    val connectionStates: Observable<Boolean> get() = connected.distinctUntilChanged()
    val isConnected: Boolean get() = connected.value == true
    val typingNotifications: Observable<TypingNotification> get() = typing
    /** The ids of the messages the server acknowledged. */
    val messageAcks: Observable<String> get() = acks

    fun setConnected(isConnected: Boolean) = connected.onNext(isConnected)

    fun deliverTyping(notification: TypingNotification) = typing.onNext(notification)

    fun deliverAck(messageId: String) = acks.onNext(messageId)
}
