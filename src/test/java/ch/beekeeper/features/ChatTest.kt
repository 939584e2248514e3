/*
 * Chat feature tests run under Robolectric against the shared tenant server. Each test signs in
 * afresh, seeds messages either in the local DAO or on the server, and opens the chat or the chats
 * tab. It then polls with waitFor until the rendered rows match. Typing notifications, ack
 * notifications and the connection state are driven through ChatConnection, whose connected flag
 * is reset after each test.
 */
package ch.beekeeper.features

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import ch.beekeeper.chat
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.data.ChatDAO
import ch.beekeeper.features.chat.data.dbmodels.ChatMessageRealmModel
import ch.beekeeper.features.chat.ui.chat.ChatFragment
import ch.beekeeper.features.chat.ui.chat.views.TypingMessageViewHolder
import ch.beekeeper.features.chat.ui.inbox.ChatsTabFragment
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.host.Host
import ch.beekeeper.sdk.ui.customviews.AvatarView
import ch.beekeeper.startSignedIn
import ch.beekeeper.tenantServer
import ch.beekeeper.waitFor
import chathost.ChatConnection
import chathost.ChatConnection.TypingNotification
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import java.util.Date
import java.util.concurrent.CountDownLatch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLog

@RunWith(AndroidJUnit4::class)
class ChatTest {

    private val group = ChatId.GroupChatId("team")

    @Before
    fun setUp() {
        // Signs in first, which also clears the server's request log and discards the local store
        // files. Then the server's chats and messages from earlier tests are cleared, and profiles
        // for users 2, 3 and 4 are registered, each with an avatar URL.
        startSignedIn()
        tenantServer.chatMessages.clear()
        tenantServer.chats.clear()
        listOf("2" to "Bob", "3" to "Carol", "4" to "Dave").forEach { (id, name) ->
            tenantServer.profiles[id] = JsonObject().apply {
                addProperty("id", id); addProperty("display_name", name); addProperty("avatar", "http://127.0.0.1/avatars/$id.png")
            }
        }
    }

    /**
     * ChatConnection's state outlives the test, so a connected state would otherwise carry into
     * the next test.
     */
    @After
    fun tearDown() = ChatConnection.setConnected(false)

    /**
     * The status defaults to sent. created comes from a millisecond value, and the tests use 1000,
     * 2000 and 3000 to set the order.
     */
    private fun message(id: String, chatId: ChatId, sender: String, body: String, time: Long, status: String? = "sent") =
        ChatMessageRealmModel(id = id, chatKey = chatId.key, senderUserId = sender, body = body, created = Date(time), status = status)

    private fun openChat(chatId: ChatId): RecyclerView {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its message list exists for the lookup
        // below.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ChatFragment.Builder(chatId).build()).commitNow()
        return host.findViewById(R.id.messages_list)!!
    }

    /**
     * Idles the Host, then measures and lays out at 1080×1920 so the RecyclerView binds its
     * visible rows. Each row becomes its visible text views, in the listed order, joined by ": ".
     * A row with a sender label and a body becomes "sender: body", and a row with only a body
     * stays as the body.
     */
    private fun RecyclerView.texts(): List<String> {
        Host.idle()
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map { i ->
            val item = getChildAt(i)
            listOf(R.id.sender_label, R.id.message_body, R.id.senders_label, R.id.chat_name, R.id.chat_message_body, R.id.chat_unread_count).mapNotNull { item.findViewById<TextView>(it) }
                .filter { it.visibility == View.VISIBLE }.joinToString(": ") { it.text }
        }
    }

