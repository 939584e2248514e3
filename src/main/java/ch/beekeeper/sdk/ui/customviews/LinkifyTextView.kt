package ch.beekeeper.sdk.ui.customviews

import android.content.Context
import android.text.util.Linkify
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view whose web addresses are links. */
class LinkifyTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    init {
        autoLinkMask = Linkify.WEB_URLS
    }
}
