/*
 * Builds the account screen as one scrollable Compose list: a white top block with the active
 * account and one icon button per entry in buttons, then a spacer, one selectable row per
 * logged-in account, and a trailing add-account button. Nothing here holds state; every tap is
 * passed upward through the lambdas given to AccountPage, and their no-op defaults let the screen
 * render with no handlers. The test tags set here are the names UI tests look up, so renaming one
 * breaks those lookups.
 */
package ch.beekeeper.sdk.ui.domains.account.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.compose_theme.MaterialDimensions
import ch.beekeeper.sdk.ui.compose_theme.localAppColors
import ch.beekeeper.sdk.ui.customviews.composable.IconButton
import ch.beekeeper.sdk.ui.customviews.composable.SelectableItem
import ch.beekeeper.sdk.ui.domains.account.models.Account
import ch.beekeeper.sdk.ui.domains.account.models.AccountIconButton
import ch.beekeeper.sdk.ui.domains.account.models.LoggedInAccount

/**
 * Only arranges the sections in order and forwards each callback to the section that raises it;
 * the modifier is applied to the outer list alone.
 */
@Composable
internal fun AccountPage(
    buttons: AccountIconButtons,
    account: Account,
    loggedInAccounts: LoggedInAccounts,
    modifier: Modifier = Modifier,
    onAccountIconButtonClicked: (AccountIconButton) -> Unit = {},
    onActiveAccountClicked: () -> Unit = {},
    onLoggedInAccountClicked: (LoggedInAccount) -> Unit = {},
    onAddNewAccountClicked: () -> Unit = {},
) {
    // Being lazy, only visible rows are composed, so a long account list is not composed up front.
    // The almost-white background shows outside the white top block, which sets the two parts
    // apart.
    LazyColumn(
        modifier = modifier
            .testTag("accountPageLazyColumn")
            .fillMaxSize()
            .background(color = localAppColors.current.backgroundAlmostWhite)
    ) {
        // The whole top part is a single item, so it scrolls away with the list rather than
        // staying pinned.
        item {
            AccountPageTopPart(
                buttons,
                account,
                onAccountIconButtonClicked = onAccountIconButtonClicked,
                onActiveAccountClicked = onActiveAccountClicked
            )
        }
        item {
            Spacer(modifier = Modifier.height(MaterialDimensions.standard16))
        }
        // Expands into one lazy item per logged-in account rather than a single item, so each row
        // keeps its own key.
        loggedInAccountList(loggedInAccounts, onLoggedInAccountClicked = onLoggedInAccountClicked)
        item {
            IconButton(
                text = stringResource(id = R.string.btn_add_another_account),
                leadingIconResource = R.drawable.ic_plus_circle,
                modifier = Modifier.testTag("accountPageAddNew"),
                onClick = onAddNewAccountClicked,
            )
        }
    }
}

/**
 * A plain Column rather than a lazy one, because it already sits inside one item of the outer
 * list; its white background covers only this block.
 */
@Composable
private fun AccountPageTopPart(
    buttons: AccountIconButtons,
    activeAccount: Account,
    modifier: Modifier = Modifier,
    onAccountIconButtonClicked: (AccountIconButton) -> Unit = {},
    onActiveAccountClicked: () -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = localAppColors.current.backgroundWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(MaterialDimensions.standard16))
        ActiveAccount(
            account = activeAccount,
            onAccountClicked = onActiveAccountClicked,
            modifier = Modifier.testTag("accountPageActive"),
        )
        // One button per entry in buttons.data, in list order; an empty list leaves just the
        // active account. Each lambda captures its own entry, so the callback receives the button
        // that was tapped.
        buttons.data.forEach {
            IconButton(
                text = it.label.localize(LocalContext.current).toString(),
                leadingIconResource = it.iconRes,
                modifier = Modifier.testTag("accountPageIconButton"),
                onClick = { onAccountIconButtonClicked(it) },
            )
        }
    }
}

/**
 * The same modifier is given to every row, each with an index-based tag appended; for example, the
 * third row is tagged accountPageLoggedInAccountItem2.
 */
private fun LazyListScope.loggedInAccountList(
    loggedInAccounts: LoggedInAccounts,
    modifier: Modifier = Modifier,
    onLoggedInAccountClicked: (LoggedInAccount) -> Unit = {},
) {
    items(
        count = loggedInAccounts.data.size,
        key = { loggedInAccounts.data[it].id },
    ) { index ->
        val account = loggedInAccounts.data[index]
        // Selection comes straight from the model; a tap does not change it here, so the caller
        // must supply updated data.
        SelectableItem(
            text = account.tenantName,
            modifier = modifier.testTag("accountPageLoggedInAccountItem$index"),
            secondaryText = account.userName,
            selected = account.isSelected,
            onClick = { onLoggedInAccountClicked(account) }
        )
    }
}

/**
 * The second logged-in entry is a copy with isSelected set to false, so the preview shows both the
 * selected and the unselected row styles.
 */
@Preview
@Composable
fun AccountPagePreview() {
    Surface(color = MaterialTheme.colors.background) {
        AccountPage(
            buttons = defaultABeButtons(false),
            account = Account(PreviewAccount.userName, PreviewAccount.tenantName),
            loggedInAccounts = LoggedInAccounts(listOf(PreviewAccount, PreviewAccount.copy(isSelected = false)))
        )
    }
}
