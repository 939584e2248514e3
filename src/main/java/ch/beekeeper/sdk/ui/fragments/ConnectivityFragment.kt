/*
 * The receiver is registered in onResume and removed in onPause, so broadcasts arrive only while
 * the fragment is resumed. Each broadcast and each resume checks connectivity again and passes the
 * negated result to the hosting activity.
 */
package ch.beekeeper.sdk.ui.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.fragment.app.Fragment
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.ui.activities.BaseActivity

/**
 * A fragment without view that shows the screen's offline indicator while the device has no
 * network.
 */
class ConnectivityFragment : Fragment() {

    private val receiver = object : BroadcastReceiver() {
        // The broadcast's extras are ignored; every broadcast only triggers a fresh check.
        override fun onReceive(context: Context, intent: Intent) = update()
    }

    override fun onResume() {
        super.onResume()
        // CONNECTIVITY_ACTION is deprecated, hence the suppression.
        @Suppress("DEPRECATION")
        requireContext().registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        // Checking on resume catches changes that happened while paused.
        update()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        requireContext().unregisterReceiver(receiver)
    }

    /**
     * Does nothing when the host is not a BaseActivity; each call creates a new
     * ConnectivityService.
     */
    private fun update() {
        (activity as? BaseActivity)?.updateOfflineIndicator(!ConnectivityService(requireContext()).isConnected())
    }

    class Builder : FragmentBuilder<ConnectivityFragment> {
        override fun build() = ConnectivityFragment()
    }
}
