/*
 * Shadows AccountManager.addAccount for Robolectric. It finds the app's one authenticator service
 * by intent, starts that service with Robolectric and calls its binder directly. The authenticator
 * answers through an inline response object. A reply carrying an intent starts that screen from
 * the calling activity. Any other reply, or an error, completes the returned Future, which posts
 * the caller's callback to the main looper. The Future does not wait: getResult returns whatever
 * finish stored. Callers must therefore idle the main looper, or check isDone, before reading it.
 */
package ch.beekeeper.host

import android.accounts.AccountManager
import android.accounts.AccountManagerCallback
import android.accounts.AccountManagerFuture
import android.accounts.AuthenticatorException
import android.accounts.IAccountAuthenticator
import android.accounts.IAccountAuthenticatorResponse
import android.accounts.OperationCanceledException
import android.app.Activity
import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.Shadows
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAccountManager

/**
 * The system's part in adding an account, which Robolectric leaves out: AccountManager binds the
 * app's authenticator service, asks it to add the account, starts the screen it returns, and
 * answers the caller with what that screen reports when it finishes.
 */
@Implements(AccountManager::class)
class HostAccountManager : ShadowAccountManager() {

    @Implementation
    override fun addAccount(
        accountType: String,
        authTokenType: String?,
        requiredFeatures: Array<String>?,
        addAccountOptions: Bundle?,
        activity: Activity?,
        callback: AccountManagerCallback<Bundle>?,
        handler: Handler?,
    ): AccountManagerFuture<Bundle> {
        val future = Future(callback)
        val response = object : IAccountAuthenticatorResponse.Stub() {
            override fun onResult(result: Bundle) {
                @Suppress("DEPRECATION")
                val intent = result.getParcelable<Intent>(AccountManager.KEY_INTENT)
                // An intent in the reply is a screen the user must go through, so the future stays
                // open. The !! means addAccount needs a calling activity, and it throws without
                // one.
                if (intent != null) activity!!.startActivity(intent) else future.finish(result, null)
            }

            // No action is needed here; the final answer still arrives later through onResult or
            // onError.
            override fun onRequestContinued() = Unit

            // ERROR_CODE_CANCELED maps to OperationCanceledException, and every other code maps to
            // AuthenticatorException. These are the exceptions that callers of getResult handle.
            override fun onError(code: Int, message: String?) = future.finish(
                null, if (code == AccountManager.ERROR_CODE_CANCELED) OperationCanceledException(message) else AuthenticatorException(message)
            )
        }
        // The system calls the authenticator with its own right to.
        Shadows.shadowOf(activity!!.application).grantPermissions("android.permission.ACCOUNT_MANAGER")
        // A null options bundle is replaced with an empty one before it is passed to the
        // authenticator.
        authenticator(activity).addAccount(response, accountType, authTokenType, requiredFeatures, addAccountOptions ?: Bundle())
        return future
    }

    private fun authenticator(activity: Activity): IAccountAuthenticator {
        val intent = Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(activity.packageName)
        // single() throws unless exactly one service in the app's own package answers
        // ACTION_AUTHENTICATOR_INTENT.
        val serviceName = activity.packageManager.queryIntentServices(intent, 0).single().serviceInfo.name
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.setupService(Class.forName(serviceName) as Class<Service>)
        // The service runs in this process, so asInterface finds the local stub and calls go
        // straight to it without a proxy.
        return IAccountAuthenticator.Stub.asInterface(service.onBind(intent))
    }

    private class Future(private val callback: AccountManagerCallback<Bundle>?) : AccountManagerFuture<Bundle> {
        private var result: Bundle? = null
        private var error: Exception? = null
        private var done = false

        fun finish(result: Bundle?, error: Exception?) {
            this.result = result
            this.error = error
            done = true
            // The result is stored before the post, so the callback can read it. The callback runs
            // on a later main-looper turn, not inside finish, so a test must idle the looper to
            // observe it.
            Handler(Looper.getMainLooper()).post { callback?.run(this) }
        }

        override fun cancel(mayInterruptIfRunning: Boolean) = false
        override fun isCancelled() = false
        override fun isDone() = done
        /**
         * A stored error is thrown in preference to the result; with neither set, the !! throws.
         */
        override fun getResult(): Bundle = error?.let { throw it } ?: result!!
        override fun getResult(timeout: Long, unit: TimeUnit): Bundle = getResult()
    }
}

