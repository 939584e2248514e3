/*
 * Shows one message's info screen, backed by a MessageInfoViewModel built by the chat component.
 * onCreate wires the view model's view states, events and snackbars to the main thread, all owned
 * by the activity's destroyer. Only then does it call initialize with the message id and chat key
 * from the intent. Each view state redraws the whole screen: message body, loading indicator, both
 * receipt sections and the illustration.
 */
package ch.beekeeper.features.chat.ui.messageinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.dagger.provideChatComponent
import ch.beekeeper.features.chat.ui.messageinfo.models.MessageReceiptItem
import ch.beekeeper.features.chat.ui.messageinfo.viewmodels.MessageInfoViewModel
import ch.beekeeper.features.chat.ui.messageinfo.viewstate.MessageInfoViewState
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.ui.activities.BaseActivity
import ch.beekeeper.sdk.ui.customviews.Illustration
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent
import ch.beekeeper.sdk.ui.utils.extensions.setVisible
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * A message's info: the message, who read it and who did not yet, or an illustration with a
 * reload button when neither could be loaded.
 */
class MessageInfoActivity : BaseActivity() {

    private lateinit var viewModel: MessageInfoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        provideUIActivitySubcomponent().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.message_info_activity)
        // The custom factory lets ViewModelProvider build the view model from the chat component.
        // The provider keeps the view model across configuration changes, so the factory runs only
        // when none is stored yet.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = provideChatComponent().messageInfoViewModel() as T
        })[MessageInfoViewModel::class.java]
        viewModel.viewStates.observeOn(AndroidSchedulers.mainThread()).subscribe(::render).ownedBy(destroyer)
        viewModel.events.observeOn(AndroidSchedulers.mainThread()).subscribe(::handleEvent).ownedBy(destroyer)
        viewModel.snackbars.observeOn(AndroidSchedulers.mainThread()).subscribe { showSnackbar(it.localize(this)) }.ownedBy(destroyer)
        findViewById<Button>(R.id.illustration_button)!!.setOnClickListener { viewModel.onIllustrationButtonClicked() }
        // Called last, after every stream is subscribed. The !! makes a missing extra fail at
        // once, and the chat key is parsed back into a ChatId.
        viewModel.initialize(intent.getStringExtra(EXTRA_MESSAGE_ID)!!, ChatId.fromKey(intent.getStringExtra(EXTRA_CHAT_KEY)!!))
    }

    private fun render(state: MessageInfoViewState) {
        findViewById<TextView>(R.id.message_info_body)!!.text = state.message.data.body
        if (state.loading.data) showLoading() else hideLoading()
        val read = state.readReceipts.data
        val unread = state.unreadReceipts.data
        // A section is hidden only when the hide flag is on and its list is empty. For example,
        // the flag on with 0 read receipts hides the read section, while the flag off keeps it
        // shown even when empty.
        showReceipts(R.id.read_receipts, R.id.read_receipts_section, read, !(state.hideEmptyTab.data && read.isEmpty()))
        showReceipts(R.id.unread_receipts, R.id.unread_receipts_section, unread, !(state.hideEmptyTab.data && unread.isEmpty()))
        val illustration = state.illustration.data
        // A null illustration hides its container, and its texts are only set when an illustration
        // exists.
        findViewById<View>(R.id.illustration_container)!!.setVisible(illustration != null)
        if (illustration != null) {
            findViewById<Illustration>(R.id.illustration)!!.apply {
                setIconWithColor(illustration.icon)
                title.text = illustration.title.localize(context)
                subtitle.text = illustration.subtitle.localize(context)
            }
            findViewById<Button>(R.id.illustration_button)!!.text = illustration.buttonText.localize(this)
        }
    }

    private fun showReceipts(listId: Int, sectionId: Int, receipts: List<MessageReceiptItem>, visible: Boolean) {
        findViewById<View>(sectionId)!!.setVisible(visible)
        val list = findViewById<LinearLayout>(listId)!!
        // Rows are rebuilt from scratch on each render, so receipts from an earlier state never
        // linger.
        list.removeAllViews()
        receipts.forEach { receipt ->
            list.addView(TextView(this).apply {
                text = receipt.name
                // Padding is in raw pixels: 12 above and 12 below each name.
                setPadding(0, 12, 0, 12)
                setOnClickListener { viewModel.onMessageReceiptClicked(receipt.userId) }
            })
        }
    }

    companion object {
        private const val EXTRA_MESSAGE_ID = "message_id"
        private const val EXTRA_CHAT_KEY = "chat_key"

        /**
         * Builds the intent whose extras onCreate reads back; the chat travels as its key string.
         */
        fun intent(context: Context, messageId: String, chatId: ChatId): Intent =
            Intent(context, MessageInfoActivity::class.java).putExtra(EXTRA_MESSAGE_ID, messageId).putExtra(EXTRA_CHAT_KEY, chatId.key)
    }
}
