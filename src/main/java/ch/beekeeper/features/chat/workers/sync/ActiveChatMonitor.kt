/*
 * Counts, per chat, how many handles are open, so a chat activated from two places stays active
 * until both handles are destroyed.
 */
package ch.beekeeper.features.chat.workers.sync

import ch.beekeeper.features.chat.dagger.ChatScope
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/** The chats a screen shows now; each stays active until the returned handle is destroyed. */
@ChatScope
class ActiveChatMonitor @Inject constructor() {

    private val active = ConcurrentHashMap<ChatId, Int>()

    fun isActive(chatId: ChatId): Boolean = (active[chatId] ?: 0) > 0

    fun activateChat(chatId: ChatId): Destroyable {
        active.merge(chatId, 1, Int::plus)
        return object : Destroyable {
            override fun destroy() {
                // For example, two activations give a count of 2. Destroying one leaves 1;
                // destroying the other returns null, which removes the entry, so isActive turns
                // false.
                active.computeIfPresent(chatId) { _, count -> (count - 1).takeIf { it > 0 } }
            }
        }
    }
}
