/*
 * When invoked as a Realm callback, sets the status of the message found by id to "sent", and does
 * nothing if no message matches.
 */
package ch.beekeeper.features.chat.xmpp

import ch.beekeeper.features.chat.data.ChatQueries
import ch.beekeeper.features.chat.data.models.MessageId
import io.realm.Realm

internal class MarkMessageAsSent(
    private val realm: Realm,
    private val messageId: MessageId
) : (Realm) -> Unit {

    override fun invoke(it: Realm) {
        ChatQueries
            .getMessageById(realm, messageId)
            ?.findFirst()
            ?.apply { status = "sent" }
    }
}
