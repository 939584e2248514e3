/*
 * Holds the chats tab's list as LiveData and keeps it current for as long as the view model lives.
 * Dependencies are injected in init before either subscription starts. Both subscriptions are
 * owned by one Destroyer, which onCleared tears down.
 */
package ch.beekeeper.features.chat.ui.inbox.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.beekeeper.features.chat.dagger.provideChatComponent
import ch.beekeeper.features.chat.ui.inbox.models.InboxListItem
import ch.beekeeper.features.chat.ui.inbox.usecases.FetchInboxUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.ObserveInboxUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.UpdateInboxIfNeededUseCase
import ch.beekeeper.features.chat.xmpp.XMPPConnectionMonitor
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import javax.inject.Inject

/** The chats tab's list: the stored inbox, updated from the tenant whenever the chat connection comes up. */
class InboxViewModel(application: Application) : AndroidViewModel(application) {

    @Inject
    lateinit var observeInboxUseCase: ObserveInboxUseCase

    @Inject
    lateinit var updateInboxIfNeededUseCase: UpdateInboxIfNeededUseCase

    @Inject
    lateinit var fetchInboxUseCase: FetchInboxUseCase

    @Inject
    lateinit var xmppConnectionMonitor: XMPPConnectionMonitor

    private val destroyer = Destroyer()
    private val inboxItems = MutableLiveData<List<InboxListItem>>()

    val chats: LiveData<List<InboxListItem>>
        get() = inboxItems

    init {
        application.provideChatComponent().inject(this)
        observeInboxUseCase.execute(Unit)
            .subscribe(inboxItems::postValue, ::logException)
            .ownedBy(destroyer)
        xmppConnectionMonitor.connectionStates
            .filter { it }
            .concatMapCompletable {
                updateInboxIfNeededUseCase.execute(Unit) { fetchInboxUseCase.execute(Unit) }
                    .doOnError(::logException)
                    .onErrorComplete()
            }
            .subscribe()
            .ownedBy(destroyer)
    }

    override fun onCleared() = destroyer.destroy()
}
