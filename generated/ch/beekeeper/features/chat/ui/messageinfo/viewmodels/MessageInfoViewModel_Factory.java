/*
 * Builds MessageInfoViewModel instances from eight providers: the Application, five use cases, the
 * ConnectivityService and the ActiveChatMonitor. get() calls get() once on each provider, in the
 * order of the view model's constructor parameters, and passes the results to newInstance, which
 * calls that constructor. create and the public constructor both just store the providers.
 */
package ch.beekeeper.features.chat.ui.messageinfo.viewmodels;

import android.app.Application;

import ch.beekeeper.features.chat.ui.chat.usecases.OnMentionClickedUseCase;
import ch.beekeeper.features.chat.ui.messageinfo.usecases.FetchMessageDetailsUseCase;
import ch.beekeeper.features.chat.ui.messageinfo.usecases.GetOrFetchMessageInfoUseCase;
import ch.beekeeper.features.chat.ui.messageinfo.usecases.HideEmptyTabUseCase;
import ch.beekeeper.features.chat.workers.sync.ActiveChatMonitor;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ShowProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageInfoViewModel_Factory implements Factory<MessageInfoViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<GetOrFetchMessageInfoUseCase> getOrFetchMessageInfoUseCaseProvider;

    /**
     * Supplies FetchMessageDetailsUseCase directly, not the FetchMessageDetailsUseCase.Provider
     * wrapper. Each view model therefore receives whatever instance this provider returns.
     */
    private final Provider<FetchMessageDetailsUseCase> fetchMessageDetailsUseCaseProvider;

    private final Provider<HideEmptyTabUseCase> hideEmptyTabUseCaseProvider;

    private final Provider<ShowProfileUseCase> showProfileUseCaseProvider;

    private final Provider<OnMentionClickedUseCase> onMentionClickedUseCaseProvider;

    /**
     * Supplies the ConnectivityService, which becomes the view model's network argument.
     */
    private final Provider<ConnectivityService> networkProvider;

    private final Provider<ActiveChatMonitor> activeChatMonitorProvider;

    /**
     * Stores all eight providers without resolving any of them. The parameter order here, in
     * create, and in newInstance must stay aligned, because several of these types could be
     * swapped only if their positions were mixed up.
     */
    public MessageInfoViewModel_Factory(Provider<Application> applicationProvider,
            Provider<GetOrFetchMessageInfoUseCase> getOrFetchMessageInfoUseCaseProvider,
            Provider<FetchMessageDetailsUseCase> fetchMessageDetailsUseCaseProvider,
            Provider<HideEmptyTabUseCase> hideEmptyTabUseCaseProvider,
            Provider<ShowProfileUseCase> showProfileUseCaseProvider,
            Provider<OnMentionClickedUseCase> onMentionClickedUseCaseProvider,
            Provider<ConnectivityService> networkProvider,
            Provider<ActiveChatMonitor> activeChatMonitorProvider) {
        this.applicationProvider = applicationProvider;
        this.getOrFetchMessageInfoUseCaseProvider = getOrFetchMessageInfoUseCaseProvider;
        this.fetchMessageDetailsUseCaseProvider = fetchMessageDetailsUseCaseProvider;
        this.hideEmptyTabUseCaseProvider = hideEmptyTabUseCaseProvider;
        this.showProfileUseCaseProvider = showProfileUseCaseProvider;
        this.onMentionClickedUseCaseProvider = onMentionClickedUseCaseProvider;
        this.networkProvider = networkProvider;
        this.activeChatMonitorProvider = activeChatMonitorProvider;
    }

    @Override
    public MessageInfoViewModel get() {
        // A new view model is constructed on every call, and all eight dependencies are fetched
        // again for it. Any sharing of those dependencies comes from the providers' scopes.
        return newInstance(applicationProvider.get(), getOrFetchMessageInfoUseCaseProvider.get(), fetchMessageDetailsUseCaseProvider.get(), hideEmptyTabUseCaseProvider.get(), showProfileUseCaseProvider.get(), onMentionClickedUseCaseProvider.get(), networkProvider.get(), activeChatMonitorProvider.get());
    }

    /**
     * Same as calling the constructor, with the same parameter order.
     */
    public static MessageInfoViewModel_Factory create(Provider<Application> applicationProvider,
            Provider<GetOrFetchMessageInfoUseCase> getOrFetchMessageInfoUseCaseProvider,
            Provider<FetchMessageDetailsUseCase> fetchMessageDetailsUseCaseProvider,
            Provider<HideEmptyTabUseCase> hideEmptyTabUseCaseProvider,
            Provider<ShowProfileUseCase> showProfileUseCaseProvider,
            Provider<OnMentionClickedUseCase> onMentionClickedUseCaseProvider,
            Provider<ConnectivityService> networkProvider,
            Provider<ActiveChatMonitor> activeChatMonitorProvider) {
        return new MessageInfoViewModel_Factory(applicationProvider, getOrFetchMessageInfoUseCaseProvider, fetchMessageDetailsUseCaseProvider, hideEmptyTabUseCaseProvider, showProfileUseCaseProvider, onMentionClickedUseCaseProvider, networkProvider, activeChatMonitorProvider);
    }

    /**
     * Takes already resolved dependencies, so code that holds the objects can build the view model
     * without going through providers.
     */
    public static MessageInfoViewModel newInstance(Application application,
            GetOrFetchMessageInfoUseCase getOrFetchMessageInfoUseCase,
            FetchMessageDetailsUseCase fetchMessageDetailsUseCase,
            HideEmptyTabUseCase hideEmptyTabUseCase, ShowProfileUseCase showProfileUseCase,
            OnMentionClickedUseCase onMentionClickedUseCase, ConnectivityService network,
            ActiveChatMonitor activeChatMonitor) {
        return new MessageInfoViewModel(application, getOrFetchMessageInfoUseCase, fetchMessageDetailsUseCase, hideEmptyTabUseCase, showProfileUseCase, onMentionClickedUseCase, network, activeChatMonitor);
    }
}
