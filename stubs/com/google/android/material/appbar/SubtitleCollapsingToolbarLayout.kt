// Stand-in for the subtitle collapsing toolbar library (not served): Material's collapsing toolbar
// with a subtitle under its title.
package com.google.android.material.appbar

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

class SubtitleCollapsingToolbarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CollapsingToolbarLayout(context, attrs) {

    var subtitle: CharSequence? = null
        private set

    fun setSubtitle(subtitle: CharSequence?) {
        this.subtitle = subtitle
    }

    fun setExpandedTitleTextColor(color: Int) = setExpandedTitleTextColor(ColorStateList.valueOf(color))

    fun setExpandedSubtitleTextColor(color: Int) = Unit

    fun setCollapsedSubtitleTextColor(color: Int) = Unit
}
