/*
 * Fixed set of account-page buttons, each pairing a string-resource label with a drawable.
 */
package ch.beekeeper.sdk.ui.domains.account.models

import androidx.annotation.DrawableRes
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.utils.localization.Localizable
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable

/** A button of the account page, with its label and icon. */
sealed class AccountIconButton(val label: Localizable, @DrawableRes val iconRes: Int) {
    /**
     * Each button is a singleton, so buttons compare by identity and a when over AccountIconButton
     * can be exhaustive.
     */
    object CompanyId : AccountIconButton(StringResLocalizable(R.string.btn_company_id), R.drawable.ic_company_id)
    object Settings : AccountIconButton(StringResLocalizable(R.string.btn_settings), R.drawable.ic_settings)
    object Logout : AccountIconButton(StringResLocalizable(R.string.btn_logout), R.drawable.ic_logout)
}
