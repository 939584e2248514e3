/*
 * Implements the UI-layer Dagger component on top of a CoreComponent. Most getters forward to the
 * core component and null-check what it returns. UI objects come either from Provider fields or
 * from fresh constructor calls. initialize2 wires a chain of providers: repositories feed use
 * cases, use cases feed view models, and sixteen view-model providers go into a class-keyed map
 * that backs two memoized ViewModelProvider factories. A provider field must be assigned before
 * any factory that reads it is created, because each create call captures the field's value at
 * that moment.
 */
package ch.beekeeper.sdk.ui.dagger.components;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ch.beekeeper.sdk.core.analytics.Analytics;
import ch.beekeeper.sdk.core.analytics.PendoWrapper;
import ch.beekeeper.sdk.core.analytics.domains.UserSessionAnalytics;
import ch.beekeeper.sdk.core.authentication.BeekeeperCredentials;
import ch.beekeeper.sdk.core.client.v2.APIManager;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;
import ch.beekeeper.sdk.core.config.BeekeeperConfig;
import ch.beekeeper.sdk.core.dagger.components.CoreComponent;
import ch.beekeeper.sdk.core.dagger.modules.DispatcherModule_ProvidesIODispatcherFactory;
import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.domains.artifacts.ArtifactRepository;
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver;
import ch.beekeeper.sdk.core.domains.config.ConfigDAO;
import ch.beekeeper.sdk.core.domains.config.ConfigRepository;
import ch.beekeeper.sdk.core.domains.files.FileDAO;
import ch.beekeeper.sdk.core.domains.files.FileRepository;
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository;
import ch.beekeeper.sdk.core.domains.streams.StreamRepository;
import ch.beekeeper.sdk.core.domains.videos.VideoRepository;
import ch.beekeeper.sdk.core.network.AuthenticationErrorManager;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.preferences.AppPreferences;
import ch.beekeeper.sdk.core.utils.CacheFileManager;
import ch.beekeeper.sdk.core.utils.Clock;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.LanguageUtils;
import ch.beekeeper.sdk.core.utils.file.FileDownloadUtils;
import ch.beekeeper.sdk.core.utils.file.FileUtils;
import ch.beekeeper.sdk.core.utils.lifecycle.AppLifecycleObserver;
import ch.beekeeper.sdk.ui.authentication.LogoutManager;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.dagger.UIViewModelProviderFactory;
import ch.beekeeper.sdk.ui.dagger.UIViewModelProviderFactory_Factory;
import ch.beekeeper.sdk.ui.dagger.modules.UIModule_ProvideAudioPlayerFactory;
import ch.beekeeper.sdk.ui.dagger.modules.UIModule_ProvideViewModelProviderFactoryFactory;
import ch.beekeeper.sdk.ui.domains.account.AccountViewModel;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase;
import ch.beekeeper.sdk.ui.domains.files.usecases.ObserveFileDownloadsUseCase;
import ch.beekeeper.sdk.ui.domains.information.viewmodels.InformationViewModel;
import ch.beekeeper.sdk.ui.domains.more.viewmodels.MoreViewModel;
import ch.beekeeper.sdk.ui.domains.notifications.viewmodels.NotificationsViewModel;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ClearFilteredProfilesUseCase;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ClearFilteredProfilesUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ObserveProfilesUseCase;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ObserveProfilesUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ShowInviteButtonUseCase;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ShowInviteButtonUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.profiles.utils.ProfileListItemsMapper_Factory;
import ch.beekeeper.sdk.ui.domains.profiles.utils.ProfilePaginatorFactory;
import ch.beekeeper.sdk.ui.domains.profiles.utils.ProfilePaginatorFactory_Factory;
import ch.beekeeper.sdk.ui.domains.profiles.viewmodels.UserDirectoryViewModel;
import ch.beekeeper.sdk.ui.domains.profiles.viewmodels.UserDirectoryViewModel_Factory;
import ch.beekeeper.sdk.ui.domains.streams.comments.viewmodels.CommentEditorViewModel;
import ch.beekeeper.sdk.ui.domains.streams.polls.viewmodels.PollEditorViewModel;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.viewmodels.PostEditorViewModel;
import ch.beekeeper.sdk.ui.domains.streams.streamdetails.usecases.ChangeStreamSubscriptionUseCase;
import ch.beekeeper.sdk.ui.domains.streams.streamdetails.usecases.UpdateStreamIfNeededUseCase;
import ch.beekeeper.sdk.ui.domains.streams.streamdetails.viewmodels.StreamDetailsViewModel;
import ch.beekeeper.sdk.ui.domains.streams.streamdetails.viewmodels.StreamDetailsViewModel_Factory;
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase;
import ch.beekeeper.sdk.ui.domains.videos.usecases.RestoreVideoPositionUseCase;
import ch.beekeeper.sdk.ui.domains.videos.usecases.RestoreVideoPositionUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.videos.usecases.StoreVideoPositionUseCase;
import ch.beekeeper.sdk.ui.domains.videos.usecases.StoreVideoPositionUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.videos.viewmodels.VideoViewModel;
import ch.beekeeper.sdk.ui.domains.videos.viewmodels.VideoViewModel_Factory;
import ch.beekeeper.sdk.ui.pincode.AppLockController;
import ch.beekeeper.sdk.ui.pincode.AppLockRouter;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.CreatePinCodeViewModel;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.EnableBiometricsViewModel;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.ForgotPinCodeViewModel;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.PinCodeSettingsViewModel;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.PinCodeViewModel;
import ch.beekeeper.sdk.ui.pushnotifications.NotificationPermissionRepository;
import ch.beekeeper.sdk.ui.urls.BeekeeperRouter;
import ch.beekeeper.sdk.ui.utils.AppStateHelper;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;
import ch.beekeeper.sdk.ui.utils.PermissionChecker;
import ch.beekeeper.sdk.ui.utils.audio.AudioPlayer;
import ch.beekeeper.sdk.ui.utils.audio.AudioRecorderFactory;
import ch.beekeeper.sdk.ui.utils.bottomnavigation.HomeTabProvider;
import ch.beekeeper.sdk.ui.utils.device.DeviceUtils;
import ch.beekeeper.sdk.ui.viewmodels.ProfileEditorViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The nested implementation is private, so code outside this class can reach it only through the
 * UIComponent interface it implements.
 */
