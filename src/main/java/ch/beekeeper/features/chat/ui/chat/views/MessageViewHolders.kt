/*
 * Base and concrete RecyclerView holders for chat messages. Each holder inflates its own layout
 * into the parent without attaching it. A caller then passes an item of the matching
 * MessageListItem subtype to updateViews, which fills the views.
 */
package ch.beekeeper.features.chat.ui.chat.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.ui.chat.models.MessageListItem
import ch.beekeeper.sdk.ui.utils.extensions.setVisible
import kotterknife.bindView

abstract class MessageViewHolder<T : MessageListItem>(@LayoutRes layout: Int, parent: ViewGroup) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {

    val context: Context
        get() = itemView.context

    abstract fun updateViews(message: T)
}

class TextMessageViewHolder(parent: ViewGroup) : MessageViewHolder<MessageListItem.TextMessage>(R.layout.message_view, parent) {
    private val senderLabel: TextView by bindView(R.id.sender_label)
    private val body: TextView by bindView(R.id.message_body)

    override fun updateViews(message: MessageListItem.TextMessage) {
        senderLabel.text = message.senderName
        // The sender label is hidden when the message has no sender name, so the row then shows
        // only the body.
        senderLabel.setVisible(message.senderName != null)
        body.text = message.body
    }
}
