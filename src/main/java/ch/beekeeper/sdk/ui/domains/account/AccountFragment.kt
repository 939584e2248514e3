/*
 * The page is a ComposeView whose state follows viewStates from its first frame, through remember
 * and a DisposableEffect. onViewCreated then starts the view model and routes dialogs and events
 * to the host activity. Those subscriptions are owned by destroyer and end in onDestroyView. The
 * host must be a BaseActivity, because the cast throws otherwise.
 */
package ch.beekeeper.sdk.ui.domains.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.ui.activities.BaseActivity
import ch.beekeeper.sdk.ui.domains.account.models.Account
import ch.beekeeper.sdk.ui.domains.account.views.AccountPage
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The account page: shows AccountViewModel's state and hands its clicks back; its dialog and
 * events go to the BaseActivity that holds it.
 */
class AccountFragment : Fragment() {

    /**
     * Holds the subscriptions made in onViewCreated; onDestroyView destroys it.
     */
    private val destroyer = Destroyer()

    /**
     * Lazy, so the model is first fetched when composition or onViewCreated reads it, after
     * attachment, when requireContext works.
     */
    private val viewModel: AccountViewModel by lazy {
        // The provider stores the model in this fragment's ViewModelStore and calls the factory
        // only when none is stored.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The cast is needed because create is generic; only AccountViewModel is ever
            // requested here.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = requireContext().provideUIComponent().accountViewModel() as T
        })[AccountViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // Starting from currentViewState means the first frame already has data before the
                // stream emits; remember keeps the value across recompositions.
                var state by remember { mutableStateOf(viewModel.currentViewState) }
                // The Unit key runs the effect once per entry into composition; onDispose ends the
                // subscription when the content leaves.
                DisposableEffect(Unit) {
                    // Writing state triggers recomposition; observeOn keeps those writes on the
                    // main thread.
                    val subscription = viewModel.viewStates.observeOn(AndroidSchedulers.mainThread()).subscribe { state = it }
                    onDispose { subscription.dispose() }
                }
                // A null user falls back to an Account with an empty name and tenant, so the page
                // still renders.
                AccountPage(
                    buttons = state.items.data,
                    account = state.user?.data ?: Account(displayName = "", tenantName = ""),
                    loggedInAccounts = state.accounts.data,
                    onAccountIconButtonClicked = viewModel::onAccountIconButtonClicked,
                    onActiveAccountClicked = viewModel::onActiveAccountClicked,
                    onLoggedInAccountClicked = viewModel::onLoggedInAccountClicked,
                    onAddNewAccountClicked = viewModel::onAddNewAccountClicked,
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws ClassCastException if the host is not a BaseActivity.
        val activity = requireActivity() as BaseActivity
        // Called every time the view is created again, for example when returning from the back
        // stack.
        viewModel.initialize()
        // Every view state passes its dialog data to the activity, null included.
        viewModel.viewStates.observeOn(AndroidSchedulers.mainThread())
            .subscribe { activity.updateDialogState(it.dialog?.data, viewModel) }
            .ownedBy(destroyer)
        // Events are handled by the activity, not by this fragment.
        viewModel.events.observeOn(AndroidSchedulers.mainThread()).subscribe(activity::handleEvent).ownedBy(destroyer)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super and ends the dialog and event subscriptions of this view.
        destroyer.destroy()
    }
}
