package ch.beekeeper.sdk.ui.authentication

import android.app.Service
import android.content.Intent
import android.os.IBinder

/** The service through which AccountManager reaches the app's account authenticator. */
class BeekeeperAuthenticatorService : Service() {
    private val authenticator by lazy { BeekeeperAuthenticator(this) }

    override fun onBind(intent: Intent): IBinder = authenticator.iBinder
}
