/*
 * Builds the UI layer's object graph on top of a CoreComponent using Dagger's provider types.
 * UIComponentImpl keeps one Provider field per dependency, and initialize fills them all in a
 * single pass. That pass takes core services such as analytics, preferences, repositories and DAOs
 * from the CoreComponent, then composes UI controllers, use cases and view models from them. Each
 * factory receives other providers rather than instances, so nothing is constructed during
 * initialize; objects are built lazily when get is called. Providers wrapped in DoubleCheck hand
 * out one cached instance per component, while the rest build a fresh object on each request, and
 * every field must be assigned before a later line passes it on.
 */
package ch.beekeeper.sdk.ui.dagger.components;

import android.app.Application;
import android.content.Context;

import ch.beekeeper.sdk.core.analytics.Analytics;
import ch.beekeeper.sdk.core.analytics.PendoWrapper;
import ch.beekeeper.sdk.core.analytics.domains.NavigationExtensionsAnalytics_Factory;
import ch.beekeeper.sdk.core.analytics.domains.NotificationsAnalytics_Factory;
import ch.beekeeper.sdk.core.analytics.domains.PinCodeAnalytics_Factory;
import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics_Factory;
import ch.beekeeper.sdk.core.analytics.domains.UserSessionAnalytics_Factory;
import ch.beekeeper.sdk.core.authentication.BeekeeperCredentials;
import ch.beekeeper.sdk.core.client.v2.APIManager;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;
import ch.beekeeper.sdk.core.config.BeekeeperConfig;
import ch.beekeeper.sdk.core.dagger.components.CoreComponent;
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver;
import ch.beekeeper.sdk.core.domains.config.usecases.DeleteClientConfigUseCase;
import ch.beekeeper.sdk.core.domains.files.FileRepository;
import ch.beekeeper.sdk.core.domains.files.usecases.GetFileUploadUseCase;
import ch.beekeeper.sdk.core.domains.files.usecases.GetFileUploadUseCase_Factory;
import ch.beekeeper.sdk.core.domains.files.workers.FileUploadWorker_Starter_Factory;
import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionRepository;
import ch.beekeeper.sdk.core.domains.notifications.NotificationRepository;
import ch.beekeeper.sdk.core.domains.streams.comments.CommentRepository;
import ch.beekeeper.sdk.core.domains.streams.posts.PostDAO;
import ch.beekeeper.sdk.core.domains.streams.posts.PostRepository_Factory;
import ch.beekeeper.sdk.core.domains.streams.posts.draft.MediumWrapperDAO;
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftRepository_Factory;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.preferences.AppPreferences;
import ch.beekeeper.sdk.core.utils.Clock;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.compressors.VideoCompressor_Factory;
import ch.beekeeper.sdk.core.utils.file.FileUtils;
import ch.beekeeper.sdk.ui.analytics.SharingAnalytics_Factory;
import ch.beekeeper.sdk.ui.authentication.LogoutManager;
import ch.beekeeper.sdk.ui.authentication.LogoutManager_Factory;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.config.BeekeeperColors_Factory;
import ch.beekeeper.sdk.ui.dagger.modules.UIModule_ProvideAppLockStorageFactory;
import ch.beekeeper.sdk.ui.dagger.modules.UIModule_ProvideDeviceBiometricsFactory;
import ch.beekeeper.sdk.ui.dagger.modules.UIModule_ProvideDeviceUtilsFactory;
import ch.beekeeper.sdk.ui.dagger.modules.UIModule_ProvideHomeTabProviderFactory;
import ch.beekeeper.sdk.ui.dagger.modules.UIModule_ProvidePushNotificationPublisherFactory;
import ch.beekeeper.sdk.ui.dagger.modules.UIModule_ProvideResourceUtilsFactory;
import ch.beekeeper.sdk.ui.domains.account.AccountViewModel;
import ch.beekeeper.sdk.ui.domains.account.AccountViewModel_Factory;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.files.usecases.ObserveFileUploadUseCase;
import ch.beekeeper.sdk.ui.domains.files.usecases.ObserveFileUploadUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.files.utils.FileUploadStarter;
import ch.beekeeper.sdk.ui.domains.files.utils.FileUploadStarter_Factory;
import ch.beekeeper.sdk.ui.domains.information.usecases.BeekeeperPrivacyPolicyNameUseCase;
import ch.beekeeper.sdk.ui.domains.information.usecases.BeekeeperPrivacyPolicyNameUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.information.usecases.CompanyNameUseCase;
import ch.beekeeper.sdk.ui.domains.information.usecases.CompanyNameUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.information.usecases.CompanyPrivacyPolicyNameUseCase;
import ch.beekeeper.sdk.ui.domains.information.usecases.CompanyPrivacyPolicyNameUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.information.usecases.VersionNameUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.information.viewmodels.InformationViewModel;
import ch.beekeeper.sdk.ui.domains.information.viewmodels.InformationViewModel_Factory;
import ch.beekeeper.sdk.ui.domains.more.adapters.ObserveFilteredMoreItemsUseCase;
import ch.beekeeper.sdk.ui.domains.more.adapters.ObserveFilteredMoreItemsUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.more.usecases.ClickNavigationExtensionUseCase;
import ch.beekeeper.sdk.ui.domains.more.usecases.ClickNavigationExtensionUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.more.usecases.FetchNavigationExtensionsUseCase;
import ch.beekeeper.sdk.ui.domains.more.usecases.FetchNavigationExtensionsUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.more.usecases.GetMoreAdapterItemsUseCase;
import ch.beekeeper.sdk.ui.domains.more.usecases.GetMoreAdapterItemsUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.more.usecases.UpdateNavigationExtensionsIfNeededUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.more.viewmodels.MoreViewModel;
import ch.beekeeper.sdk.ui.domains.more.viewmodels.MoreViewModel_Factory;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.ClearPushNotificationsUseCase;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.ClearPushNotificationsUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.FetchNotificationsUseCase;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.FetchNotificationsUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.MarkAllNotificationsAsReadUseCase;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.MarkAllNotificationsAsReadUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.ResetNotificationCountUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.UpdateNotificationsIfNeededUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.notifications.viewmodels.NotificationsViewModel;
import ch.beekeeper.sdk.ui.domains.notifications.viewmodels.NotificationsViewModel_Factory;
import ch.beekeeper.sdk.ui.domains.streams.comments.viewmodels.CommentEditorViewModel;
import ch.beekeeper.sdk.ui.domains.streams.comments.viewmodels.CommentEditorViewModel_Factory;
import ch.beekeeper.sdk.ui.domains.streams.polls.viewmodels.PollEditorViewModel_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.AddMediaToPostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.AddMediaToPostDraftUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.CreateOrUpdatePostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.CreateOrUpdatePostDraftUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.DeletePostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.DeletePostDraftUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetErrorSavingPostDialogUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetFailedMediaDialogUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetMediumTooBigDialogUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetMediumTooBigDialogUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetOrCreatePostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetOrCreatePostDraftUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetPostUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetPostUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetRemoveMediumDialogUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.PreProcessVideoBeforeUploadUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RemoveFileUploadFromPostDraftUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RemoveMediumFromPostDraftUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RemoveTooBigMediaFromPostDraftUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RetryUploadingFileUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.SavePostUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.streams.GetStreamUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.streams.GetStreamUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.streams.IsStreamAdminUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.streams.IsStreamAdminUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.viewmodels.PostEditorViewModel_Factory;
import ch.beekeeper.sdk.ui.domains.streams.streamdetails.usecases.ChangeStreamSubscriptionUseCase;
import ch.beekeeper.sdk.ui.domains.streams.streamdetails.usecases.ChangeStreamSubscriptionUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.streamdetails.usecases.UpdateStreamIfNeededUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase;
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase_Factory;
import ch.beekeeper.sdk.ui.pincode.AppLockController;
import ch.beekeeper.sdk.ui.pincode.AppLockController_Factory;
import ch.beekeeper.sdk.ui.pincode.AppLockRouter;
import ch.beekeeper.sdk.ui.pincode.AppLockRouter_Factory;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.CreatePinCodeViewModel;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.CreatePinCodeViewModel_Factory;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.EnableBiometricsViewModel;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.EnableBiometricsViewModel_Factory;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.ForgotPinCodeViewModel;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.ForgotPinCodeViewModel_Factory;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.PinCodeSettingsViewModel_Factory;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.PinCodeViewModel_Factory;
import ch.beekeeper.sdk.ui.pushnotifications.NotificationPermissionPreferenceEditor;
import ch.beekeeper.sdk.ui.pushnotifications.NotificationPermissionPreferenceEditor_Factory;
import ch.beekeeper.sdk.ui.pushnotifications.NotificationPermissionRepository;
import ch.beekeeper.sdk.ui.pushnotifications.NotificationPermissionRepository_Factory;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationHandler_Factory;
import ch.beekeeper.sdk.ui.sharing.SharingTargetProvider_Factory;
import ch.beekeeper.sdk.ui.urls.BeekeeperRouter;
import ch.beekeeper.sdk.ui.urls.BeekeeperRouter_Factory;
import ch.beekeeper.sdk.ui.usecases.dialog.GetDiscardWarningDialogUseCase_Factory;
import ch.beekeeper.sdk.ui.utils.AppStateHelper;
import ch.beekeeper.sdk.ui.utils.AppStateHelper_Factory;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;
import ch.beekeeper.sdk.ui.utils.ErrorHandler_Factory;
import ch.beekeeper.sdk.ui.viewmodels.ProfileEditorViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Outer holder for the component implementation; the nested class is private, so the Java access
 * rules let only code inside this class reach the provider graph directly.
 */
