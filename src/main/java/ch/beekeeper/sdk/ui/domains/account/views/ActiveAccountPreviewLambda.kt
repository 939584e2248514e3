/*
 * Renders ActiveAccount with one fixed account and an empty click handler, so clicks have no
 * effect.
 */
package ch.beekeeper.sdk.ui.domains.account.views

import androidx.compose.runtime.Composable

import ch.beekeeper.sdk.ui.domains.account.models.Account

private object ActiveAccountPreviewLambda {
    @Composable
    operator fun invoke() {
        ActiveAccount(
            account = Account(displayName = "John Doe", tenantName = "Acme"),
            onAccountClicked = {}
        )
    }
}
