/*
 * Fills UI fragments with their dependencies. The fragment subcomponent passes each value to
 * static member-injector helpers. Values come either from Provider fields on the enclosing UI
 * component or from core component accessors, the latter wrapped in
 * Preconditions.checkNotNullFromComponent. The UI component holds one Provider field per
 * dependency: use cases, repositories, view models and platform services. The subcomponent reaches
 * them through its single uIComponentImpl reference, so every fragment it injects draws from the
 * same parent providers. Those provider fields must be assigned before any inject method runs,
 * because each method calls get() on them straight away.
 */
package ch.beekeeper.sdk.ui.dagger.components;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ch.beekeeper.sdk.core.analytics.Analytics;
import ch.beekeeper.sdk.core.analytics.PendoWrapper;
import ch.beekeeper.sdk.core.authentication.BeekeeperCredentials;
import ch.beekeeper.sdk.core.client.v2.APIManager;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;
import ch.beekeeper.sdk.core.config.BeekeeperConfig;
import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.database.RealmFileManager;
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver;
import ch.beekeeper.sdk.core.domains.config.usecases.DeleteClientConfigUseCase;
import ch.beekeeper.sdk.core.domains.files.FileRepository;
import ch.beekeeper.sdk.core.domains.files.usecases.GetFileUploadUseCase;
import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionRepository;
import ch.beekeeper.sdk.core.domains.notifications.NotificationRepository;
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository;
import ch.beekeeper.sdk.core.domains.streams.comments.CommentRepository;
import ch.beekeeper.sdk.core.domains.streams.posts.PostDAO;
import ch.beekeeper.sdk.core.domains.streams.posts.PostRepository;
import ch.beekeeper.sdk.core.domains.streams.posts.PostServiceProvider;
import ch.beekeeper.sdk.core.domains.streams.posts.draft.MediumWrapperDAO;
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftDAO;
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftRepository;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.preferences.AppPreferences;
import ch.beekeeper.sdk.core.utils.Clock;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.file.FileUtils;
import ch.beekeeper.sdk.ui.authentication.LogoutManager;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIFragmentSubcomponent;
import ch.beekeeper.sdk.ui.domains.account.AccountFragment;
import ch.beekeeper.sdk.ui.domains.account.AccountViewModel;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase;
import ch.beekeeper.sdk.ui.domains.files.usecases.ObserveFileUploadUseCase;
import ch.beekeeper.sdk.ui.domains.files.utils.FileUploadStarter;
import ch.beekeeper.sdk.ui.domains.information.usecases.BeekeeperPrivacyPolicyNameUseCase;
import ch.beekeeper.sdk.ui.domains.information.usecases.CompanyNameUseCase;
import ch.beekeeper.sdk.ui.domains.information.usecases.CompanyPrivacyPolicyNameUseCase;
import ch.beekeeper.sdk.ui.domains.information.viewmodels.InformationViewModel;
import ch.beekeeper.sdk.ui.domains.more.adapters.ObserveFilteredMoreItemsUseCase;
import ch.beekeeper.sdk.ui.domains.more.usecases.ClickNavigationExtensionUseCase;
import ch.beekeeper.sdk.ui.domains.more.usecases.FetchNavigationExtensionsUseCase;
import ch.beekeeper.sdk.ui.domains.more.usecases.GetMoreAdapterItemsUseCase;
import ch.beekeeper.sdk.ui.domains.more.viewmodels.MoreViewModel;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.ClearPushNotificationsUseCase;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.FetchNotificationsUseCase;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.MarkAllNotificationsAsReadUseCase;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.ResetNotificationCountUseCase;
import ch.beekeeper.sdk.ui.domains.notifications.viewmodels.NotificationsViewModel;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ClearFilteredProfilesUseCase;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ObserveProfilesUseCase;
import ch.beekeeper.sdk.ui.domains.profiles.utils.ProfilePaginatorFactory;
import ch.beekeeper.sdk.ui.domains.streams.comments.viewmodels.CommentEditorViewModel;
import ch.beekeeper.sdk.ui.domains.streams.polls.viewmodels.PollEditorViewModel;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.AddMediaToPostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.CreateOrUpdatePostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.DeletePostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetMediumTooBigDialogUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetOrCreatePostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetPostUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.PreProcessVideoBeforeUploadUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RemoveFileUploadFromPostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RemoveMediumFromPostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RemoveTooBigMediaFromPostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.streams.GetStreamUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.streams.IsStreamAdminUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.viewmodels.PostEditorViewModel;
import ch.beekeeper.sdk.ui.domains.streams.streamdetails.usecases.ChangeStreamSubscriptionUseCase;
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase;
import ch.beekeeper.sdk.ui.domains.videos.usecases.RestoreVideoPositionUseCase;
import ch.beekeeper.sdk.ui.fragments.BaseFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.BaseProfilesFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.PushNotificationAvailabilityFragment;
import ch.beekeeper.sdk.ui.fragments.PushNotificationAvailabilityFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.UrlPromptFragment;
import ch.beekeeper.sdk.ui.fragments.UrlPromptFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.UserSelectorFragment;
import ch.beekeeper.sdk.ui.fragments.WebViewFragment_MembersInjector;
import ch.beekeeper.sdk.ui.pincode.AppLockController;
import ch.beekeeper.sdk.ui.pincode.AppLockRouter;
import ch.beekeeper.sdk.ui.pincode.AppLockStorage;
import ch.beekeeper.sdk.ui.pincode.DeviceBiometrics;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.CreatePinCodeViewModel;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.EnableBiometricsViewModel;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.ForgotPinCodeViewModel;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.PinCodeSettingsViewModel;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.PinCodeViewModel;
import ch.beekeeper.sdk.ui.pushnotifications.NotificationPermissionPreferenceEditor;
import ch.beekeeper.sdk.ui.pushnotifications.NotificationPermissionRepository;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationHandler;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationPublisher;
import ch.beekeeper.sdk.ui.urls.BeekeeperRouter;
import ch.beekeeper.sdk.ui.utils.AppStateHelper;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;
import ch.beekeeper.sdk.ui.utils.bottomnavigation.HomeTabProvider;
import ch.beekeeper.sdk.ui.utils.device.DeviceUtils;
import ch.beekeeper.sdk.ui.utils.resources.ResourceUtils;
import ch.beekeeper.sdk.ui.viewmodels.ProfileEditorViewModel;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Both implementations are private static nested classes, so outside this class they can only be
 * seen through the UIComponent and UIFragmentSubcomponent interfaces they implement.
 */