public final class DaggerUIComponent {

    /**
     * Component implementation whose fields together form the provider graph; a provider assigned
     * once in initialize is shared by every factory that takes it, so a DoubleCheck-wrapped one
     * gives the same instance to all of its consumers, for example one AppLockController for the
     * router, the state helper, the logout manager and all pin-code view models.
     */
    private static final class UIComponentImpl implements UIComponent {
        /**
         * View-model providers such as this one are plain factories, not DoubleCheck wrappers, so
         * each get builds a new view model together with its own unscoped use cases.
         */
        private Provider<AccountViewModel> accountViewModelProvider;

        private Provider<AddMediaToPostDraftUseCase> addMediaToPostDraftUseCaseProvider;

        /**
         * Filled from the CoreComponent rather than from a factory here, so whether Analytics is
         * cached is decided on the core side, not by this class.
         */
        private Provider<Analytics> analyticsProvider;

        private Provider<APIManager> apiManagerProvider;

        /**
         * DoubleCheck-wrapped, so the single AppLockController it caches is the state seen by the
         * pin-code view models, the router, AppStateHelper and LogoutManager alike.
         */
        private Provider<AppLockController> appLockControllerProvider;

        private Provider<AppLockRouter> appLockRouterProvider;

        private Provider<AppPreferences> appPreferencesProvider;

