package ch.beekeeper.sdk.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * An illustration with a title and a subtitle, as error and empty states show.
 */
class Illustration @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val icon = ImageView(context)
    val title = TextView(context).apply { textSize = 18f; gravity = Gravity.CENTER }
    val subtitle = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(icon)
        addView(title)
        addView(subtitle)
    }

    /** The level picks the drawable's colour where it is a level list. */
    fun setIconWithColor(@DrawableRes iconRes: Int, level: Int = 0) {
        icon.setImageResource(iconRes)
        icon.setImageLevel(level)
    }

    fun setTitle(@StringRes text: Int) = title.setText(text)

    fun setSubtitle(@StringRes text: Int) = subtitle.setText(text)
}
