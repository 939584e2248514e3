package ch.beekeeper.sdk.ui.domains.account.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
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

data class AccountIconButtons(val data: List<AccountIconButton> = emptyList())

data class LoggedInAccounts(val data: List<LoggedInAccount> = emptyList())

/** The signed-in user and tenant; tapping opens the user's profile. */
@Composable
internal fun ActiveAccount(account: Account, onAccountClicked: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onAccountClicked)
            .padding(horizontal = MaterialDimensions.standard16, vertical = MaterialDimensions.standard8)
    ) {
        Text(text = account.displayName, fontWeight = FontWeight.Bold)
        Text(text = account.tenantName)
    }
}

/** The account the preview shows. */
internal val PreviewAccount = LoggedInAccount(tenantName = "Acme", userName = "John Doe", isSelected = true)

internal fun defaultABeButtons(showCompanyId: Boolean) = AccountIconButtons(
    listOfNotNull(AccountIconButton.CompanyId.takeIf { showCompanyId }, AccountIconButton.Settings, AccountIconButton.Logout)
)
