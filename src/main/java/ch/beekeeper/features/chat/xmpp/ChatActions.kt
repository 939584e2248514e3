package ch.beekeeper.features.chat.xmpp

import ch.beekeeper.features.chat.dagger.ChatScope
import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.sdk.core.database.RealmTransactionHandler
import ch.beekeeper.sdk.core.database.RealmType
import ch.beekeeper.sdk.core.utils.extensions.logException
import chathost.ChatConnection
import io.realm.Realm
import javax.inject.Inject

/**
 * What the chat connection tells the app: an ack marks its message as sent in the store.
 */
@ChatScope
class ChatActions @Inject constructor(realmTransactionHandler: RealmTransactionHandler) {

    init {
        ChatConnection.messageAcks
            .concatMapCompletable { messageId ->
                realmTransactionHandler.commit(Realm.Transaction { MarkMessageAsSent(it, MessageId(messageId))(it) }, RealmType.CHATS)
            }
            .subscribe({}, ::logException)
    }
}
