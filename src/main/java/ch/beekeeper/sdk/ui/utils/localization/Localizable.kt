package ch.beekeeper.sdk.ui.utils.localization

import android.content.Context
import androidx.annotation.StringRes

/**
 * A text that is put into words when a context is at hand.
 */
interface Localizable {
    fun localize(context: Context): String

    companion object {
        val EMPTY: Localizable = StringLocalizable("")
    }
}

data class StringResLocalizable(@StringRes val stringRes: Int, val formatArgs: List<Any> = emptyList()) : Localizable {
    override fun localize(context: Context): String = context.getString(stringRes, *formatArgs.toTypedArray())
}

data class StringLocalizable(val text: String) : Localizable {
    override fun localize(context: Context): String = text
}
