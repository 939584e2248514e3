/*
 * Circular avatar loaded with Glide, falling back to a person or group placeholder. The type
 * setter picks the placeholder, and the URL setter loads or clears the image.
 */
package ch.beekeeper.sdk.ui.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import ch.beekeeper.sdk.ui.R
import com.bumptech.glide.RequestManager

/** A round avatar: the user's picture, or the placeholder of a person or a group. */
class AvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    var isGroupAvatar = false
        private set
    var avatarUrl: String? = null
        private set

    private val placeholder get() = if (isGroupAvatar) R.drawable.avatar_group else R.drawable.avatar_person

    /**
     * Replaces whatever is shown with the placeholder; a later setAvatarUrl uses this type's
     * placeholder.
     */
    fun setAvatarType(isGroup: Boolean, glide: RequestManager) {
        isGroupAvatar = isGroup
        setImageResource(placeholder)
    }

    fun setAvatarUrl(url: String?, glide: RequestManager) {
        avatarUrl = url
        // Clearing cancels a pending load into this view, so a late result can't cover the
        // placeholder.
        if (url == null) {
            glide.clear(this)
            setImageResource(placeholder)
        } else {
            glide.load(url).placeholder(placeholder).circleCrop().into(this)
        }
    }
}
