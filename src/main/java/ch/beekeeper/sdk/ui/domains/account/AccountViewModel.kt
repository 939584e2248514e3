/*
 * Drives the account screen and starts with three fixed icon buttons and three logged-in accounts,
 * the second one selected. initialize loads the current user once and sends it as a User partial
 * state. Every state change goes through updatePartialViewState and is merged by
 * AccountViewStateReducer. Button clicks lead to an intent, a link, or a logout confirmation
 * dialog. The dialog callbacks always clear that dialog, and only a positive button emits the
 * Logout event.
 */
package ch.beekeeper.sdk.ui.domains.account

import android.app.Application
import androidx.lifecycle.viewModelScope
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.UrlRepository
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.activities.QrOnboardingActivity
import ch.beekeeper.sdk.ui.dialogs.configs.AlertDialogConfig
import ch.beekeeper.sdk.ui.dialogs.events.AlertDialogButtonClicked
import ch.beekeeper.sdk.ui.domains.account.models.Account
import ch.beekeeper.sdk.ui.domains.account.models.AccountIconButton
import ch.beekeeper.sdk.ui.domains.account.models.LoggedInAccount
import ch.beekeeper.sdk.ui.domains.account.views.AccountIconButtons
import ch.beekeeper.sdk.ui.domains.account.views.LoggedInAccounts
import ch.beekeeper.sdk.ui.domains.account.viewstate.AccountViewState
import ch.beekeeper.sdk.ui.domains.account.viewstate.AccountViewStateReducer
import ch.beekeeper.sdk.ui.domains.account.viewstate.PartialAccountViewState
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import ch.beekeeper.sdk.ui.viewmodels.BaseActivityViewModel
import ch.beekeeper.sdk.ui.viewmodels.ViewStateReducer
import ch.beekeeper.sdk.ui.viewmodels.WithDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class AccountViewModel @Inject constructor(
    application: Application,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val userPreferences: UserPreferences
) : BaseActivityViewModel<AccountViewState, PartialAccountViewState>(
    application
), WithDialog {

    /**
     * Set as soon as the load is launched, not when it finishes, so a later call does not retry a
     * load that failed.
     */
    private var initialized: Boolean = false

    override val viewStateReducer: ViewStateReducer<AccountViewState, PartialAccountViewState> = AccountViewStateReducer

    /**
     * The buttons appear in list order: CompanyId, Settings, Logout.
     */
    override fun initNewViewState(): AccountViewState = AccountViewState(
        items = PartialAccountViewState.Items(
            AccountIconButtons(listOf(AccountIconButton.CompanyId, AccountIconButton.Settings, AccountIconButton.Logout))
        ),
        accounts = PartialAccountViewState.Accounts(
            LoggedInAccounts(
                listOf(
                    LoggedInAccount(tenantName = "Sample Company", userName = "John Doe", isSelected = false),
                    LoggedInAccount(tenantName = "Open", userName = "John Doe", isSelected = true),
                    LoggedInAccount(tenantName = "Third", userName = "John Doe", isSelected = false)
                ))
        )
    )

    fun initialize() {
        // A repeated call returns here and starts no second load.
        if (initialized) return
        viewModelScope.launch {
            // Suspends until the Rx source emits; if it fails, the exception is logged here and no
            // user state is sent.
            val user = try {
                getCurrentUserUseCase().await()
            } catch (e: Exception) {
                logException(e)
                return@launch
            }
            // The tenant name comes from the stored tenant config, while the name and avatar come
            // from the loaded user.
            val account = Account(
                displayName = user.displayName,
                tenantName = userPreferences.tenantConfig.general.name,
                avatarUrl = user.avatar
            )
            updatePartialViewState(PartialAccountViewState.User(account))
        }
        initialized = true
    }

    fun onAccountIconButtonClicked(item: AccountIconButton) {
        when (item) {
            // Opens QR onboarding for the stored user id of the current session.
            AccountIconButton.CompanyId -> sendIntent(QrOnboardingActivity.IntentBuilder(userId = userPreferences.userId).build(context))
            AccountIconButton.Settings -> openSettings()
            AccountIconButton.Logout -> showLogoutDialog()
        }
    }

    private fun showLogoutDialog() {
        updatePartialViewState(
            PartialAccountViewState.Dialog(
                AlertDialogConfig(
                    message = StringResLocalizable(R.string.warning_confirm_logout),
                    positiveButtonLabel = StringResLocalizable(R.string.btn_logout),
                    negativeButtonLabel = StringResLocalizable(R.string.btn_cancel)
                )
            )
        )
    }

    fun onActiveAccountClicked() {
        // The profile page is sent as a HandleLink event, while settings goes through openLink.
        emitEvent(BaseActivityEvent.HandleLink(UrlRepository.profileUrl(userPreferences.userId)))
    }

    fun onLoggedInAccountClicked(loggedInAccount: LoggedInAccount) {
        // Reads the state once so the map and the copy below work on the same snapshot.
        val currentViewState = currentViewState
        // Data class equality compares all three fields, including isSelected. If the state is [F,
        // T, F] and the third entry is clicked, the result is [F, F, T]. An argument whose flag
        // differs from the stored entry matches nothing and leaves every entry unselected.
        val list = currentViewState.accounts.data.data.map {
            it.copy(isSelected = it == loggedInAccount)
        }
        updatePartialViewState(PartialAccountViewState.Accounts(currentViewState.accounts.data.copy(data = list)))
    }

    private fun openSettings() {
        openLink(UrlRepository.settingsUrl())
    }

    private fun logout() {
        emitEvent(BaseActivityEvent.Logout)
    }

    override fun onDialogEvent(event: WithDialog.DialogEvent) {
        // Any dialog event closes the dialog first. A negative click then does nothing more.
        dismissDialog()
        if (event is AlertDialogButtonClicked && event.button == AlertDialogButtonClicked.Button.POSITIVE) {
            logout()
        }
    }

    override fun onDialogCancelled() {
        dismissDialog()
    }

    private fun dismissDialog() {
        // A null config tells the reducer that no dialog is shown.
        updatePartialViewState(PartialAccountViewState.Dialog(null))
    }

    fun onAddNewAccountClicked() {

    }
}
