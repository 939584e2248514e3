/*
 * AppCompat toolbar with text colour setters and a remembered icon colour, tinted onto its
 * navigation, overflow and menu icons.
 */
package ch.beekeeper.sdk.ui.customviews

import android.content.Context
import android.util.AttributeSet

/** The app's toolbar, coloured as the screen says. */
class Toolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    androidx.appcompat.widget.Toolbar(context, attrs) {

    private var iconColor: Int? = null

    fun setTitleColor(color: Int) = setTitleTextColor(color)

    fun setSubtitleColor(color: Int) = setSubtitleTextColor(color)

    fun setIconColor(color: Int) {
        iconColor = color
        updateColors()
    }

    /** Tints the navigation, overflow and menu icons. */
    fun updateColors() {
        // Does nothing until a colour is set; call again after icons or menu items change to tint
        // the new ones.
        val color = iconColor ?: return
        navigationIcon?.setTint(color)
        overflowIcon?.setTint(color)
        for (i in 0 until menu.size()) menu.getItem(i).icon?.setTint(color)
    }
}
