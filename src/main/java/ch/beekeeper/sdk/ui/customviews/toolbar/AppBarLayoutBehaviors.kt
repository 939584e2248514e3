package ch.beekeeper.sdk.ui.customviews.toolbar

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout

/** An app bar that stays collapsed. */
class FixedAppBarLayoutBehavior @JvmOverloads constructor(context: Context? = null, attrs: AttributeSet? = null) :
    AppBarLayout.Behavior(context, attrs)

/** An app bar that the content's scrolling expands and collapses, where scrolling is enabled. */
class CollapsingAppBarLayoutBehavior @JvmOverloads constructor(context: Context? = null, attrs: AttributeSet? = null) :
    AppBarLayout.Behavior(context, attrs) {

    fun setScrollEnabled(enabled: Boolean) {
        setDragCallback(object : DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout) = enabled
        })
    }
}
