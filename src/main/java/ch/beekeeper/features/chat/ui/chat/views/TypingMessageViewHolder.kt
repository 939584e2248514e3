/*
 * Binds a typing-indicator row in the message list, showing an optional senders label and either
 * one large avatar or a pair of small ones. Exactly two avatar URLs switch to the small pair;
 * every other count uses the large avatar.
 */
package ch.beekeeper.features.chat.ui.chat.views

import android.view.ViewGroup
import android.widget.TextView

import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.ui.chat.models.MessageListItem
import ch.beekeeper.sdk.ui.customviews.AvatarView
import ch.beekeeper.sdk.ui.utils.extensions.setVisible

import com.bumptech.glide.RequestManager

import kotterknife.bindView

class TypingMessageViewHolder(
    parent: ViewGroup,
    private val glide: RequestManager
) : MessageViewHolder<MessageListItem.TypingMessage>(R.layout.typing_message_view, parent) {

    private val avatar: AvatarView by bindView(R.id.avatar)
    private val smallAvatarsContainer: ViewGroup by bindView(R.id.small_avatars_container)
    private val smallAvatar1: AvatarView by bindView(R.id.small_avatar_1)
    private val smallAvatar2: AvatarView by bindView(R.id.small_avatar_2)
    private val sendersLabel: TextView by bindView(R.id.senders_label)

    override fun updateViews(message: MessageListItem.TypingMessage) {
        // A null label leaves the text null and hides the label view.
        sendersLabel.text = message.label?.localize(context)
        sendersLabel.setVisible(message.label != null)

        // For example, two URLs hide the large avatar and show the small container, while counts
        // of 0, 1 or 3 do the opposite.
        val isSmallAvatar = message.avatars.size == 2

        avatar.setVisible(!isSmallAvatar)
        smallAvatarsContainer.setVisible(isSmallAvatar)

        // The large avatar's type is set on every bind, even when it is hidden.
        avatar.setAvatarType(message.isGroupAvatar, glide)

        // A count of 0, or of 3 or more, gives the large avatar a null URL instead of any sender's
        // URL.
        when (message.avatars.size) {
            1 -> avatar.setAvatarUrl(message.avatars.firstOrNull(), glide)
            2 -> {
                smallAvatar1.setAvatarUrl(message.avatars[0], glide)
                smallAvatar2.setAvatarUrl(message.avatars[1], glide)
            }
            else -> avatar.setAvatarUrl(null, glide)
        }
    }
}