        private Provider<AppStateHelper> appStateHelperProvider;

        /**
         * Holds the Application passed to initialize instead of one read from the core; each
         * view-model factory in initialize takes this provider as its first argument.
         */
        private Provider<Application> applicationProvider;

        private Provider<BeekeeperClient> beekeeperClientProvider;

        private Provider<BeekeeperColors> beekeeperColorsProvider;

        private Provider<BeekeeperConfig> beekeeperConfigProvider;

        private Provider<BeekeeperCredentials> beekeeperCredentialsProvider;

        private Provider<BeekeeperPrivacyPolicyNameUseCase> beekeeperPrivacyPolicyNameUseCaseProvider;

        private Provider<BeekeeperRouter> beekeeperRouterProvider;

        private Provider<ChangeStreamSubscriptionUseCase> changeStreamSubscriptionUseCaseProvider;

        private Provider<ClearPushNotificationsUseCase> clearPushNotificationsUseCaseProvider;

        private Provider<ClickNavigationExtensionUseCase> clickNavigationExtensionUseCaseProvider;

        private Provider<ClientConfigObserver> clientConfigObserverProvider;

        private Provider<Clock> clockProvider;

        private Provider<CommentEditorViewModel> commentEditorViewModelProvider;

        private Provider<CommentRepository> commentRepositoryProvider;

        private Provider<CompanyNameUseCase> companyNameUseCaseProvider;

        private Provider<CompanyPrivacyPolicyNameUseCase> companyPrivacyPolicyNameUseCaseProvider;

        private Provider<ConnectivityService> connectivityServiceProvider;

        /**
         * Read from the CoreComponent; device, storage, color, notification, file-upload, dialog
         * and compressor factories all take it, so it is the first field initialize assigns.
         */
        private Provider<Context> contextProvider;

        private Provider<CreateOrUpdatePostDraftUseCase> createOrUpdatePostDraftUseCaseProvider;

        private Provider<CreatePinCodeViewModel> createPinCodeViewModelProvider;

        private Provider<DeleteClientConfigUseCase> deleteClientConfigUseCaseProvider;

        private Provider<DeletePostDraftUseCase> deletePostDraftUseCaseProvider;

        private Provider<EnableBiometricsViewModel> enableBiometricsViewModelProvider;

        private Provider<ErrorHandler> errorHandlerProvider;

        private Provider<FeatureFlags> featureFlagsProvider;

        private Provider<FetchNavigationExtensionsUseCase> fetchNavigationExtensionsUseCaseProvider;

        private Provider<FetchNotificationsUseCase> fetchNotificationsUseCaseProvider;

        private Provider<FileRepository> fileRepositoryProvider;

        private Provider<FileUploadStarter> fileUploadStarterProvider;

        private Provider<FileUploadUseCase> fileUploadUseCaseProvider;

