/*
 * Backs a message-info screen. After initialize, it starts two streams: one for the message's
 * details and one for its per-user receipts. Each result is cached and pushed into a
 * reducer-driven view state as partial updates. Both streams drive one shared loading indicator,
 * which feeds a Loading partial state. That indicator's progress, together with the cached
 * results, decides whether a no-connection or cannot-retrieve illustration is shown. Retrying
 * tears down the earlier load subscriptions before subscribing again. Profile and mention clicks
 * become emitted events.
 */
package ch.beekeeper.features.chat.ui.messageinfo.viewmodels

import android.app.Application
import androidx.annotation.StringRes
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.ui.chat.usecases.OnMentionClickedUseCase
import ch.beekeeper.features.chat.ui.messageinfo.models.MessageInfo
import ch.beekeeper.features.chat.ui.messageinfo.models.MessageReceiptItem
import ch.beekeeper.features.chat.ui.messageinfo.usecases.FetchMessageDetailsUseCase
import ch.beekeeper.features.chat.ui.messageinfo.usecases.GetOrFetchMessageInfoUseCase
import ch.beekeeper.features.chat.ui.messageinfo.usecases.HideEmptyTabUseCase
import ch.beekeeper.features.chat.ui.messageinfo.viewstate.MessageInfoViewState
import ch.beekeeper.features.chat.ui.messageinfo.viewstate.MessageInfoViewStateReducer
import ch.beekeeper.features.chat.ui.messageinfo.viewstate.PartialMessageInfoViewState
import ch.beekeeper.features.chat.workers.sync.ActiveChatMonitor
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.ui.customviews.viewconfig.IllustrationConfig
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ShowProfileUseCase
import ch.beekeeper.sdk.ui.utils.LoadingIndicator
import ch.beekeeper.sdk.ui.utils.extensions.bindLoadingIndicator
import ch.beekeeper.sdk.ui.utils.localization.Localizable
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import ch.beekeeper.sdk.ui.viewmodels.BaseActivityViewModel
import javax.inject.Inject

