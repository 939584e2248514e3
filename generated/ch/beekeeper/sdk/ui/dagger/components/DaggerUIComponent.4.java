/*
 * Dagger-style wiring for the UI layer: the private implementation keeps the CoreComponent it was
 * built with and pulls core services from it, passing each through
 * Preconditions.checkNotNullFromComponent, which throws a NullPointerException if the core returns
 * null. Bindings are held as Provider fields, while the private factory methods build a new object
 * on every call, with no caching. The constructor stores the core component and then runs
 * initialize and initialize2. The methods that read Provider fields, pushNotificationPublisher and
 * realmTransactionHandler, are meant to run only after that construction has finished.
 */
package ch.beekeeper.sdk.ui.dagger.components;

import android.app.Application;
import ch.beekeeper.sdk.core.dagger.components.CoreComponent;
import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.database.RealmTransactionHandler;
import ch.beekeeper.sdk.core.domains.config.UserRepository;
import ch.beekeeper.sdk.core.domains.files.workers.FileDownloadWorker;
import ch.beekeeper.sdk.core.domains.files.workers.FileUploadWorker;
import ch.beekeeper.sdk.core.domains.status.StatusRepository;
import ch.beekeeper.sdk.core.domains.streams.StreamRepository;
import ch.beekeeper.sdk.core.domains.streams.posts.PostRepository;
import ch.beekeeper.sdk.core.domains.videos.VideoRepository;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.compressors.VideoCompressor;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.core.utils.workers.WorkUtil;
import ch.beekeeper.sdk.ui.analytics.SharingAnalytics;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.dagger.UIViewModelProviderFactory;
import ch.beekeeper.sdk.ui.dagger.modules.UIModule_ProvidePushNotificationPublisherFactory;
import ch.beekeeper.sdk.ui.domains.files.utils.FileDownloadUIUtils;
import ch.beekeeper.sdk.ui.domains.files.utils.FileUploadStarter;
import ch.beekeeper.sdk.ui.domains.information.usecases.VersionNameUseCase;
import ch.beekeeper.sdk.ui.domains.more.usecases.FetchNavigationExtensionsUseCase;
import ch.beekeeper.sdk.ui.domains.more.usecases.UpdateNavigationExtensionsIfNeededUseCase;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.UpdateNotificationsIfNeededUseCase;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ShowInviteButtonUseCase;
import ch.beekeeper.sdk.ui.domains.profiles.viewmodels.UserDirectoryViewModel;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RetryUploadingFileUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.SavePostUseCase;
import ch.beekeeper.sdk.ui.domains.streams.streamdetails.usecases.UpdateStreamIfNeededUseCase;
import ch.beekeeper.sdk.ui.domains.streams.streamdetails.viewmodels.StreamDetailsViewModel;
import ch.beekeeper.sdk.ui.domains.videos.usecases.StoreVideoPositionUseCase;
import ch.beekeeper.sdk.ui.domains.videos.viewmodels.VideoViewModel;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationPublisher;
import ch.beekeeper.sdk.ui.sharing.SharingTargetProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUIComponent {
  private static final class UIComponentImpl implements UIComponent {
    private final CoreComponent coreComponent;

    private final UIComponentImpl uIComponentImpl = this;

    private Provider<UIViewModelProviderFactory> uIViewModelProviderFactoryProvider;

    private Provider<BeekeeperColors> beekeeperColorsProvider;

    private Provider<RealmFactory> realmFactoryProvider;

    private Provider<SchedulerProvider> schedulerProvider;

    private Provider<UserPreferences> userPreferencesProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<VideoViewModel> videoViewModelProvider;

    private Provider<StoreVideoPositionUseCase> storeVideoPositionUseCaseProvider;

    private Provider<WorkUtil> workUtilProvider;

    private Provider<FileUploadWorker.Starter> starterProvider;

    private Provider<VideoCompressor> videoCompressorProvider;

    private Provider<ShowInviteButtonUseCase> showInviteButtonUseCaseProvider;

    private Provider<UserDirectoryViewModel> userDirectoryViewModelProvider;

    private Provider<VersionNameUseCase> versionNameUseCaseProvider;

    private Provider<UpdateNavigationExtensionsIfNeededUseCase> updateNavigationExtensionsIfNeededUseCaseProvider;

    private Provider<StatusRepository> statusRepositoryProvider;

    private Provider<UpdateNotificationsIfNeededUseCase> updateNotificationsIfNeededUseCaseProvider;

    private Provider<VideoRepository> videoRepositoryProvider;

    private Provider<StreamRepository> streamRepositoryProvider;

    private Provider<SharingAnalytics> sharingAnalyticsProvider;

    private Provider<SharingTargetProvider> sharingTargetProvider;

    private Provider<StreamDetailsViewModel> streamDetailsViewModelProvider;

    private Provider<SavePostUseCase> savePostUseCaseProvider;

    private Provider<UpdateStreamIfNeededUseCase> updateStreamIfNeededUseCaseProvider;

    private Provider<RetryUploadingFileUseCase> retryUploadingFileUseCaseProvider;

    /**
     * The core field is assigned before either initialize call, so any factory method reached
     * during initialization already sees a non-null coreComponent.
     */
    private UIComponentImpl(CoreComponent coreComponentParam, Application applicationParam) {
      this.coreComponent = coreComponentParam;
      initialize(coreComponentParam, applicationParam);
      initialize2(coreComponentParam, applicationParam);

    }

    /**
     * Builds a fresh upload Starter on each call around the core WorkUtil; callers that invoke it
     * twice get two distinct instances.
     */
    private FileUploadWorker.Starter starter() {
      return new FileUploadWorker.Starter(Preconditions.checkNotNullFromComponent(coreComponent.workUtil()));
    }

    /**
     * Combines the core Context with a newly built starter(), so each FileUploadStarter owns its
     * own upload Starter rather than sharing one.
     */
    private FileUploadStarter fileUploadStarter() {
      return new FileUploadStarter(Preconditions.checkNotNullFromComponent(coreComponent.context()), starter());
    }

    /**
     * Delegates construction to the module's static provider method: context and credentials come
     * straight from the core component, while colors are resolved from beekeeperColorsProvider at
     * call time, so that field must already be set.
     */
    private PushNotificationPublisher pushNotificationPublisher() {
      return UIModule_ProvidePushNotificationPublisherFactory.providePushNotificationPublisher(Preconditions.checkNotNullFromComponent(coreComponent.context()), Preconditions.checkNotNullFromComponent(coreComponent.beekeeperCredentials()), beekeeperColorsProvider.get());
    }

    /**
     * Hands over realmFactoryProvider itself rather than a resolved factory, leaving the handler
     * to decide when to obtain one. The scheduler provider, by contrast, is fetched from the core
     * immediately.
     */
    private RealmTransactionHandler realmTransactionHandler() {
      return new RealmTransactionHandler(realmFactoryProvider, Preconditions.checkNotNullFromComponent(coreComponent.schedulerProvider()));
    }

    /**
     * Pairs the core Context with the core file download utilities. A new instance is made for
     * every caller.
     */
    private FileDownloadUIUtils fileDownloadUIUtils() {
      return new FileDownloadUIUtils(Preconditions.checkNotNullFromComponent(coreComponent.context()), Preconditions.checkNotNullFromComponent(coreComponent.fileDownloadUtils()));
    }

    /**
     * Same pattern as starter() but for downloads: a new FileDownloadWorker.Starter over the core
     * WorkUtil on each call.
     */
    private FileDownloadWorker.Starter starter2() {
      return new FileDownloadWorker.Starter(Preconditions.checkNotNullFromComponent(coreComponent.workUtil()));
    }

    /**
     * Each call yields a new repository over the core post DAO and post service provider. Any
     * state kept inside PostRepository is therefore not shared between callers of this method.
     */
    private PostRepository postRepository() {
      return new PostRepository(Preconditions.checkNotNullFromComponent(coreComponent.postDAO()), Preconditions.checkNotNullFromComponent(coreComponent.postServiceProvider()));
    }

    /**
     * Builds the conditional-update use case from the core navigation extension repository plus
     * the connectivity service, which the fetch variant below does not receive.
     */
    private UpdateNavigationExtensionsIfNeededUseCase updateNavigationExtensionsIfNeededUseCase(
        ) {
      return new UpdateNavigationExtensionsIfNeededUseCase(Preconditions.checkNotNullFromComponent(coreComponent.navigationExtensionRepository()), Preconditions.checkNotNullFromComponent(coreComponent.connectivityService()));
    }

    /**
     * Uses only the navigation extension repository from the core component, and creates a new
     * instance on each call.
     */
    private FetchNavigationExtensionsUseCase fetchNavigationExtensionsUseCase() {
      return new FetchNavigationExtensionsUseCase(Preconditions.checkNotNullFromComponent(coreComponent.navigationExtensionRepository()));
    }
  }
}
