package ch.beekeeper.sdk.ui.customviews.viewconfig

import androidx.annotation.DrawableRes
import ch.beekeeper.sdk.ui.utils.localization.Localizable

/** What an illustration shows: its picture, title, subtitle and button. */
data class IllustrationConfig(
    @DrawableRes val icon: Int,
    val title: Localizable,
    val subtitle: Localizable,
    val buttonText: Localizable,
)
