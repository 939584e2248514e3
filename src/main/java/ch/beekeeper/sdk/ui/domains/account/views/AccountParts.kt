/*
 * Parts of the account page: list wrappers for buttons and logged-in accounts, the active-account
 * row, preview data and the default button list.
 */
package ch.beekeeper.sdk.ui.domains.account.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import ch.beekeeper.sdk.ui.customviews.AvatarView
import com.bumptech.glide.Glide
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import ch.beekeeper.sdk.ui.compose_theme.MaterialDimensions
import ch.beekeeper.sdk.ui.domains.account.models.Account
import ch.beekeeper.sdk.ui.domains.account.models.AccountIconButton
import ch.beekeeper.sdk.ui.domains.account.models.LoggedInAccount

/**
 * Being a data class, two wrappers with equal list contents are equal, and the default is an empty
 * list.
 */
data class AccountIconButtons(val data: List<AccountIconButton> = emptyList())

/**
 * Same wrapper for logged-in accounts, with an empty list by default.
 */
data class LoggedInAccounts(val data: List<LoggedInAccount> = emptyList())

/** The signed-in user and tenant; tapping opens the user's profile. */
@Composable
internal fun ActiveAccount(account: Account, onAccountClicked: () -> Unit, modifier: Modifier = Modifier) {
    /**
     * clickable comes before padding, so the padding is part of the tap area.
     */
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onAccountClicked)
            .padding(horizontal = MaterialDimensions.standard16, vertical = MaterialDimensions.standard8),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // AvatarView is a classic View inside Compose. factory runs once, and update runs again on
        // recomposition, reloading the avatar URL through Glide.
        AndroidView(
            factory = { AvatarView(it) },
            update = { it.setAvatarUrl(account.avatarUrl, Glide.with(it)) },
            modifier = Modifier.size(48.dp),
        )
        // Keeps the same 16 gap between the avatar and the texts as elsewhere on the page.
        Spacer(Modifier.width(MaterialDimensions.standard16))
        Column {
            // The name is bold; the tenant below it uses the default style.
            Text(text = account.displayName, fontWeight = FontWeight.Bold)
            Text(text = account.tenantName)
        }
    }
}

/** The account the preview shows. */
internal val PreviewAccount = LoggedInAccount(tenantName = "Acme", userName = "John Doe", isSelected = true)

/**
 * listOfNotNull drops the null that takeIf gives when showCompanyId is false. For example, false
 * gives [Settings, Logout] and true gives [CompanyId, Settings, Logout].
 */
internal fun defaultABeButtons(showCompanyId: Boolean) = AccountIconButtons(
    listOfNotNull(AccountIconButton.CompanyId.takeIf { showCompanyId }, AccountIconButton.Settings, AccountIconButton.Logout)
)
