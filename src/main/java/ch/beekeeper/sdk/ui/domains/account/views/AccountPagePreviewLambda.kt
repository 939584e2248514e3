/*
 * Builds sample data and renders AccountPage with it: three icon buttons, one user, and twenty
 * logged-in accounts wrapped in LoggedInAccounts.
 */
package ch.beekeeper.sdk.ui.domains.account.views

import androidx.compose.runtime.Composable

import ch.beekeeper.sdk.ui.domains.account.models.Account
import ch.beekeeper.sdk.ui.domains.account.models.AccountIconButton
import ch.beekeeper.sdk.ui.domains.account.models.LoggedInAccount

private object AccountPagePreviewLambda {
    @Composable
    operator fun invoke() {
        val items = AccountIconButtons(
            listOf(
                AccountIconButton.CompanyId,
                AccountIconButton.Settings,
                AccountIconButton.Logout,
            )
        )
        val user = Account("John Doe", "Acme")

        // List(20) runs the lambda for indexes 0 to 19, so user names run from "John Doe 0" to
        // "John Doe 19" and only index 0 is marked selected.
        val accounts = List(20) {
            LoggedInAccount(
                tenantName = "Acme",
                userName = "John Doe $it",
                isSelected = it == 0
            )
        }

        AccountPage(
            items,
            user,
            LoggedInAccounts(accounts)
        )
    }
}
