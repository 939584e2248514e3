/*
 * Tests the message info screen under Robolectric against the shared tenant server. Each test
 * either serves message m1 through putOnTenant, with one read and one unread receipt, or leaves it
 * off the server. It then opens MessageInfoActivity for m1 and polls the body, the read and unread
 * receipt lists and the error illustration.
 */
package ch.beekeeper.features

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import ch.beekeeper.app
import ch.beekeeper.chat
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.data.dbmodels.ChatMessageRealmModel
import ch.beekeeper.features.chat.ui.messageinfo.MessageInfoActivity
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.host.Host
import ch.beekeeper.startSignedIn
import ch.beekeeper.tenantServer
import ch.beekeeper.waitFor
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class MessageInfoTest {

    private val group = ChatId.GroupChatId("team")

    @Before
    fun setUp() {
        // Signs in afresh and clears the server's messages. Users 3 and 4 get profiles, so their
        // receipts can show display names.
        startSignedIn()
        tenantServer.chatMessages.clear()
        listOf("3" to "Carol", "4" to "Dave").forEach { (id, name) ->
            tenantServer.profiles[id] = JsonObject().apply { addProperty("id", id); addProperty("display_name", name) }
        }
    }

    /**
     * Serves m1 in the group chat, sent by user 1, with user 3's receipt read and user 4's receipt
     * unread.
     */
    private fun putOnTenant(body: String = "Server copy") {
        tenantServer.chatMessages[group.key] = mutableListOf(JsonObject().apply {
            addProperty("id", "m1"); addProperty("stanza_id", "m1"); addProperty("sender_user_id", "1"); addProperty("body", body)
            add("receipts", JsonArray().apply {
                add(JsonObject().apply { addProperty("user_id", "3"); addProperty("read", true) })
                add(JsonObject().apply { addProperty("user_id", "4"); addProperty("read", false) })
            })
        })
    }

    /**
     * setup takes the activity through create, start and resume, so loading begins before the
     * test's first wait.
     */
    private fun open(chatId: ChatId = group) =
        Robolectric.buildActivity(MessageInfoActivity::class.java, MessageInfoActivity.intent(app, "m1", chatId)).setup().get()

    private fun MessageInfoActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
    /**
     * Each child of the receipt list is read as a TextView; a child of another type throws
     * ClassCastException.
     */
    private fun MessageInfoActivity.names(id: Int) = findViewById<LinearLayout>(id)!!.let { list -> (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() } }
    private fun MessageInfoActivity.visible(id: Int) = findViewById<View>(id)!!.visibility == View.VISIBLE

    @Test
    fun `the stored message shows, then the tenant's copy with its read and unread receipts`() {
        // The local copy differs from the server's, so the later wait can tell when the server
        // copy has replaced it.
        chat.chatDAO().storeMessage(ChatMessageRealmModel(id = "m1", chatKey = group.key, stanzaId = "m1", body = "Stored copy")).blockingAwait()
        putOnTenant()

        val screen = open()

        waitFor { screen.text(R.id.message_info_body) == "Server copy" && screen.names(R.id.read_receipts).isNotEmpty() }
        assertEquals(listOf("Carol"), screen.names(R.id.read_receipts))
        assertEquals(listOf("Dave"), screen.names(R.id.unread_receipts))
        // The server's body also overwrites the stored message.
        assertEquals("Server copy", chat.chatDAO().getMessageById(ch.beekeeper.features.chat.data.models.MessageId("m1")).blockingGet().body)
        assertTrue(screen.visible(R.id.unread_receipts_section))
    }

    @Test
    fun `in a one-on-one chat the empty receipt tab is hidden`() {
        // The receipts list only user 3, marked read. With nothing unread, the unread section is
        // hidden.
        val bob = ChatId.OneOnOneChatId("3")
        tenantServer.chatMessages[bob.key] = mutableListOf(JsonObject().apply {
            addProperty("id", "m1"); addProperty("body", "Hi")
            add("receipts", JsonArray().apply { add(JsonObject().apply { addProperty("user_id", "3"); addProperty("read", true) }) })
        })

        val screen = open(bob)

        waitFor { screen.names(R.id.read_receipts) == listOf("Carol") }
        assertTrue(!screen.visible(R.id.unread_receipts_section))
    }

    @Test
    fun `when both loads fail the illustration offers a reload, which loads both again`() {
        // There is no message on the server, so both loads fail and the illustration shows the
        // cannot-retrieve title.
        val screen = open()
        waitFor { screen.visible(R.id.illustration_container) }
        assertEquals(app.getString(R.string.error_title_cannot_retrieve_data), screen.findViewById<ch.beekeeper.sdk.ui.customviews.Illustration>(R.id.illustration)!!.title.text)

        putOnTenant()
        // The reload tap must load both the message and its receipts again: the wait needs the
        // illustration gone, plus receipts and a body.
        screen.findViewById<View>(R.id.illustration_button)!!.performClick()

        waitFor {
            !screen.visible(R.id.illustration_container) && screen.names(R.id.read_receipts) == listOf("Carol") &&
                screen.text(R.id.message_info_body).isNotEmpty()
        }
        assertEquals("Server copy", screen.text(R.id.message_info_body))
    }

    @Test
    fun `offline, the no-internet illustration shows`() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network and the paths for m1 and its receipts listed in forbiddenPaths,
        // the illustration is expected to show the no-internet title.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        tenantServer.forbiddenPaths += listOf("/api/2/chats/${group.key}/messages/m1", "/api/2/chats/${group.key}/messages/m1/receipts")

        val screen = open()

        waitFor { screen.visible(R.id.illustration_container) }
        assertEquals(app.getString(R.string.title_no_internet_error_view), screen.findViewById<ch.beekeeper.sdk.ui.customviews.Illustration>(R.id.illustration)!!.title.text)
    }

    @Test
    fun `tapping a receipt or a mention opens that user's profile`() {
        putOnTenant()
        val screen = open()
        waitFor { screen.names(R.id.read_receipts).isNotEmpty() }

        // Tapping user 3's read receipt starts an ACTION_VIEW intent for that user's profile URL
        // on the server host.
        screen.findViewById<LinearLayout>(R.id.read_receipts)!!.getChildAt(0).performClick()
        Host.idle()

        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("http://127.0.0.1/profiles/3", opened.dataString)

        // ViewModelProvider with the activity returns its existing view model, so the mention
        // click goes through the same instance that the screen observes.
        androidx.lifecycle.ViewModelProvider(screen)[ch.beekeeper.features.chat.ui.messageinfo.viewmodels.MessageInfoViewModel::class.java]
            .onChatMentionClicked("4")
        Host.idle()
        assertEquals("http://127.0.0.1/profiles/4", shadowOf(screen).nextStartedActivity.dataString)
    }

    @Test
    fun `initialising again with the same message does nothing, with another it fails`() {
        putOnTenant()
        val screen = open()
        val viewModel = androidx.lifecycle.ViewModelProvider(screen)[ch.beekeeper.features.chat.ui.messageinfo.viewmodels.MessageInfoViewModel::class.java]

        // A second initialize with the same message and chat is allowed and changes nothing. A
        // different message id throws IllegalStateException.
        viewModel.initialize("m1", group)
        assertThrows(IllegalStateException::class.java) { viewModel.initialize("m2", group) }
    }
}