        private Provider<FileUtils> fileUtilsProvider;

        private Provider<ForgotPinCodeViewModel> forgotPinCodeViewModelProvider;

        private Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

        private Provider<GetFileUploadUseCase> getFileUploadUseCaseProvider;

        private Provider<GetMediumTooBigDialogUseCase> getMediumTooBigDialogUseCaseProvider;

        private Provider<GetMoreAdapterItemsUseCase> getMoreAdapterItemsUseCaseProvider;

        private Provider<GetOrCreatePostDraftUseCase> getOrCreatePostDraftUseCaseProvider;

        private Provider<GetPostUseCase> getPostUseCaseProvider;

        private Provider<GetStreamUseCase> getStreamUseCaseProvider;

        private Provider<InformationViewModel> informationViewModelProvider;

        private Provider<IsStreamAdminUseCase> isStreamAdminUseCaseProvider;

        /**
         * Not wrapped in DoubleCheck, so each get builds a new LogoutManager, although the cached
         * app-state helper, app-lock controller and permission repository inside it are the shared
         * ones.
         */
        private Provider<LogoutManager> logoutManagerProvider;

        private Provider<MarkAllNotificationsAsReadUseCase> markAllNotificationsAsReadUseCaseProvider;

        private Provider<MediumWrapperDAO> mediumWrapperDAOProvider;

        private Provider<MoreViewModel> moreViewModelProvider;

        private Provider<NavigationExtensionRepository> navigationExtensionRepositoryProvider;

        private Provider<NotificationPermissionPreferenceEditor> notificationPermissionPreferenceEditorProvider;

        private Provider<NotificationPermissionRepository> notificationPermissionRepositoryProvider;

        private Provider<NotificationRepository> notificationRepositoryProvider;

        private Provider<NotificationsViewModel> notificationsViewModelProvider;

        private Provider<ObserveFileUploadUseCase> observeFileUploadUseCaseProvider;

        private Provider<ObserveFilteredMoreItemsUseCase> observeFilteredMoreItemsUseCaseProvider;

        private Provider<PendoWrapper> pendoWrapperProvider;

        private Provider<PostDAO> postDAOProvider;