public final class DaggerUIComponent {
  /**
   * Each inject method writes into the fragment it is given and returns that same instance, so a
   * caller can inject and keep using the fragment in one expression.
   */
  private static final class UIFragmentSubcomponentImpl implements UIFragmentSubcomponent {
    /**
     * Final, so a subcomponent stays bound to one parent for its whole life. Every provider and
     * every coreComponent accessor used below is reached through this reference.
     */
    private final UIComponentImpl uIComponentImpl;

    /**
     * Fills the six BaseFragment fields first, then the one field from BaseProfilesFragment. This
     * runs from the base type down, so the profile-level field is set after all shared ones.
     */
    private UserSelectorFragment injectUserSelectorFragment(UserSelectorFragment instance) {
      // Calls get() once per injection. Whether two fragments end up sharing one colors object
      // depends on how beekeeperColorsProvider was built, not on this call.
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());;
      // checkNotNullFromComponent throws NullPointerException if the core component's
      // userPreferences() returns null. A fragment therefore never receives null here, and the
      // same holds for the featureFlags() and connectivityService() lines below.
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));;
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));;
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));;
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());;
      // Supplies the ViewModelProvider.Factory the fragment uses to obtain its view models. A
      // fresh get() runs for every fragment injected.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());;
      // Unlike the lines above, this value comes from a method on this subcomponent rather than
      // from a uIComponentImpl field.
      BaseProfilesFragment_MembersInjector.injectBlockedProfileIdsProvider(instance, blockedProfileIdsProvider());;
      return instance;
    }

    /**
     * Fills fields in three layers: the same six BaseFragment fields, then four WebViewFragment
     * fields, then one UrlPromptFragment field. The instance is passed to all three injector
     * helpers.
     */
    private UrlPromptFragment injectUrlPromptFragment(UrlPromptFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());;
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));;
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));;
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));;
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());;
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());;
      // Credentials and config are taken straight from the core component with a null check, not
      // through the UI component's beekeeperCredentialsProvider or beekeeperConfigProvider fields.
      WebViewFragment_MembersInjector.injectCredentials(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperCredentials()));;
      WebViewFragment_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));;
      // connectivityService() is called a second time here; it was already called for the
      // BaseFragment network field. Whether both fields hold one object rests on what the core
      // component returns on each call.
      WebViewFragment_MembersInjector.injectConnectivityService(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));;
      WebViewFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));;
      // The only UrlPromptFragment-specific field, built by a method of this subcomponent and set
      // after all inherited fields.
      UrlPromptFragment_MembersInjector.injectAddPromptEventUseCase(instance, addPromptEventUseCase());;
      return instance;
    }

    /**
     * Gets only the six BaseFragment fields; no AccountFragment-level injector is called here.
     */
    private AccountFragment injectAccountFragment(AccountFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());;
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));;
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));;
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));;
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());;
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());;
      return instance;
    }

    /**
     * Skips BaseFragment_MembersInjector entirely. It receives just colors and the permission
     * repository through its own injector, so preferences, feature flags, network, error handler
     * and the view model factory are not set by this method.
     */
    private PushNotificationAvailabilityFragment injectPushNotificationAvailabilityFragment(
        PushNotificationAvailabilityFragment instance) {
      PushNotificationAvailabilityFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());;
      // Read from the parent's provider, so this fragment sees whatever instance policy that
      // provider applies.
      PushNotificationAvailabilityFragment_MembersInjector.injectNotificationPermissionRepository(instance, uIComponentImpl.notificationPermissionRepositoryProvider.get());;
      return instance;
    }
  }

  /**
   * Holds one Provider per dependency. The fields are not final and start as null. The
   * subcomponent dereferences beekeeperColorsProvider, errorHandlerProvider,
   * provideViewModelProviderFactoryProvider and notificationPermissionRepositoryProvider directly,
   * so injecting before those are assigned throws NullPointerException.
   */
  private static final class UIComponentImpl implements UIComponent {
    /**
     * Use-case providers for post drafts, posts and streams. Their declaration order has no effect
     * at runtime; Java field order does not change behaviour.
     */
    private Provider<PreProcessVideoBeforeUploadUseCase> preProcessVideoBeforeUploadUseCaseProvider;

    private Provider<RemoveFileUploadFromPostDraftUseCase> removeFileUploadFromPostDraftUseCaseProvider;

    private Provider<CreateOrUpdatePostDraftUseCase> createOrUpdatePostDraftUseCaseProvider;

    private Provider<GetOrCreatePostDraftUseCase> getOrCreatePostDraftUseCaseProvider;

    private Provider<GetPostUseCase> getPostUseCaseProvider;

    private Provider<GetStreamUseCase> getStreamUseCaseProvider;

    private Provider<IsStreamAdminUseCase> isStreamAdminUseCaseProvider;

    private Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

    /**
     * View model providers sit among the use-case providers. Their element types are ViewModel
     * subclasses, the same kind of class that keys mapOfClassOfAndProviderOfViewModelProvider.
     */
    private Provider<PostEditorViewModel> postEditorViewModelProvider;

    private Provider<RemoveTooBigMediaFromPostDraftUseCase> removeTooBigMediaFromPostDraftUseCaseProvider;

    private Provider<RemoveMediumFromPostDraftUseCase> removeMediumFromPostDraftUseCaseProvider;

    private Provider<GetMediumTooBigDialogUseCase> getMediumTooBigDialogUseCaseProvider;

    private Provider<AddMediaToPostDraftUseCase> addMediaToPostDraftUseCaseProvider;

    private Provider<DeletePostDraftUseCase> deletePostDraftUseCaseProvider;

    private Provider<PollEditorViewModel> pollEditorViewModelProvider;

    private Provider<CreatePinCodeViewModel> createPinCodeViewModelProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<CommentEditorViewModel> commentEditorViewModelProvider;

    private Provider<MoreViewModel> moreViewModelProvider;

    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<PinCodeSettingsViewModel> pinCodeSettingsViewModelProvider;

    private Provider<ForgotPinCodeViewModel> forgotPinCodeViewModelProvider;

    private Provider<PinCodeViewModel> pinCodeViewModelProvider;

    private Provider<InformationViewModel> informationViewModelProvider;

    private Provider<ChangeStreamSubscriptionUseCase> changeStreamSubscriptionUseCaseProvider;

    private Provider<ProfileEditorViewModel> profileEditorViewModelProvider;

    private Provider<GetMoreAdapterItemsUseCase> getMoreAdapterItemsUseCaseProvider;

    private Provider<GetFileUploadUseCase> getFileUploadUseCaseProvider;

    private Provider<ObserveFilteredMoreItemsUseCase> observeFilteredMoreItemsUseCaseProvider;

    private Provider<ClickNavigationExtensionUseCase> clickNavigationExtensionUseCaseProvider;

    private Provider<RestoreVideoPositionUseCase> restoreVideoPositionUseCaseProvider;

    private Provider<EnableBiometricsViewModel> enableBiometricsViewModelProvider;

    /**
     * Read by every one of the four inject methods in the subcomponent, so a change to what it
     * yields reaches every fragment injected there.
     */
    private Provider<BeekeeperColors> beekeeperColorsProvider;

    private Provider<ObserveProfilesUseCase> observeProfilesUseCaseProvider;

    private Provider<ClearFilteredProfilesUseCase> clearFilteredProfilesUseCaseProvider;

    /**
     * Read by three of the four inject methods; PushNotificationAvailabilityFragment is the
     * exception.
     */
    private Provider<ViewModelProvider.Factory> provideViewModelProviderFactoryProvider;

    /**
     * UrlPromptFragment's analytics field bypasses this provider by calling
     * coreComponent.analytics() directly. Changing what this field yields does not change what
     * that fragment receives.
     */
    private Provider<Analytics> analyticsProvider;

    private Provider<APIManager> apiManagerProvider;

    private Provider<AppLockController> appLockControllerProvider;

    private Provider<AppLockRouter> appLockRouterProvider;

    private Provider<AppPreferences> appPreferencesProvider;

    private Provider<AppStateHelper> appStateHelperProvider;

    private Provider<Application> applicationProvider;

    private Provider<BeekeeperClient> beekeeperClientProvider;

    /**
     * Likewise not used for WebViewFragment injection, which calls coreComponent.beekeeperConfig()
     * instead.
     */
    private Provider<BeekeeperConfig> beekeeperConfigProvider;

    /**
     * Credentials for WebViewFragment come from coreComponent.beekeeperCredentials(), not from
     * this field.
     */
    private Provider<BeekeeperCredentials> beekeeperCredentialsProvider;

    private Provider<BeekeeperPrivacyPolicyNameUseCase> beekeeperPrivacyPolicyNameUseCaseProvider;

    private Provider<BeekeeperRouter> beekeeperRouterProvider;

    private Provider<ClearPushNotificationsUseCase> clearPushNotificationsUseCaseProvider;

    private Provider<ClientConfigObserver> clientConfigObserverProvider;

    private Provider<Clock> clockProvider;

    private Provider<CommentRepository> commentRepositoryProvider;

    private Provider<CompanyNameUseCase> companyNameUseCaseProvider;

    private Provider<CompanyPrivacyPolicyNameUseCase> companyPrivacyPolicyNameUseCaseProvider;

    /**
     * BaseFragment's network field and WebViewFragment's connectivity field are both filled from
     * coreComponent.connectivityService(), not from this provider.
     */
    private Provider<ConnectivityService> connectivityServiceProvider;

    private Provider<Context> contextProvider;

    private Provider<DeleteClientConfigUseCase> deleteClientConfigUseCaseProvider;

    /**
     * Read by the three inject methods that fill BaseFragment fields;
     * PushNotificationAvailabilityFragment gets no error handler.
     */
    private Provider<ErrorHandler> errorHandlerProvider;

    /**
     * BaseFragment's feature flags come from coreComponent.featureFlags() with a null check, not
     * from this provider.
     */
    private Provider<FeatureFlags> featureFlagsProvider;

    private Provider<FetchNavigationExtensionsUseCase> fetchNavigationExtensionsUseCaseProvider;

    private Provider<FetchNotificationsUseCase> fetchNotificationsUseCaseProvider;

    private Provider<FileRepository> fileRepositoryProvider;

    private Provider<FileUploadStarter> fileUploadStarterProvider;

    private Provider<FileUploadUseCase> fileUploadUseCaseProvider;

    private Provider<FileUtils> fileUtilsProvider;

    private Provider<LogoutManager> logoutManagerProvider;

    /**
     * Maps each ViewModel class to a provider for it, so a lookup yields a provider, not an
     * instance. No view model is built until get() is called on that value.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<MarkAllNotificationsAsReadUseCase> markAllNotificationsAsReadUseCaseProvider;

    private Provider<MediumWrapperDAO> mediumWrapperDAOProvider;

    private Provider<NavigationExtensionRepository> navigationExtensionRepositoryProvider;

    private Provider<NotificationPermissionPreferenceEditor> notificationPermissionPreferenceEditorProvider;

    /**
     * The one field PushNotificationAvailabilityFragment reads besides colors. It sits beside
     * notificationPermissionPreferenceEditorProvider, which the subcomponent never reads.
     */
    private Provider<NotificationPermissionRepository> notificationPermissionRepositoryProvider;

    private Provider<NotificationRepository> notificationRepositoryProvider;

    private Provider<ObserveFileUploadUseCase> observeFileUploadUseCaseProvider;

    private Provider<PendoWrapper> pendoWrapperProvider;

    private Provider<PostDAO> postDAOProvider;

    private Provider<PostDraftDAO> postDraftDAOProvider;

    private Provider<PostDraftRepository> postDraftRepositoryProvider;

    private Provider<PostRepository> postRepositoryProvider;

    /**
     * Holds a Provider whose get() returns a PostServiceProvider object. The field name drops the
     * usual extra Provider suffix, so read the declared type rather than the name.
     */
    private Provider<PostServiceProvider> postServiceProvider;

    private Provider<ProfilePaginatorFactory> profilePaginatorFactoryProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<AppLockStorage> provideAppLockStorageProvider;

    private Provider<DeviceBiometrics> provideDeviceBiometricsProvider;

    private Provider<DeviceUtils> provideDeviceUtilsProvider;

    /**
     * Holds a Provider whose get() yields a HomeTabProvider. Here too the name covers both the
     * wrapper and the value type.
     */
    private Provider<HomeTabProvider> provideHomeTabProvider;

    private Provider<PushNotificationPublisher> providePushNotificationPublisherProvider;

    private Provider<ResourceUtils> provideResourceUtilsProvider;

    private Provider<PushNotificationHandler> pushNotificationHandlerProvider;

    private Provider<RealmFactory> realmFactoryProvider;

    private Provider<RealmFileManager> realmFileManagerProvider;

    /**
     * Notification use-case providers are spread across several fields: fetch, mark-all-read,
     * clear-push and this reset-count one. None of them is read by the fragment subcomponent.
     */
    private Provider<ResetNotificationCountUseCase> resetNotificationCountUseCaseProvider;
  }
}
