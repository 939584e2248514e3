/*
 * Exposes the global ChatConnection through an injectable, chat-scoped object: a current flag for
 * ConnectionMonitor and a stream of connection states.
 */
package ch.beekeeper.features.chat.xmpp

import ch.beekeeper.features.chat.dagger.ChatScope
import ch.beekeeper.sdk.core.network.ConnectionMonitor
import chathost.ChatConnection
import io.reactivex.Observable
import javax.inject.Inject

/** Whether the chat connection is up. */
@ChatScope
class XMPPConnectionMonitor @Inject constructor() : ConnectionMonitor {

    override val isConnected: Boolean
        get() = ChatConnection.isConnected

    val connectionStates: Observable<Boolean>
        get() = ChatConnection.connectionStates
}