    @Test
    fun `the chats tab is on the home screen when chat is enabled, and its click is tracked`() {
        val home = Host.launch().get()
        val tabs = home.findViewById<BottomNavigationView>(ch.beekeeper.sdk.ui.R.id.home_tabs)!!
        assertEquals("Chats", tabs.menu.getItem(0).title)

        tabs.selectedItemId = 59
        // Forces the tab's fragment transaction to finish before the assertions.
        home.supportFragmentManager.executePendingTransactions()

        assertTrue(home.supportFragmentManager.findFragmentById(ch.beekeeper.sdk.ui.R.id.home_content) is ChatsTabFragment)
        // Tracking is checked only through the log: some log message must start with the event
        // name.
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("Navigation Bar Chats Tab Clicked") })
    }

    @Test
    fun `the chats tab is absent when chat is disabled`() {
        // The flag lives on the shared server. The test therefore signs in again to fetch the
        // config with the flag off, and restores the flag in finally for later tests.
        tenantServer.tenant.getAsJsonObject("config").addProperty("is_chat_enabled", false)
        try {
            startSignedIn()
            val home = Host.launch().get()
            assertEquals(0, home.findViewById<BottomNavigationView>(ch.beekeeper.sdk.ui.R.id.home_tabs)!!.menu.size())
        } finally {
            tenantServer.tenant.getAsJsonObject("config").addProperty("is_chat_enabled", true)
        }
    }

    @Test
    fun `a group chat shows its messages newest first with sender names, and who is typing`() {
        // Three messages at 1000, 2000 and 3000 ms, from users 2, 1 and 3. The list shows the
        // newest first, and user 1's message appears without a sender name.
        chat.chatDAO().insertMessages(group, listOf(
            message("m1", group, "2", "Hello", 1000), message("m2", group, "1", "Hi Bob", 2000), message("m3", group, "3", "Morning", 3000),
        )).blockingAwait()
        val list = openChat(group)
        waitFor { list.texts().firstOrNull() == "Carol: Morning" }
        assertEquals(listOf("Carol: Morning", "Hi Bob", "Bob: Hello"), list.texts())

        // With one typist, a typing row takes position 0 with a single visible avatar that carries
        // user 2's avatar URL.
        ChatConnection.deliverTyping(TypingNotification(group.key, "2", true))
        waitFor { list.texts().firstOrNull() == "Bob is typing…" }
        val typing = list.findViewHolderForAdapterPosition(0) as TypingMessageViewHolder
        val avatar = typing.itemView.findViewById<AvatarView>(R.id.avatar)!!
        assertEquals(View.VISIBLE, avatar.visibility)
        assertEquals("http://127.0.0.1/avatars/2.png", avatar.avatarUrl)

        // Dave has sent no message in this chat, so his profile is looked up for the indicator.
        ChatConnection.deliverTyping(TypingNotification(group.key, "4", true))
        // Two typists switch the row to the small avatars container and hide the single avatar;
        // the second small avatar carries user 4's URL.
        waitFor { list.texts().firstOrNull() == "Bob and Dave are typing…" }
        val small = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.VISIBLE, small.findViewById<View>(R.id.small_avatars_container)!!.visibility)
        assertEquals(View.GONE, small.findViewById<View>(R.id.avatar)!!.visibility)
        assertEquals("http://127.0.0.1/avatars/4.png", small.findViewById<AvatarView>(R.id.small_avatar_2)!!.avatarUrl)

        ChatConnection.deliverTyping(TypingNotification(group.key, "3", true))
        // Three typists are summarised as a count, shown with a group avatar that has no URL.
        waitFor { list.texts().firstOrNull() == "3 people are typing…" }
        val large = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<AvatarView>(R.id.avatar)!!
        assertTrue(large.isGroupAvatar && large.avatarUrl == null)

        // Once all three stop, the typing row goes away and the newest message is first again.
        listOf("2", "3", "4").forEach { ChatConnection.deliverTyping(TypingNotification(group.key, it, false)) }
        waitFor { list.texts().firstOrNull() == "Carol: Morning" }
    }

    @Test
    fun `the chats tab lists the tenant's chats once connected, and a tap opens the chat until back`() {
        fun tenantMessage(id: String, sender: String, body: String, created: String) = JsonObject().apply {
            addProperty("id", id); addProperty("sender_user_id", sender); addProperty("body", body); addProperty("created", created)
        }
        // The server holds a one-on-one chat with user 2 and the group chat. The group chat's
        // message is the later one, and the group chat has an unread count of 2.
        tenantServer.chatMessages["user:2"] = mutableListOf(tenantMessage("u1", "2", "Hello", "2026-01-01T09:00:00"))
        tenantServer.chatMessages[group.key] = mutableListOf(tenantMessage("g1", "3", "Morning", "2026-01-02T09:00:00"))
        tenantServer.chats[group.key] = JsonObject().apply { addProperty("name", "Team"); addProperty("unread_count", 2) }
        val home = Host.launch().get()
        home.findViewById<BottomNavigationView>(ch.beekeeper.sdk.ui.R.id.home_tabs)!!.selectedItemId = 59
        home.supportFragmentManager.executePendingTransactions()
        val chats = home.findViewById<RecyclerView>(R.id.chats_list)!!
        // Before the connection is up, the chats list shows its empty view.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.chats_empty)!!.visibility)

        ChatConnection.setConnected(true)

        // Rows are ordered by newest message first. The group row reads name, body and unread
        // count. The one-on-one row is named after user 2's profile and shows no count.
        waitFor { chats.texts() == listOf("Team: Morning: 2", "Bob: Hello") }
        chats.getChildAt(0).performClick()
        home.supportFragmentManager.executePendingTransactions()
        waitFor { home.findViewById<RecyclerView>(R.id.messages_list)?.texts() == listOf("Carol: Morning") }

        // Back pops the chat and leaves the chats tab as the home content.
        home.onBackPressed()
        home.supportFragmentManager.executePendingTransactions()
        assertTrue(home.supportFragmentManager.findFragmentById(ch.beekeeper.sdk.ui.R.id.home_content) is ChatsTabFragment)
    }

    @Test
    fun `a message that arrives while its sender's profile loads stays shown when it arrives`() {
        // Erin is a user, and this a chat, that no other test has looked up or opened.
        val erinChat = ChatId.GroupChatId("erin")
        tenantServer.profiles["5"] = JsonObject().apply { addProperty("id", "5"); addProperty("display_name", "Erin") }
        // The latch holds the server's reply for user 5's profile until countDown, so the second
        // message arrives while the lookup is still open.
        val slow = CountDownLatch(1)
        tenantServer.slowProfiles["5"] = slow
        chat.chatDAO().insertMessages(erinChat, listOf(message("e1", erinChat, "5", "Hello", 1000))).blockingAwait()
        val list = openChat(erinChat)
        waitFor { tenantServer.requests.any { it.path == "/api/2/profiles?user_ids=5" } }

        chat.chatDAO().insertMessages(erinChat, listOf(message("e2", erinChat, "5", "Again", 2000))).blockingAwait()
        waitFor { list.texts() == listOf("Erin: Again", "Erin: Hello") }
        slow.countDown()

        // About half a second of checks (25 × 20 ms) that the arrival of the profile reply neither
        // drops nor changes either row.
        repeat(25) {
            Thread.sleep(20)
            assertEquals(listOf("Erin: Again", "Erin: Hello"), list.texts())
        }
    }

    @Test
    fun `a chat's first message dates its inbox item, so a newer one replaces it`() {
        // Two calls with INCREMENT for the same chat. The later date replaces the body and the
        // updated time, and the unread count adds up to 2.
        chat.chatDAO().createOrUpdateInboxItem(group, Date(1000), "First", "2", "s1", false, ChatDAO.UnreadCountUpdate.INCREMENT).blockingAwait()
        chat.chatDAO().createOrUpdateInboxItem(group, Date(2000), "Second", "3", "s2", false, ChatDAO.UnreadCountUpdate.INCREMENT).blockingAwait()

        val item = chat.chatDAO().getObservableInboxItems(false).blockingFirst().single()
        assertEquals("Second" to Date(2000), item.messageBody to item.updated)
        assertEquals(2, item.unreadMessageCount)
    }

    @Test
    fun `a one-on-one chat names no sender`() {
        val bob = ChatId.OneOnOneChatId("2")
        chat.chatDAO().insertMessages(bob, listOf(message("b1", bob, "2", "Hello", 1000))).blockingAwait()
        val list = openChat(bob)
        // Without a sender label, the row text is just the body.
        waitFor { list.texts() == listOf("Hello") }
    }

    @Test
    fun `messages are fetched from the tenant and stored once the chat connection is up`() {
        tenantServer.chatMessages[group.key] = mutableListOf(JsonObject().apply {
            addProperty("id", "t1"); addProperty("sender_user_id", "2"); addProperty("body", "From the tenant")
        })
        val list = openChat(group)
        // Waits 300 ms to show that no chat request is sent while the connection is down.
        Thread.sleep(300)
        assertTrue(tenantServer.requests.none { it.path.contains("/chats/") })

        ChatConnection.setConnected(true)

        waitFor { list.texts() == listOf("Bob: From the tenant") }
        // The fetched message is also stored: the DAO holds exactly that one message.
        assertEquals("From the tenant", chat.chatDAO().getObservableMessages(group).blockingFirst().single().body)
    }

    @Test
    fun `an ack marks its message as sent, and an unknown ack changes nothing`() {
        chat.chatDAO().insertMessages(group, listOf(message("p1", group, "1", "Pending", 1000, status = "pending"))).blockingAwait()
        val stored = { chat.chatDAO().getMessageById(ch.beekeeper.features.chat.data.models.MessageId("p1")).blockingGet().status }

        // An ack for an id that is not stored leaves the pending message unchanged after 200 ms.
        ChatConnection.deliverAck("unknown")
        Thread.sleep(200)
        assertEquals("pending", stored())

        ChatConnection.deliverAck("p1")
        waitFor { stored() == "sent" }
    }
}