public final class DaggerUIComponent {
  /**
   * Every field here is an instance field, so two instances built from different core components
   * share no providers and no cached objects.
   */
  private static final class UIComponentImpl implements UIComponent {
    /**
     * The pass-through getters read this reference on every call rather than caching, so each
     * result is whatever the core component returns at that moment.
     */
    private final CoreComponent coreComponent;

    /**
     * Read, not assigned, in initialize2 when the video view model factory is created, so it must
     * already hold a provider by then; otherwise that factory captures null and fails only later,
     * when a VideoViewModel is requested.
     */
    private Provider<ConnectivityService> connectivityServiceProvider;

    private Provider<StreamDetailsViewModel> streamDetailsViewModelProvider;

    private Provider<UserDirectoryViewModel> userDirectoryViewModelProvider;

    private Provider<VideoViewModel> videoViewModelProvider;

    private Provider<VideoRepository> videoRepositoryProvider;

    /**
     * Like the stream repository, stream use case, current-user and feature-flag providers, this
     * field is passed into factories in initialize2 but not assigned there, so it must be set
     * before that method runs.
     */
    private Provider<Application> applicationProvider;

    private Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

    private Provider<FeatureFlags> featureFlagsProvider;

    private Provider<StreamRepository> streamRepositoryProvider;

    private Provider<ChangeStreamSubscriptionUseCase> changeStreamSubscriptionUseCaseProvider;

    private Provider<UpdateStreamIfNeededUseCase> updateStreamIfNeededUseCaseProvider;

    private Provider<ObserveProfilesUseCase> observeProfilesUseCaseProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<ProfilePaginatorFactory> profilePaginatorFactoryProvider;

