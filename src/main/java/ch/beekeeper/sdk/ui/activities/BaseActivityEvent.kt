/*
 * Sealed set of requests a view model sends its screen. Argument-free cases are singletons, and
 * the others are data classes. A when over them can cover every case.
 */
package ch.beekeeper.sdk.ui.activities

import android.content.Intent
import ch.beekeeper.sdk.ui.utils.localization.Localizable

/**
 * What a view model asks of its screen; BaseActivity.handleEvent carries it out.
 */
sealed class BaseActivityEvent {
    object CloseApp : BaseActivityEvent()
    object Logout : BaseActivityEvent()
    object HideWindow : BaseActivityEvent()
    object ResetActivityStack : BaseActivityEvent()
    object PutAppToBackground : BaseActivityEvent()
    object HideSoftKeyboard : BaseActivityEvent()
    data class HandleLink(val url: String) : BaseActivityEvent()
    /**
     * The intent defaults to null for a result that carries no data.
     */
    data class FinishWithResult(val resultCode: Int, val intent: Intent? = null) : BaseActivityEvent()
    data class ActionIntent(val intent: Intent, val requestCode: Int? = null, val errorMessage: Localizable? = null) : BaseActivityEvent()
}
