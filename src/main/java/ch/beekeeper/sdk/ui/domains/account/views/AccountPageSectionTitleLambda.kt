/*
 * Renders the switch-accounts section title inside a lazy list. Because invoke is an extension on
 * LazyItemScope, it can only be called where a LazyItemScope receiver is in scope.
 */
package ch.beekeeper.sdk.ui.domains.account.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.customviews.composable.SectionTitle

internal object AccountPageSectionTitleLambda {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The test tag lets UI tests find this title node.
        SectionTitle(
            title = stringResource(R.string.section_title_switch_accounts),
            modifier = Modifier.testTag("accountPageListSectionTitle")
        )
    }
}
