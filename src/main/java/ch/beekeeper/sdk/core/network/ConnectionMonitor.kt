package ch.beekeeper.sdk.core.network

/** Tells whether a connection that updates need is up. */
interface ConnectionMonitor {
    val isConnected: Boolean
}