    private Provider<ClearFilteredProfilesUseCase> clearFilteredProfilesUseCaseProvider;

    private Provider<ShowInviteButtonUseCase> showInviteButtonUseCaseProvider;

    private Provider<RestoreVideoPositionUseCase> restoreVideoPositionUseCaseProvider;

    private Provider<StoreVideoPositionUseCase> storeVideoPositionUseCaseProvider;

    /**
     * This and the next twelve view-model provider fields are placed into the map in initialize2,
     * so each must be non-null before the map is built or the map entry holds null.
     */
    private Provider<CommentEditorViewModel> commentEditorViewModelProvider;

    private Provider<CreatePinCodeViewModel> createPinCodeViewModelProvider;

    private Provider<EnableBiometricsViewModel> enableBiometricsViewModelProvider;

    private Provider<ForgotPinCodeViewModel> forgotPinCodeViewModelProvider;

    private Provider<PinCodeSettingsViewModel> pinCodeSettingsViewModelProvider;

    private Provider<PinCodeViewModel> pinCodeViewModelProvider;

    private Provider<ProfileEditorViewModel> profileEditorViewModelProvider;

    private Provider<InformationViewModel> informationViewModelProvider;

    private Provider<MoreViewModel> moreViewModelProvider;

    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<PollEditorViewModel> pollEditorViewModelProvider;

    private Provider<PostEditorViewModel> postEditorViewModelProvider;

    /**
     * Keyed by concrete view model class; each value is a Provider rather than an instance, so a
     * view model is only constructed when get is called on its entry.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<UIViewModelProviderFactory> uIViewModelProviderFactoryProvider;

    /**
     * Kept apart from uIViewModelProviderFactoryProvider even though both are built from the same
     * map; see initialize2 for what that means for instance identity.
     */
    private Provider<ViewModelProvider.Factory> provideViewModelProviderFactoryProvider;

    private Provider<RealmFactory> realmFactoryProvider;

    private Provider<AppStateHelper> appStateHelperProvider;

    private Provider<AppLockController> appLockControllerProvider;

    private Provider<AppLockRouter> appLockRouterProvider;

    private Provider<BeekeeperColors> beekeeperColorsProvider;

    private Provider<BeekeeperRouter> beekeeperRouterProvider;

    private Provider<DeviceUtils> provideDeviceUtilsProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<NotificationPermissionRepository> notificationPermissionRepositoryProvider;

    private Provider<HomeTabProvider> provideHomeTabProvider;

