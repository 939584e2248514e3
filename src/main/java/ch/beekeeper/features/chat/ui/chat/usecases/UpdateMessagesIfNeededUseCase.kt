/*
 * Provides an update-if-needed use case built on the XMPP connection monitor.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.xmpp.XMPPConnectionMonitor
import ch.beekeeper.sdk.ui.viewmodels.usecases.UpdateIfNeededUseCase

import io.reactivex.Single

import javax.inject.Inject

class UpdateMessagesIfNeededUseCase @Inject constructor(
    network: XMPPConnectionMonitor
) :
    UpdateIfNeededUseCase<Unit>(
        network
    ) {

    /**
     * Answers true for every call, so this check never rules out an update.
     */
    override fun shouldUpdate(params: Unit): Single<Boolean> = Single.just(true)
}
