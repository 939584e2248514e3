/*
 * Reusable Compose list rows: a tappable icon-and-label row, a selectable row that ends in a radio
 * button, and a bold section heading. The caller's modifier comes first in each chain, so it is
 * applied before the built-in width, click and padding modifiers. Text colours come from
 * localAppColors, so all three follow the current app colour set.
 */
package ch.beekeeper.sdk.ui.customviews.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ch.beekeeper.sdk.ui.compose_theme.MaterialDimensions
import ch.beekeeper.sdk.ui.compose_theme.localAppColors

/** A row with an icon and a label that acts as a button. */
@Composable
fun IconButton(text: String, @DrawableRes leadingIconResource: Int, modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    // clickable comes before padding, so the whole padded area reacts to taps, not just the icon
    // and text.
    Row(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(MaterialDimensions.standard16),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The description is null because the label next to the icon already names the action.
        Image(painter = painterResource(leadingIconResource), contentDescription = null, modifier = Modifier.size(24.dp))
        // This spacer gives the same 16 gap as the row's outer padding.
        Spacer(Modifier.width(MaterialDimensions.standard16))
        Text(text = text, color = localAppColors.current.textPrimary)
    }
}

/** A row that can be selected, with a text and a secondary text. */
@Composable
fun SelectableItem(text: String, modifier: Modifier = Modifier, secondaryText: String? = null, selected: Boolean = false, onClick: () -> Unit = {}) {
    // selectable gives the row its selection semantics, so taps anywhere on the row go to onClick.
    Row(
        modifier = modifier.fillMaxWidth().selectable(selected = selected, onClick = onClick).padding(MaterialDimensions.standard16),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the texts take all the free width, which pushes the radio button to the
        // row's end.
        Column(Modifier.weight(1f)) {
            Text(text = text, color = localAppColors.current.textPrimary)
            // With no secondary text, only one line is drawn.
            secondaryText?.let { Text(text = it, color = localAppColors.current.textSecondary) }
        }
        // onClick is null, so the radio button only shows the state and the row's selectable
        // handles every tap.
        RadioButton(selected = selected, onClick = null)
    }
}

/** The title over a section of a list. */
@Composable
fun SectionTitle(title: String, modifier: Modifier = Modifier) {
    // This Text does not fill the width; only the caller's modifier can make it do so.
    Text(
        text = title,
        fontWeight = FontWeight.Bold,
        color = localAppColors.current.textSecondary,
        modifier = modifier.padding(horizontal = MaterialDimensions.standard16, vertical = MaterialDimensions.standard8),
    )
}