class MessageInfoViewModel @Inject constructor(
        application: Application,
        private val getOrFetchMessageInfoUseCase: GetOrFetchMessageInfoUseCase,
        private val fetchMessageDetailsUseCase: FetchMessageDetailsUseCase,
        private val hideEmptyTabUseCase: HideEmptyTabUseCase,
        private val showProfileUseCase: ShowProfileUseCase,
        private val onMentionClickedUseCase: OnMentionClickedUseCase,
        private val network: ConnectivityService,
        private val activeChatMonitor: ActiveChatMonitor
) : BaseActivityViewModel<MessageInfoViewState, PartialMessageInfoViewState>(application) {

    override val viewStateReducer = MessageInfoViewStateReducer

    /**
     * Set only by initialize. Any load or mention click before that fails on first access.
     */
    private lateinit var chatId: ChatId
    /**
     * Besides holding the id, this field's initialized state marks whether initialize has already
     * run.
     */
    private lateinit var messageId: String
    /**
     * Latest emitted message details, null until the first emission. It is read by
     * isReceiptsLoaded and by onReadReceiptsChanged for hideReceipts.
     */
    private var messageInfo: MessageInfo? = null
    /**
     * Latest emitted receipt list, null until the first emission.
     */
    private var messageReceipts: List<MessageReceiptItem>? = null

    private val loadingIndicator = LoadingIndicator()
    /**
     * Kept separate from destroyer so loadData can reset only the load streams. Because destroyer
     * owns it, it also goes away with the view model.
     */
    private val loadDataDestroyer = destroyer.own(Destroyer())

    /**
     * True only when receipts were fetched and message info is known with hideReceipts false. For
     * example, with hideReceipts true this stays false even after receipts arrive, so the
     * illustration can still appear.
     */
    private val isReceiptsLoaded: Boolean
        get() = messageInfo?.hideReceipts == false && messageReceipts != null

    /**
     * Relays every change of the shared indicator into the Loading partial state.
     */
    init {
        loadingIndicator.onChanged
                .subscribe { isLoading -> updatePartialViewState(PartialMessageInfoViewState.Loading(isLoading)) }
                .ownedBy(destroyer)
    }

    /**
     * Starts with an empty message, empty read and unread lists, not loading, no illustration, and
     * the empty tab not hidden.
     */
    override fun initNewViewState() =
            MessageInfoViewState(
                    PartialMessageInfoViewState.Message(MessageInfo()),
                    PartialMessageInfoViewState.ReadMessageReceipts(emptyList()),
                    PartialMessageInfoViewState.UnreadMessageReceipts(emptyList()),
                    PartialMessageInfoViewState.Loading(false),
                    PartialMessageInfoViewState.Illustration(null),
                    PartialMessageInfoViewState.HideEmptyTab(false)
            )

    fun initialize(messageId: String, chatId: ChatId) {
        // A repeat call with the same messageId is a no-op, while a different one throws
        // IllegalStateException. The chatId of a repeat call is ignored.
        if (this::messageId.isInitialized) {
            check(this.messageId == messageId) { "Already initialized" }
            return
        }
        this.messageId = messageId
        this.chatId = chatId

        // The chat stays marked active until destroyer is torn down with the view model.
        destroyer.own(activeChatMonitor.activateChat(chatId))

        loadData()
    }

    fun onMessageReceiptClicked(userId: String) {
        showProfileUseCase(ShowProfileUseCase.Params(userId))
                .subscribe { event -> emitEvent(event) }
                .ownedBy(destroyer)
    }

    fun onIllustrationButtonClicked() {
        loadData()
    }

    private fun loadData() {
        // Clearing first means a retry replaces the previous subscriptions instead of stacking
        // duplicates that would update state twice.
        loadDataDestroyer.destroy()
        loadMessageInfo()
        loadMessageReceipts()
    }

    private fun loadMessageInfo() {
        getOrFetchMessageInfoUseCase(GetOrFetchMessageInfoUseCase.Params(messageId, chatId))
                .bindLoadingIndicator(loadingIndicator, true)
                .doOnNext {
                    messageInfo = it
                    // Runs after every emission and every error of both streams, so the last of
                    // these calls decides the illustration.
                    updateNoConnectionIllustration()
                }
                .doOnError { updateNoConnectionIllustration() }
                .subscribe({ onMessageInfoChanged(it) }, { error ->
                    showErrorSnackbarIfNeeded(R.string.error_failed_to_load_message_info)
                    // A NoSuchElementException still shows the snackbar but is not logged.
                    if (error !is NoSuchElementException) {
                        logException(error)
                    }
                })
                .ownedBy(loadDataDestroyer)
    }

    private fun loadMessageReceipts() {
        fetchMessageDetailsUseCase(FetchMessageDetailsUseCase.Params(messageId, chatId))
                .bindLoadingIndicator(loadingIndicator, true)
                .doOnNext {
                    messageReceipts = it
                    updateNoConnectionIllustration()
                }
                .doOnError { updateNoConnectionIllustration() }
                .subscribe({ onReadReceiptsChanged(it) }, { error ->
                    showErrorSnackbarIfNeeded(R.string.error_failed_to_load_message_info)
                    logException(error)
                })
                .ownedBy(loadDataDestroyer)
    }

    private fun updateNoConnectionIllustration() {
        // Don't show error if loading in progress or data was loaded already
        if (loadingIndicator.isInProgress || isReceiptsLoaded) {
            updatePartialViewState(PartialMessageInfoViewState.Illustration(null))
            return
        }

        val config: IllustrationConfig
        // The connectivity check at this moment chooses the cannot-retrieve variant, which has an
        // empty message, over the no-internet variant. Both offer a reload button that leads to
        // onIllustrationButtonClicked.
        if (network.isConnected()) {
            config = IllustrationConfig(
                    R.drawable.illustration_cannot_retrieve,
                    StringResLocalizable(R.string.error_title_cannot_retrieve_data),
                    Localizable.EMPTY,
                    StringResLocalizable(R.string.btn_reload)
            )
        } else {
            config = IllustrationConfig(
                    R.drawable.illustration_no_internet,
                    StringResLocalizable(R.string.title_no_internet_error_view),
                    StringResLocalizable(R.string.message_no_internet_error_view),
                    StringResLocalizable(R.string.btn_reload)
            )
        }

        updatePartialViewState(PartialMessageInfoViewState.Illustration(config))
    }

    private fun showErrorSnackbarIfNeeded(@StringRes message: Int? = null) {
        // Online with a message shows that message. Offline always shows the no-network text,
        // whatever the message. Online with a null message shows nothing.
        if (network.isConnected() && message != null) {
            showSnackbar(message)
        } else if (!network.isConnected()) {
            showSnackbar(R.string.error_no_network_connection)
        }
    }

    private fun onMessageInfoChanged(messageInfo: MessageInfo) {
        updatePartialViewState(PartialMessageInfoViewState.Message(messageInfo))
    }

    private fun onReadReceiptsChanged(dataList: List<MessageReceiptItem>) {
        // The participant count is the receipt count plus one. For example, 4 receipts give 5.
        val maxParticipants = dataList.size + 1
        // This reads the cached messageInfo. If receipts arrive before message info, hideReceipts
        // is taken as false.
        val hideEmptyTab = hideEmptyTabUseCase(HideEmptyTabUseCase.Params(chatId, maxParticipants, messageInfo?.hideReceipts ?: false))
        // Each receipt goes to exactly one list. For example, 4 receipts with 1 read give lists of
        // 1 and 3.
        val readReceiptsList = dataList.filter { it.isRead }
        val unreadReceiptsList = dataList.filterNot { it.isRead }

        // All three partials are passed in one update call, so the lists and the tab flag change
        // together.
        updatePartialViewState(
                PartialMessageInfoViewState.ReadMessageReceipts(readReceiptsList),
                PartialMessageInfoViewState.UnreadMessageReceipts(unreadReceiptsList),
                PartialMessageInfoViewState.HideEmptyTab(hideEmptyTab)
        )
    }

    /**
     * This needs chatId, so it is only valid after initialize.
     */
    fun onChatMentionClicked(userId: String) {
        onMentionClickedUseCase(OnMentionClickedUseCase.Params(userId, chatId))
                .subscribe { emitEvent(it) }
                .ownedBy(destroyer)
    }
}
