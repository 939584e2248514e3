/*
 * Shows one chat's messages in a RecyclerView with a reversed layout, with rows supplied by
 * ChatViewModel's LiveData and diffed by ListAdapter. Builder puts the chat key into the fragment
 * arguments, and onViewCreated reads it back to start the view model. Rows are either text
 * messages or the typing indicator, and each kind has its own view type and holder.
 */
package ch.beekeeper.features.chat.ui.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.ui.chat.models.MessageListItem
import ch.beekeeper.features.chat.ui.chat.viewmodels.ChatViewModel
import ch.beekeeper.features.chat.ui.chat.views.MessageViewHolder
import ch.beekeeper.features.chat.ui.chat.views.TextMessageViewHolder
import ch.beekeeper.features.chat.ui.chat.views.TypingMessageViewHolder
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.ui.fragments.FragmentBuilder
import com.bumptech.glide.Glide

/** A chat: its messages, newest at the bottom, and who is typing. */
class ChatFragment : Fragment() {

    /**
     * Lazy, so one adapter lives for the fragment instance and is attached again to each new view.
     */
    private val adapter by lazy { MessagesAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.chat_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.messages_list)!!.apply {
            // reverseLayout draws item 0 at the bottom, so the first item of the submitted list
            // appears lowest.
            layoutManager = LinearLayoutManager(context).apply { reverseLayout = true }
            adapter = this@ChatFragment.adapter
        }
        // Scoped to the fragment, so a recreated view gets the same view model; its init ignores
        // the repeated call.
        val viewModel = ViewModelProvider(this)[ChatViewModel::class.java]
        // Throws when the fragment was created without arguments or without the key, so it has to
        // be created through Builder.
        viewModel.init(ChatId.fromKey(requireArguments().getString(ARG_CHAT_KEY)!!))
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and observers do
        // not pile up across view recreations.
        viewModel.messages.observe(viewLifecycleOwner, adapter::submitList)
    }

    private inner class MessagesAdapter : ListAdapter<MessageListItem, MessageViewHolder<*>>(Diff) {
        /**
         * Only typing rows and text rows exist, so any item that is not a typing row gets the text
         * view type.
         */
        override fun getItemViewType(position: Int) = if (getItem(position) is MessageListItem.TypingMessage) TYPING else TEXT

        /**
         * Glide is bound to the fragment, so image loads follow the fragment's lifecycle.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder<*> =
            if (viewType == TYPING) TypingMessageViewHolder(parent, Glide.with(this@ChatFragment)) else TextMessageViewHolder(parent)

        override fun onBindViewHolder(holder: MessageViewHolder<*>, position: Int) {
            // The casts hold because getItemViewType chose the holder type from the same item's
            // class.
            when (val item = getItem(position)) {
                is MessageListItem.TypingMessage -> (holder as TypingMessageViewHolder).updateViews(item)
                is MessageListItem.TextMessage -> (holder as TextMessageViewHolder).updateViews(item)
            }
        }
    }

    private object Diff : DiffUtil.ItemCallback<MessageListItem>() {
        /**
         * Every typing row has the id "typing", so the indicator updates in place as one row; text
         * rows match by their row id.
         */
        override fun areItemsTheSame(oldItem: MessageListItem, newItem: MessageListItem) = oldItem.id == newItem.id
        /**
         * Data-class equality, so a change in any field rebinds the row.
         */
        override fun areContentsTheSame(oldItem: MessageListItem, newItem: MessageListItem) = oldItem == newItem
    }

    class Builder(private val chatId: ChatId) : FragmentBuilder<ChatFragment> {
        /**
         * Stores only the chat key; onViewCreated rebuilds the ChatId with ChatId.fromKey.
         */
        override fun build() = ChatFragment().apply { arguments = Bundle().apply { putString(ARG_CHAT_KEY, chatId.key) } }
    }

    private companion object {
        const val ARG_CHAT_KEY = "chat_key"
        const val TEXT = 0
        const val TYPING = 1
    }
}