    /**
     * Assigns providers in dependency order: every provider passed to a create call must be
     * assigned on an earlier line of this method or before the method is called. Only the
     * component parameter is read here; application is not used in this method.
     */
    private void initialize2(final CoreComponent component, final Application application) {
      // The view model factory stores the four providers it is given; the result is not wrapped in
      // DoubleCheck, so each get builds a new StreamDetailsViewModel by calling get on those
      // providers.
      this.streamDetailsViewModelProvider = StreamDetailsViewModel_Factory.create(applicationProvider, streamRepositoryProvider, changeStreamSubscriptionUseCaseProvider, updateStreamIfNeededUseCaseProvider);
      // Built from the core component and assigned before the three profile factories below, which
      // each capture this provider when they are created.
      this.profileRepositoryProvider = new ProfileRepositoryProvider(component);
      this.observeProfilesUseCaseProvider = ObserveProfilesUseCase_Factory.create(profileRepositoryProvider);
      this.profilePaginatorFactoryProvider = ProfilePaginatorFactory_Factory.create(profileRepositoryProvider);
      this.clearFilteredProfilesUseCaseProvider = ClearFilteredProfilesUseCase_Factory.create(profileRepositoryProvider);
      // The invite-button use case depends on the current-user and feature-flag providers, not on
      // the profile repository.
      this.showInviteButtonUseCaseProvider = ShowInviteButtonUseCase_Factory.create(getCurrentUserUseCaseProvider, featureFlagsProvider);
      // ProfileListItemsMapper_Factory.create() takes no arguments, so the mapper needs nothing
      // from this graph; the other five arguments were all assigned above.
      this.userDirectoryViewModelProvider = UserDirectoryViewModel_Factory.create(applicationProvider, observeProfilesUseCaseProvider, ProfileListItemsMapper_Factory.create(), profilePaginatorFactoryProvider, clearFilteredProfilesUseCaseProvider, showInviteButtonUseCaseProvider);
      // Assigned before both video position use cases, which share this single provider for the
      // video repository.
      this.videoRepositoryProvider = new VideoRepositoryProvider(component);
      this.restoreVideoPositionUseCaseProvider = RestoreVideoPositionUseCase_Factory.create(videoRepositoryProvider);
      this.storeVideoPositionUseCaseProvider = StoreVideoPositionUseCase_Factory.create(videoRepositoryProvider);
      // Combines connectivity with the restore and store position use cases; as with the other
      // view models here, each get yields a fresh VideoViewModel.
      this.videoViewModelProvider = VideoViewModel_Factory.create(applicationProvider, connectivityServiceProvider, restoreVideoPositionUseCaseProvider, storeVideoPositionUseCaseProvider);
      // The builder is sized for exactly the sixteen entries put into it. The raw Provider casts
      // are needed because a Provider of a concrete view model type is not a Provider of ViewModel
      // under Java generics. This line must come after the three view-model providers above, since
      // the map captures their current values.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(16).put(CommentEditorViewModel.class, (Provider) commentEditorViewModelProvider).put(CreatePinCodeViewModel.class, (Provider) createPinCodeViewModelProvider).put(EnableBiometricsViewModel.class, (Provider) enableBiometricsViewModelProvider).put(ForgotPinCodeViewModel.class, (Provider) forgotPinCodeViewModelProvider).put(PinCodeSettingsViewModel.class, (Provider) pinCodeSettingsViewModelProvider).put(PinCodeViewModel.class, (Provider) pinCodeViewModelProvider).put(ProfileEditorViewModel.class, (Provider) profileEditorViewModelProvider).put(InformationViewModel.class, (Provider) informationViewModelProvider).put(MoreViewModel.class, (Provider) moreViewModelProvider).put(AccountViewModel.class, (Provider) accountViewModelProvider).put(NotificationsViewModel.class, (Provider) notificationsViewModelProvider).put(PollEditorViewModel.class, (Provider) pollEditorViewModelProvider).put(PostEditorViewModel.class, (Provider) postEditorViewModelProvider).put(StreamDetailsViewModel.class, (Provider) streamDetailsViewModelProvider).put(UserDirectoryViewModel.class, (Provider) userDirectoryViewModelProvider).put(VideoViewModel.class, (Provider) videoViewModelProvider).build();
      // DoubleCheck memoizes the factory: the first get creates the UIViewModelProviderFactory
      // with locking, and every later get on this provider returns that same object.
      this.uIViewModelProviderFactoryProvider = DoubleCheck.provider(UIViewModelProviderFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // Assigned here, but the realmFactory getter below asks the core component directly and does
      // not read this field.
      this.realmFactoryProvider = new RealmFactoryProvider(component);
      // Memoized separately from uIViewModelProviderFactoryProvider, so requesting both can yield
      // two distinct factory objects that draw view models from the same map of providers.
      this.provideViewModelProviderFactoryProvider = DoubleCheck.provider(UIModule_ProvideViewModelProviderFactoryFactory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public RealmFactory realmFactory() {
      // checkNotNullFromComponent throws NullPointerException if the core component returns null,
      // so a missing core binding fails here rather than being passed on to callers.
      return Preconditions.checkNotNullFromComponent(coreComponent.realmFactory());
    }

    @Override
    public ConfigRepository configRepository() {
      return Preconditions.checkNotNullFromComponent(coreComponent.configRepository());
    }

    @Override
    public CoroutineDispatcher ioDispatcher() {
      // Calls the module's static provision method on each request; no dispatcher is cached in
      // this component.
      return DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher();
    }

    @Override
    public FileRepository fileRepository() {
      return Preconditions.checkNotNullFromComponent(coreComponent.fileRepository());
    }

    @Override
    public FileDAO fileDAO() {
      return Preconditions.checkNotNullFromComponent(coreComponent.fileDAO());
    }

    @Override
    public FileUploadUseCase fileUploadUseCase() {
      // Builds a new use case on every call. The context and file repository are fetched and
      // null-checked in argument order before the constructor runs, and the third argument comes
      // from fileUploadStarter().
      return new FileUploadUseCase(Preconditions.checkNotNullFromComponent(coreComponent.context()), Preconditions.checkNotNullFromComponent(coreComponent.fileRepository()), fileUploadStarter());
    }

    @Override
    public ObserveFileDownloadsUseCase observeFileDownloadsUseCase() {
      // Also a new instance per call, wrapping the core file repository.
      return new ObserveFileDownloadsUseCase(Preconditions.checkNotNullFromComponent(coreComponent.fileRepository()));
    }

    @Override
    public BeekeeperClient beekeeperClient() {
      return Preconditions.checkNotNullFromComponent(coreComponent.beekeeperClient());
    }

    @Override
    public AppStateHelper appStateHelper() {
      // Reads a provider field, so calling this before that field is assigned throws
      // NullPointerException; the same holds for the other provider-backed getters below.
      return appStateHelperProvider.get();
    }

    @Override
    public AppLifecycleObserver appLifecycleObserver() {
      return Preconditions.checkNotNullFromComponent(coreComponent.appLifecycleObserver());
    }

    @Override
    public AppLockController appLockController() {
      return appLockControllerProvider.get();
    }

    @Override
    public AppLockRouter appLockRouter() {
      return appLockRouterProvider.get();
    }

    @Override
    public BeekeeperCredentials beekeeperCredentials() {
      // Credentials come straight from the core component on each call, with the same null check
      // as the other pass-through getters.
      return Preconditions.checkNotNullFromComponent(coreComponent.beekeeperCredentials());
    }

    @Override
    public APIManager apiManager() {
      return Preconditions.checkNotNullFromComponent(coreComponent.apiManager());
    }

    @Override
    public BeekeeperColors beekeeperColors() {
      return beekeeperColorsProvider.get();
    }

    @Override
    public BeekeeperRouter beekeeperRouter() {
      return beekeeperRouterProvider.get();
    }

    @Override
    public Context context() {
      // Several other getters (fileUploadUseCase, logoutManager, audioPlayer, permissionChecker)
      // fetch the context from the core component themselves instead of calling this method.
      return Preconditions.checkNotNullFromComponent(coreComponent.context());
    }

    @Override
    public DeviceUtils deviceUtils() {
      return provideDeviceUtilsProvider.get();
    }

    @Override
    public ErrorHandler errorHandler() {
      return errorHandlerProvider.get();
    }

    @Override
    public CacheFileManager cacheFileManager() {
      return Preconditions.checkNotNullFromComponent(coreComponent.cacheFileManager());
    }

    @Override
    public AppPreferences appPreferences() {
      return Preconditions.checkNotNullFromComponent(coreComponent.appPreferences());
    }

    @Override
    public AuthenticationErrorManager authenticationErrorManager() {
      return Preconditions.checkNotNullFromComponent(coreComponent.authenticationErrorManager());
    }

    @Override
    public LogoutManager logoutManager() {
      // Creates a new LogoutManager on each call from fifteen arguments: eleven core lookups are
      // each null-checked before construction, and UserSessionAnalytics is newly created every
      // time. The push publisher comes from pushNotificationPublisher(), and the app state, app
      // lock and notification-permission objects come from their provider fields. If any core
      // lookup returns null, the exception is thrown before a LogoutManager exists.
      return new LogoutManager(Preconditions.checkNotNullFromComponent(coreComponent.context()), Preconditions.checkNotNullFromComponent(coreComponent.beekeeperClient()), Preconditions.checkNotNullFromComponent(coreComponent.beekeeperCredentials()), Preconditions.checkNotNullFromComponent(coreComponent.apiManager()), Preconditions.checkNotNullFromComponent(coreComponent.analytics()), new UserSessionAnalytics(), Preconditions.checkNotNullFromComponent(coreComponent.userPreferences()), Preconditions.checkNotNullFromComponent(coreComponent.appPreferences()), Preconditions.checkNotNullFromComponent(coreComponent.featureFlags()), pushNotificationPublisher(), appStateHelperProvider.get(), appLockControllerProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.deleteClientConfigUseCase()), Preconditions.checkNotNullFromComponent(coreComponent.realmFileManager()), notificationPermissionRepositoryProvider.get());
    }

    @Override
    public AudioPlayer audioPlayer() {
      // Delegates to the module's static method with the null-checked core context; each call
      // invokes it again instead of reusing an earlier player.
      return UIModule_ProvideAudioPlayerFactory.provideAudioPlayer(Preconditions.checkNotNullFromComponent(coreComponent.context()));
    }

    @Override
    public AudioRecorderFactory audioRecorderFactory() {
      // Needs no dependencies, and a new factory is returned on every call.
      return new AudioRecorderFactory();
    }

    @Override
    public BeekeeperConfig beekeeperConfig() {
      return Preconditions.checkNotNullFromComponent(coreComponent.beekeeperConfig());
    }

    @Override
    public ConfigDAO configDAO() {
      return Preconditions.checkNotNullFromComponent(coreComponent.configDAO());
    }

    @Override
    public Analytics analytics() {
      return Preconditions.checkNotNullFromComponent(coreComponent.analytics());
    }

    @Override
    public PendoWrapper pendoWrapper() {
      return Preconditions.checkNotNullFromComponent(coreComponent.pendoWrapper());
    }

    @Override
    public ConnectivityService connectivityService() {
      // Reads the core component directly and does not go through connectivityServiceProvider,
      // although that field backs the video view model.
      return Preconditions.checkNotNullFromComponent(coreComponent.connectivityService());
    }

    @Override
    public FeatureFlags featureFlags() {
      // Likewise returned straight from the core component rather than through
      // featureFlagsProvider.
      return Preconditions.checkNotNullFromComponent(coreComponent.featureFlags());
    }

    @Override
    public FileDownloadUtils fileDownloadUtils() {
      return Preconditions.checkNotNullFromComponent(coreComponent.fileDownloadUtils());
    }

    @Override
    public FileUtils fileUtils() {
      return Preconditions.checkNotNullFromComponent(coreComponent.fileUtils());
    }

    @Override
    public PermissionChecker permissionChecker() {
      // A new checker is made per call, bound to the core context.
      return new PermissionChecker(Preconditions.checkNotNullFromComponent(coreComponent.context()));
    }

    @Override
    public Clock clock() {
      return Preconditions.checkNotNullFromComponent(coreComponent.clock());
    }

    @Override
    public HomeTabProvider homeTabProvider() {
      // Comes from the provider field rather than from the core component, so it is only available
      // once that field has been assigned.
      return provideHomeTabProvider.get();
    }

    @Override
    public LanguageUtils languageUtils() {
      return Preconditions.checkNotNullFromComponent(coreComponent.languageUtils());
    }

    @Override
    public ClientConfigObserver clientConfigObserver() {
      return Preconditions.checkNotNullFromComponent(coreComponent.clientConfigObserver());
    }

    @Override
    public ArtifactRepository artifactRepository() {
      return Preconditions.checkNotNullFromComponent(coreComponent.artifactRepository());
    }

    @Override
    public ProfileRepository profileRepository() {
      // Queries the core component directly rather than profileRepositoryProvider, which only
      // feeds the profile use cases and paginator in initialize2.
      return Preconditions.checkNotNullFromComponent(coreComponent.profileRepository());
    }
  }
}
