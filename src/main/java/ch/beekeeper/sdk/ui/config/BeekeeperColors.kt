/*
 * Gives the theme's primary colour as an ARGB int, resolved from resources on each read.
 */
package ch.beekeeper.sdk.ui.config

import android.content.Context
import androidx.core.content.ContextCompat
import ch.beekeeper.sdk.ui.R
import javax.inject.Inject

/** The tenant's theme colours. */
class BeekeeperColors @Inject constructor(private val context: Context) {
    val primary: Int
        get() = ContextCompat.getColor(context, R.color.primary)
}
