/*
 * Compose design values: two spacing sizes and the app's colours, provided through a static
 * composition local that defaults to the built-in set.
 */
package ch.beekeeper.sdk.ui.compose_theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object MaterialDimensions {
    val standard8 = 8.dp
    val standard16 = 16.dp
}

/** The app's colours in Compose. */
data class AppColors(
    val backgroundWhite: Color = Color.White,
    val backgroundAlmostWhite: Color = Color(0xFFF5F5F5),
    val textPrimary: Color = Color(0xFF212121),
    val textSecondary: Color = Color(0xFF757575),
    val selected: Color = Color(0xFFFFB300),
)

val localAppColors = staticCompositionLocalOf { AppColors() }