        /**
         * Assigns every provider field in dependency order from the core component and the given
         * Application. Until it has run the fields are null, so a get on any of them would throw
         * NullPointerException. Running it a second time would replace each DoubleCheck wrapper,
         * so instances cached by the first pass would stop being handed out to new consumers.
         */
        private void initialize(CoreComponent component, Application application) {
            // Assigned first because the biometrics, app-lock storage, colors, device utils,
            // resource utils, notification and file-upload factories below all take it.
            contextProvider = new ContextProvider(component);
            // DoubleCheck stores the first object the factory yields and returns it on every later
            // get, so biometrics and app-lock storage each exist once per component.
            provideDeviceBiometricsProvider = DoubleCheck.provider(UIModule_ProvideDeviceBiometricsFactory.create(contextProvider));
            provideAppLockStorageProvider = DoubleCheck.provider(UIModule_ProvideAppLockStorageFactory.create(contextProvider));
            analyticsProvider = new AnalyticsProvider(component);
            // The controller factory only stores the four providers; the first get builds the
            // controller and, through the cached wrappers, biometrics and storage too.
            // PinCodeAnalytics_Factory.create() is passed bare, so its analytics object is not
            // cached by this class.
            appLockControllerProvider = DoubleCheck.provider(AppLockController_Factory.create(provideDeviceBiometricsProvider, provideAppLockStorageProvider, PinCodeAnalytics_Factory.create(), analyticsProvider));
            // Router and controller are both DoubleCheck-wrapped, so the router always works with
            // the same controller the pin-code view models use.
            appLockRouterProvider = DoubleCheck.provider(AppLockRouter_Factory.create(appLockControllerProvider));
            // These core accessors are set up ahead of the AppStateHelper factory, which takes the
            // client config observer, user preferences, feature flags, credentials and Pendo
            // providers assigned over the next lines.
            clientConfigObserverProvider = new ClientConfigObserverProvider(component);
            userPreferencesProvider = new UserPreferencesProvider(component);
            featureFlagsProvider = new FeatureFlagsProvider(component);
            // Colors depend on user preferences, so userPreferencesProvider has to be assigned
            // first; being cached, the same BeekeeperColors also reaches AppStateHelper and the
            // push notification publisher.
            beekeeperColorsProvider = DoubleCheck.provider(BeekeeperColors_Factory.create(contextProvider, userPreferencesProvider));
            beekeeperCredentialsProvider = new BeekeeperCredentialsProvider(component);
            pendoWrapperProvider = new PendoWrapperProvider(component);
            // AppStateHelper takes eight providers, among them the cached colors and app-lock
            // controller, so it shares those objects with the rest of the graph instead of getting
            // copies.
            appStateHelperProvider = DoubleCheck.provider(AppStateHelper_Factory.create(clientConfigObserverProvider, userPreferencesProvider, featureFlagsProvider, beekeeperColorsProvider, beekeeperCredentialsProvider, analyticsProvider, appLockControllerProvider, pendoWrapperProvider));
            // The router only needs credentials, which come from the core component fetched just
            // above it.
            beekeeperRouterProvider = DoubleCheck.provider(BeekeeperRouter_Factory.create(beekeeperCredentialsProvider));
            provideDeviceUtilsProvider = DoubleCheck.provider(UIModule_ProvideDeviceUtilsFactory.create(contextProvider));
            connectivityServiceProvider = new ConnectivityServiceProvider(component);
            // ErrorHandler needs only connectivity, so ConnectivityService is pulled from the core
            // just before it; the same provider is reused later by the navigation-extension,
            // notification and stream update-if-needed use cases.
            errorHandlerProvider = DoubleCheck.provider(ErrorHandler_Factory.create(connectivityServiceProvider));
            // Depends only on feature flags and is DoubleCheck-wrapped, so the home-tab provider
            // is built once, on its first get.
            provideHomeTabProvider = DoubleCheck.provider(UIModule_ProvideHomeTabProviderFactory.create(featureFlagsProvider));
            notificationPermissionPreferenceEditorProvider = DoubleCheck.provider(NotificationPermissionPreferenceEditor_Factory.create(contextProvider));
            clockProvider = new ClockProvider(component);
            // The permission repository combines the cached preference editor with the core clock;
            // it is cached itself and later passed to LogoutManager, so logout acts on the same
            // instance.
            notificationPermissionRepositoryProvider = DoubleCheck.provider(NotificationPermissionRepository_Factory.create(notificationPermissionPreferenceEditorProvider, clockProvider));
            // Not wrapped in DoubleCheck: each get produces a new publisher, while the cached
            // BeekeeperColors inside it is shared. Both the push notification handler and
            // LogoutManager take this provider.
            providePushNotificationPublisherProvider = UIModule_ProvidePushNotificationPublisherFactory.create(contextProvider, beekeeperCredentialsProvider, beekeeperColorsProvider);
            // Cached handler over the uncached publisher provider; ClearPushNotificationsUseCase
            // reaches notifications only through this shared handler.
            pushNotificationHandlerProvider = DoubleCheck.provider(PushNotificationHandler_Factory.create(contextProvider, providePushNotificationPublisherProvider));
            provideResourceUtilsProvider = DoubleCheck.provider(UIModule_ProvideResourceUtilsFactory.create(contextProvider));
            // Even a factory with no inputs gets a DoubleCheck wrapper here, so one
            // SharingAnalytics and one SharingTargetProvider exist per component, and the post
            // editor later receives this cached analytics object.
            sharingAnalyticsProvider = DoubleCheck.provider(SharingAnalytics_Factory.create());
            sharingTargetProvider = DoubleCheck.provider(SharingTargetProvider_Factory.create(featureFlagsProvider));
            // InstanceFactory returns the same Application on every get and rejects a null
            // instance when created, so a null application fails here rather than at first use.
            applicationProvider = InstanceFactory.create(application);
            commentRepositoryProvider = new CommentRepositoryProvider(component);
            // From here on most providers are view models and use cases without DoubleCheck, so
            // each injection gets new instances; the discard-warning and streams-analytics
            // factories are created inline rather than held in fields.
            commentEditorViewModelProvider = CommentEditorViewModel_Factory.create(applicationProvider, commentRepositoryProvider, StreamsAnalytics_Factory.create(), GetDiscardWarningDialogUseCase_Factory.create());
            // Pin creation and enable-biometrics both receive the cached controller, so both view
            // models act on the same controller state.
            createPinCodeViewModelProvider = CreatePinCodeViewModel_Factory.create(applicationProvider, clientConfigObserverProvider, appLockControllerProvider, PinCodeAnalytics_Factory.create());
            enableBiometricsViewModelProvider = EnableBiometricsViewModel_Factory.create(applicationProvider, appLockControllerProvider);
            beekeeperClientProvider = new BeekeeperClientProvider(component);
            apiManagerProvider = new ApiManagerProvider(component);
            appPreferencesProvider = new AppPreferencesProvider(component);
            deleteClientConfigUseCaseProvider = new DeleteClientConfigUseCaseProvider(component);
            realmFileManagerProvider = new RealmFileManagerProvider(component);
            // LogoutManager gathers fifteen inputs, among them the cached app-state helper,
            // app-lock controller and permission repository. Every provider it takes must already
            // be assigned, which is why the client, API manager, app preferences, config-delete
            // use case and realm file manager providers are fetched from the core just before it.
            logoutManagerProvider = LogoutManager_Factory.create(contextProvider, beekeeperClientProvider, beekeeperCredentialsProvider, apiManagerProvider, analyticsProvider, UserSessionAnalytics_Factory.create(), userPreferencesProvider, appPreferencesProvider, featureFlagsProvider, providePushNotificationPublisherProvider, appStateHelperProvider, appLockControllerProvider, deleteClientConfigUseCaseProvider, realmFileManagerProvider, notificationPermissionRepositoryProvider);
            // Each ForgotPinCodeViewModel built here draws on the uncached LogoutManager provider,
            // while the controller and error handler it reaches are the cached, shared ones.
            forgotPinCodeViewModelProvider = ForgotPinCodeViewModel_Factory.create(applicationProvider, appLockControllerProvider, errorHandlerProvider, logoutManagerProvider);
            // The settings and entry pin-code view models take identical inputs: application,
            // client config observer and the shared controller.
            pinCodeSettingsViewModelProvider = PinCodeSettingsViewModel_Factory.create(applicationProvider, clientConfigObserverProvider, appLockControllerProvider);
            pinCodeViewModelProvider = PinCodeViewModel_Factory.create(applicationProvider, clientConfigObserverProvider, appLockControllerProvider);
            fileRepositoryProvider = new FileRepositoryProvider(component);
            // The upload chain is built bottom-up: work util from the core, then the worker
            // starter, then FileUploadStarter, which the upload, video preprocessing, add-media,
            // remove-upload, retry and delete-draft use cases all take.
            workUtilProvider = new WorkUtilProvider(component);
            starterProvider = FileUploadWorker_Starter_Factory.create(workUtilProvider);
            fileUploadStarterProvider = FileUploadStarter_Factory.create(contextProvider, starterProvider);
            fileUploadUseCaseProvider = FileUploadUseCase_Factory.create(contextProvider, fileRepositoryProvider, fileUploadStarterProvider);
            observeFileUploadUseCaseProvider = ObserveFileUploadUseCase_Factory.create(fileRepositoryProvider);
            // The profile editor gets both the upload and the observe-upload use cases, each
            // backed by the same core FileRepository provider.
            profileEditorViewModelProvider = ProfileEditorViewModel_Factory.create(applicationProvider, fileUploadUseCaseProvider, observeFileUploadUseCaseProvider);
            beekeeperPrivacyPolicyNameUseCaseProvider = BeekeeperPrivacyPolicyNameUseCase_Factory.create(featureFlagsProvider);
            companyNameUseCaseProvider = CompanyNameUseCase_Factory.create(userPreferencesProvider);
            // The company privacy-policy name builds on the company-name use case, so that
            // provider is created first; the information view model then takes both.
            companyPrivacyPolicyNameUseCaseProvider = CompanyPrivacyPolicyNameUseCase_Factory.create(featureFlagsProvider, companyNameUseCaseProvider);
            beekeeperConfigProvider = new BeekeeperConfigProvider(component);
            // The version name is derived from the core BeekeeperConfig fetched on the line above.
            versionNameUseCaseProvider = VersionNameUseCase_Factory.create(beekeeperConfigProvider);
            informationViewModelProvider = InformationViewModel_Factory.create(applicationProvider, beekeeperPrivacyPolicyNameUseCaseProvider, companyPrivacyPolicyNameUseCaseProvider, companyNameUseCaseProvider, versionNameUseCaseProvider);
            userRepositoryProvider = new UserRepositoryProvider(component);
            // GetCurrentUserUseCase is passed as a provider to the more-items, account and
            // stream-admin code; it is uncached, so each consumer gets its own instance over the
            // same core user repository provider.
            getCurrentUserUseCaseProvider = GetCurrentUserUseCase_Factory.create(userRepositoryProvider);
            navigationExtensionRepositoryProvider = new NavigationExtensionRepositoryProvider(component);
            schedulerProvider = new SchedulerProviderProvider(component);
            // The more-items list combines feature flags, the current user, navigation extensions
            // and the core scheduler provider; the filtered-items use case on the next line adds
            // the context.
            getMoreAdapterItemsUseCaseProvider = GetMoreAdapterItemsUseCase_Factory.create(featureFlagsProvider, getCurrentUserUseCaseProvider, navigationExtensionRepositoryProvider, schedulerProvider);
            observeFilteredMoreItemsUseCaseProvider = ObserveFilteredMoreItemsUseCase_Factory.create(contextProvider, getMoreAdapterItemsUseCaseProvider);
            clickNavigationExtensionUseCaseProvider = ClickNavigationExtensionUseCase_Factory.create(navigationExtensionRepositoryProvider, NavigationExtensionsAnalytics_Factory.create());
            // This and the notification and stream update-if-needed use cases all pair their
            // repository with the shared connectivity service provider.
            updateNavigationExtensionsIfNeededUseCaseProvider = UpdateNavigationExtensionsIfNeededUseCase_Factory.create(navigationExtensionRepositoryProvider, connectivityServiceProvider);
            fetchNavigationExtensionsUseCaseProvider = FetchNavigationExtensionsUseCase_Factory.create(navigationExtensionRepositoryProvider);
            // MoreViewModel takes the four navigation-extension use cases built above plus feature
            // flags and user preferences.
            moreViewModelProvider = MoreViewModel_Factory.create(applicationProvider, featureFlagsProvider, observeFilteredMoreItemsUseCaseProvider, clickNavigationExtensionUseCaseProvider, updateNavigationExtensionsIfNeededUseCaseProvider, fetchNavigationExtensionsUseCaseProvider, userPreferencesProvider);
            accountViewModelProvider = AccountViewModel_Factory.create(applicationProvider, getCurrentUserUseCaseProvider, userPreferencesProvider);
            notificationRepositoryProvider = new NotificationRepositoryProvider(component);
            fetchNotificationsUseCaseProvider = FetchNotificationsUseCase_Factory.create(notificationRepositoryProvider);
            updateNotificationsIfNeededUseCaseProvider = UpdateNotificationsIfNeededUseCase_Factory.create(notificationRepositoryProvider, connectivityServiceProvider);
            markAllNotificationsAsReadUseCaseProvider = MarkAllNotificationsAsReadUseCase_Factory.create(notificationRepositoryProvider);
            // Clearing push notifications goes through the cached PushNotificationHandler rather
            // than through the notification repository.
            clearPushNotificationsUseCaseProvider = ClearPushNotificationsUseCase_Factory.create(pushNotificationHandlerProvider);
            statusRepositoryProvider = new StatusRepositoryProvider(component);
            // The count reset relies on the core status repository, not on the notification
            // repository the other notification use cases share.
            resetNotificationCountUseCaseProvider = ResetNotificationCountUseCase_Factory.create(statusRepositoryProvider);
            // NotificationsViewModel receives the repository directly as well as the five
            // notification use cases above, plus a notifications-analytics factory created inline.
            notificationsViewModelProvider = NotificationsViewModel_Factory.create(applicationProvider, notificationRepositoryProvider, fetchNotificationsUseCaseProvider, updateNotificationsIfNeededUseCaseProvider, markAllNotificationsAsReadUseCaseProvider, clearPushNotificationsUseCaseProvider, resetNotificationCountUseCaseProvider, NotificationsAnalytics_Factory.create());
            pollEditorViewModelProvider = PollEditorViewModel_Factory.create(applicationProvider, GetDiscardWarningDialogUseCase_Factory.create());
            postDAOProvider = new PostDAOProvider(component);
            postServiceProvider = new PostServiceProviderProvider(component);
            // The post repository pairs the local DAO with the core post service; it is not
            // wrapped in DoubleCheck, so each get builds a new repository over the same core
            // providers.
            postRepositoryProvider = PostRepository_Factory.create(postDAOProvider, postServiceProvider);
            getPostUseCaseProvider = GetPostUseCase_Factory.create(postRepositoryProvider);
            postDraftDAOProvider = new PostDraftDAOProvider(component);
            mediumWrapperDAOProvider = new MediumWrapperDAOProvider(component);
            // The draft repository pairs the draft DAO with the medium-wrapper DAO; the draft use
            // cases below take this provider.
            postDraftRepositoryProvider = PostDraftRepository_Factory.create(postDraftDAOProvider, mediumWrapperDAOProvider);
            // Get-or-create also needs GetPostUseCase, which is why the post repository chain is
            // built before the draft chain.
            getOrCreatePostDraftUseCaseProvider = GetOrCreatePostDraftUseCase_Factory.create(postDraftRepositoryProvider, getPostUseCaseProvider);
            createOrUpdatePostDraftUseCaseProvider = CreateOrUpdatePostDraftUseCase_Factory.create(postDraftRepositoryProvider);
            fileUtilsProvider = new FileUtilsProvider(component);
            getFileUploadUseCaseProvider = GetFileUploadUseCase_Factory.create(fileRepositoryProvider);
            // VideoCompressor is not wrapped in DoubleCheck, so each use case that needs it gets a
            // new compressor over the shared context provider.
            videoCompressorProvider = VideoCompressor_Factory.create(contextProvider);
            // Video preprocessing combines the file-upload lookup, the file repository, the upload
            // starter and the compressor assigned just above.
            preProcessVideoBeforeUploadUseCaseProvider = PreProcessVideoBeforeUploadUseCase_Factory.create(getFileUploadUseCaseProvider, fileRepositoryProvider, fileUploadStarterProvider, videoCompressorProvider);
            // Adding media needs the preprocessing use case, so that is created first; the
            // resource utils passed here are the cached ones from the UI module.
            addMediaToPostDraftUseCaseProvider = AddMediaToPostDraftUseCase_Factory.create(beekeeperCredentialsProvider, postDraftRepositoryProvider, fileUploadUseCaseProvider, fileUtilsProvider, provideResourceUtilsProvider, fileUploadStarterProvider, preProcessVideoBeforeUploadUseCaseProvider);
            removeMediumFromPostDraftUseCaseProvider = RemoveMediumFromPostDraftUseCase_Factory.create(postDraftRepositoryProvider);
            removeFileUploadFromPostDraftUseCaseProvider = RemoveFileUploadFromPostDraftUseCase_Factory.create(postDraftRepositoryProvider, fileUploadStarterProvider);
            removeTooBigMediaFromPostDraftUseCaseProvider = RemoveTooBigMediaFromPostDraftUseCase_Factory.create(postDraftRepositoryProvider);
            retryUploadingFileUseCaseProvider = RetryUploadingFileUseCase_Factory.create(fileRepositoryProvider, fileUploadStarterProvider);
            getMediumTooBigDialogUseCaseProvider = GetMediumTooBigDialogUseCase_Factory.create(contextProvider);
            // Deleting a draft reaches the draft repository, the file repository and the upload
            // starter together.
            deletePostDraftUseCaseProvider = DeletePostDraftUseCase_Factory.create(postDraftRepositoryProvider, fileRepositoryProvider, fileUploadStarterProvider);
            // SavePostUseCase reuses the scheduler provider already given to the more-items use
            // case, with its own inline streams-analytics factory.
            savePostUseCaseProvider = SavePostUseCase_Factory.create(postRepositoryProvider, schedulerProvider, StreamsAnalytics_Factory.create());
            streamRepositoryProvider = new StreamRepositoryProvider(component);
            getStreamUseCaseProvider = GetStreamUseCase_Factory.create(streamRepositoryProvider);
            // The stream-admin check composes the stream lookup with the current-user use case;
            // both are passed again to the post editor on the next line.
            isStreamAdminUseCaseProvider = IsStreamAdminUseCase_Factory.create(getStreamUseCaseProvider, getCurrentUserUseCaseProvider);
            // The post editor takes twenty-four providers; three dialog factories, the
            // discard-warning factory and streams analytics are created inline rather than held in
            // fields, while sharing analytics is the cached instance.
            postEditorViewModelProvider = PostEditorViewModel_Factory.create(applicationProvider, featureFlagsProvider, GetDiscardWarningDialogUseCase_Factory.create(), getPostUseCaseProvider, getOrCreatePostDraftUseCaseProvider, createOrUpdatePostDraftUseCaseProvider, addMediaToPostDraftUseCaseProvider, removeMediumFromPostDraftUseCaseProvider, removeFileUploadFromPostDraftUseCaseProvider, removeTooBigMediaFromPostDraftUseCaseProvider, retryUploadingFileUseCaseProvider, GetRemoveMediumDialogUseCase_Factory.create(), GetFailedMediaDialogUseCase_Factory.create(), GetErrorSavingPostDialogUseCase_Factory.create(), getMediumTooBigDialogUseCaseProvider, deletePostDraftUseCaseProvider, savePostUseCaseProvider, isStreamAdminUseCaseProvider, getStreamUseCaseProvider, schedulerProvider, userPreferencesProvider, fileUtilsProvider, sharingAnalyticsProvider, StreamsAnalytics_Factory.create());
            // Subscription change and the update-if-needed use case on the next line reuse the
            // stream repository provider fetched for GetStreamUseCase.
            changeStreamSubscriptionUseCaseProvider = ChangeStreamSubscriptionUseCase_Factory.create(streamRepositoryProvider);
            // The update variant also takes the shared connectivity service provider, matching the
            // other update-if-needed use cases.
            updateStreamIfNeededUseCaseProvider = UpdateStreamIfNeededUseCase_Factory.create(streamRepositoryProvider, connectivityServiceProvider);
        }
    }
}
