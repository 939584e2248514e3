/*
 * Shows the inbox from InboxViewModel in a RecyclerView and opens a chat when a row is tapped. The
 * view model's chats LiveData drives both the empty-state view and the ListAdapter. The adapter's
 * Diff callback matches rows by chatId and compares whole items, so only changed rows are rebound.
 * Each bound row holds a click listener that replaces this fragment in its container with the
 * chat's ChatFragment.
 */
package ch.beekeeper.features.chat.ui.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.ui.chat.ChatFragment
import ch.beekeeper.features.chat.ui.inbox.models.InboxListItem
import ch.beekeeper.features.chat.ui.inbox.viewmodels.InboxViewModel
import ch.beekeeper.sdk.ui.fragments.FragmentBuilder

/** The home screen's chats tab: the chats, newest first; tapping one opens it in the tab's place. */
class ChatsTabFragment : Fragment() {

    /**
     * Lazy, so the adapter is made once per fragment instance; onViewCreated attaches that same
     * adapter to each new list view.
     */
    private val adapter by lazy { InboxAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.chats_tab_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.chats_list)!!.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ChatsTabFragment.adapter
        }
        val empty = view.findViewById<View>(R.id.chats_empty)!!
        // Observing with viewLifecycleOwner stops updates when the view is destroyed. The view
        // model is scoped to this fragment, so a recreated view gets the latest list again.
        ViewModelProvider(this)[InboxViewModel::class.java].chats.observe(viewLifecycleOwner) { chats ->
            empty.visibility = if (chats.isEmpty()) View.VISIBLE else View.GONE
            adapter.submitList(chats)
        }
    }

    private fun openChat(item: InboxListItem) {
        // Replacing the container that has this fragment's own id swaps the tab for the chat, and
        // the back-stack entry lets Back return to the inbox.
        parentFragmentManager.beginTransaction().replace(id, ChatFragment.Builder(item.chatId).build()).addToBackStack(null).commit()
    }

    private inner class InboxAdapter : ListAdapter<InboxListItem, InboxViewHolder>(Diff) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            InboxViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.inbox_item_view, parent, false))

        override fun onBindViewHolder(holder: InboxViewHolder, position: Int) = holder.updateViews(getItem(position))
    }

    private inner class InboxViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val name = view.findViewById<TextView>(R.id.chat_name)!!
        private val messageBody = view.findViewById<TextView>(R.id.chat_message_body)!!
        private val unreadCount = view.findViewById<TextView>(R.id.chat_unread_count)!!

        fun updateViews(item: InboxListItem) {
            name.text = item.name
            messageBody.text = item.messageBody
            // The text is set even when the badge is hidden: a count of 3 shows "3", while 0 or a
            // negative count hides the badge.
            unreadCount.text = item.unreadCount.toString()
            unreadCount.visibility = if (item.unreadCount > 0) View.VISIBLE else View.GONE
            itemView.setOnClickListener { openChat(item) }
        }
    }

    private object Diff : DiffUtil.ItemCallback<InboxListItem>() {
        /**
         * Rows are the same chat when their chatId matches. areContentsTheSame then uses data
         * class equality over all four fields to decide whether a row is rebound.
         */
        override fun areItemsTheSame(oldItem: InboxListItem, newItem: InboxListItem) = oldItem.chatId == newItem.chatId
        override fun areContentsTheSame(oldItem: InboxListItem, newItem: InboxListItem) = oldItem == newItem
    }

    class Builder : FragmentBuilder<ChatsTabFragment> {
        override fun build() = ChatsTabFragment()
    }
}
