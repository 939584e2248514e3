/*
 * Wires UI-layer objects for Dagger. UIComponentImpl holds the CoreComponent and wraps several of
 * its accessors as javax.inject Providers. Two subcomponent classes borrow that parent to fill the
 * injected fields of activities and of a push-notification dismiss receiver. Each public
 * inject(...) entry point forwards to a private inject method, which calls static MembersInjector
 * setters one by one. Each value comes either from a provider field on the parent or straight from
 * a CoreComponent accessor passed through Preconditions.checkNotNullFromComponent. Nothing here
 * caches: the helper factory methods build new objects on every call, and every core value is
 * fetched again at each injection.
 */
package ch.beekeeper.sdk.ui.dagger.components;

import ch.beekeeper.sdk.core.analytics.Analytics;
import ch.beekeeper.sdk.core.authentication.BeekeeperCredentials;
import ch.beekeeper.sdk.core.client.v2.APIManager;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;
import ch.beekeeper.sdk.core.config.BeekeeperConfig;
import ch.beekeeper.sdk.core.dagger.components.CoreComponent;
import ch.beekeeper.sdk.core.dagger.modules.DispatcherModule_ProvidesIODispatcherFactory;
import ch.beekeeper.sdk.core.database.DraftsDatabase;
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver;
import ch.beekeeper.sdk.core.domains.profiles.BlockedProfileIdsProvider;
import ch.beekeeper.sdk.core.domains.prompts.PromptRepository;
import ch.beekeeper.sdk.core.domains.streams.posts.BlockedPostIdsProvider;
import ch.beekeeper.sdk.core.preferences.AppPreferences;
import ch.beekeeper.sdk.ui.activities.Activity_MembersInjector;
import ch.beekeeper.sdk.ui.activities.AnnouncementActivity;
import ch.beekeeper.sdk.ui.activities.AttachmentActivity;
import ch.beekeeper.sdk.ui.activities.BaseActivity_MembersInjector;
import ch.beekeeper.sdk.ui.activities.ComposerMediumActivity;
import ch.beekeeper.sdk.ui.activities.FileConfirmationActivity;
import ch.beekeeper.sdk.ui.activities.HomeActivity;
import ch.beekeeper.sdk.ui.activities.ImagesActivity;
import ch.beekeeper.sdk.ui.activities.InternalBrowserActivity;
import ch.beekeeper.sdk.ui.activities.InviteUserActivity;
import ch.beekeeper.sdk.ui.activities.MissingProfileActivity;
import ch.beekeeper.sdk.ui.activities.MovePostStreamSelectorActivity;
import ch.beekeeper.sdk.ui.activities.OnboardingVideoActivity;
import ch.beekeeper.sdk.ui.activities.ProfileActivity;
import ch.beekeeper.sdk.ui.activities.ProfileEditorActivity;
import ch.beekeeper.sdk.ui.activities.QrOnboardingActivity;
import ch.beekeeper.sdk.ui.activities.QrReaderActivity;
import ch.beekeeper.sdk.ui.activities.SettingsActivity;
import ch.beekeeper.sdk.ui.activities.StreamActivity;
import ch.beekeeper.sdk.ui.activities.StreamCommentLikesActivity;
import ch.beekeeper.sdk.ui.activities.StreamPostActivity;
import ch.beekeeper.sdk.ui.activities.StreamPostLikesActivity;
import ch.beekeeper.sdk.ui.activities.StreamSelectorActivity;
import ch.beekeeper.sdk.ui.activities.SupportActivity;
import ch.beekeeper.sdk.ui.activities.UserSelectorActivity;
import ch.beekeeper.sdk.ui.authentication.AuthenticatorActivity;
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIActivitySubcomponent;
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIBroadcastReceiverSubcomponent;
import ch.beekeeper.sdk.ui.domains.account.AccountActivity;
import ch.beekeeper.sdk.ui.domains.artifacts.ArtifactActivity;
import ch.beekeeper.sdk.ui.domains.files.usecases.DeleteDownloadUseCase;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileDownloadUseCase;
import ch.beekeeper.sdk.ui.domains.files.usecases.ObserveFileDownloadUseCase;
import ch.beekeeper.sdk.ui.domains.information.InformationActivity;
import ch.beekeeper.sdk.ui.domains.more.workers.NavigationExtensionSyncWorker;
import ch.beekeeper.sdk.ui.domains.profiles.UserDirectoryActivity;
import ch.beekeeper.sdk.ui.domains.prompts.UrlPromptActivity;
import ch.beekeeper.sdk.ui.domains.prompts.usecases.FetchPromptsUseCase;
import ch.beekeeper.sdk.ui.domains.settings.NotificationSettingsActivity;
import ch.beekeeper.sdk.ui.domains.streams.comments.CommentEditorActivity;
import ch.beekeeper.sdk.ui.domains.streams.polls.PollEditorActivity;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.PostEditorActivity;
import ch.beekeeper.sdk.ui.domains.streams.streamdetails.StreamDetailsActivity;
import ch.beekeeper.sdk.ui.domains.videos.VideoActivity;
import ch.beekeeper.sdk.ui.pincode.ui.activities.ChangePinCodeActivity;
import ch.beekeeper.sdk.ui.pincode.ui.activities.EnableBiometricsActivity;
import ch.beekeeper.sdk.ui.pincode.ui.activities.ForgotPinCodeActivity;
import ch.beekeeper.sdk.ui.pincode.ui.activities.MandatoryCreatePinCodeActivity;
import ch.beekeeper.sdk.ui.pincode.ui.activities.PinCodeActivity;
import ch.beekeeper.sdk.ui.pincode.ui.activities.PinCodeSettingsActivity;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationDismissReceiver;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationDismissReceiver_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Outer holder for the component implementation and its two subcomponent implementations. All
 * three nested classes are private static, so only code inside this class can name or create them.
 */
public final class DaggerUIComponent {

  /**
   * Parent component that the subcomponents share. Each subcomponent keeps a reference to it and
   * reads its fields and helper methods directly.
   */
  private static final class UIComponentImpl implements UIComponent {
    /**
     * Source of every core-layer dependency. The subcomponents read this field through their
     * uIComponentImpl reference and call its accessors directly rather than going through the
     * provider classes below.
     */
    private final CoreComponent coreComponent;

    /**
     * Adapts CoreComponent.analytics() to a Provider so the value can be held as a provider field
     * and resolved when needed. Each get() asks the core component again, because this class keeps
     * no copy of the result.
     */
    private static final class AnalyticsProvider implements Provider<Analytics> {
      private final CoreComponent coreComponent;

      AnalyticsProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Analytics get() {
        // checkNotNullFromComponent returns the value unchanged, or throws NullPointerException if
        // the core accessor returned null, so a caller of get() never receives null.
        return Preconditions.checkNotNullFromComponent(coreComponent.analytics());
      }
    }

    /**
     * Same pattern as AnalyticsProvider, delegating to apiManager() with the same null check on
     * every get().
     */
    private static final class ApiManagerProvider implements Provider<APIManager> {
      private final CoreComponent coreComponent;

      ApiManagerProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public APIManager get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.apiManager());
      }
    }

    /**
     * Wraps appPreferences(). The activity injectors below fill their preferences field from
     * userPreferences() instead, so the two must not be confused when editing.
     */
    private static final class AppPreferencesProvider implements Provider<AppPreferences> {
      private final CoreComponent coreComponent;

      AppPreferencesProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AppPreferences get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.appPreferences());
      }
    }

    /**
     * Same delegating pattern for the BeekeeperClient. A fresh call to the core accessor is made
     * per get().
     */
    private static final class BeekeeperClientProvider implements Provider<BeekeeperClient> {
      private final CoreComponent coreComponent;

      BeekeeperClientProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public BeekeeperClient get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.beekeeperClient());
      }
    }

    /**
     * Provider view of beekeeperConfig(). The activity injectors call the same accessor directly
     * rather than through this class.
     */
    private static final class BeekeeperConfigProvider implements Provider<BeekeeperConfig> {
      private final CoreComponent coreComponent;

      BeekeeperConfigProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public BeekeeperConfig get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.beekeeperConfig());
      }
    }

    /**
     * Provider view of beekeeperCredentials(), null-checked the same way on each get().
     */
    private static final class BeekeeperCredentialsProvider implements Provider<BeekeeperCredentials> {
      private final CoreComponent coreComponent;

      BeekeeperCredentialsProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public BeekeeperCredentials get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.beekeeperCredentials());
      }
    }

    /**
     * Provider view of clientConfigObserver(). It is the last of the wrapped accessors and follows
     * the same constructor-plus-get shape as the others.
     */
    private static final class ClientConfigObserverProvider implements Provider<ClientConfigObserver> {
      private final CoreComponent coreComponent;

      ClientConfigObserverProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ClientConfigObserver get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.clientConfigObserver());
      }
    }

  }

  /**
   * Serves injection for activities. It holds no bindings of its own beyond the parent reference,
   * so every dependency comes from uIComponentImpl or is built on demand by the private factory
   * methods below.
   */
  private static final class UIActivitySubcomponentImpl implements UIActivitySubcomponent {
    private final UIComponentImpl uIComponentImpl;

    private final UIActivitySubcomponentImpl uIActivitySubcomponentImpl = this;

    /**
     * Private, so only code inside DaggerUIComponent can create it. The parent passed in must be
     * non-null, because every method here dereferences it.
     */
    private UIActivitySubcomponentImpl(UIComponentImpl uIComponentImplParam) {
      this.uIComponentImpl = uIComponentImplParam;

    }

    /**
     * Builds a new PromptRepository on every call from the core prompt service provider, so two
     * calls yield two separate repositories.
     */
    private PromptRepository promptRepository() {
      return new PromptRepository(Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.promptServiceProvider()));
    }

    /**
     * Pairs the IO dispatcher from DispatcherModule's static factory method with a newly built
     * repository. As a result, each use case gets its own PromptRepository rather than a shared
     * one.
     */
    private FetchPromptsUseCase fetchPromptsUseCase() {
      return new FetchPromptsUseCase(DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher(), promptRepository());
    }

    /**
     * Wraps the core workUtil in a new Starter for the navigation-extension sync worker. The null
     * check runs before the constructor, so a missing workUtil fails here.
     */
    private NavigationExtensionSyncWorker.Starter starter() {
      return new NavigationExtensionSyncWorker.Starter(Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.workUtil()));
    }

    /**
     * Takes four collaborators in this order: file repository, file utils, file download utils,
     * then the parent's starter2(). Java evaluates arguments left to right, so a null
     * fileRepository throws before the other accessors are even called.
     */
    private FileDownloadUseCase fileDownloadUseCase() {
      return new FileDownloadUseCase(Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.fileRepository()), Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.fileUtils()), Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.fileDownloadUtils()), uIComponentImpl.starter2());
    }

    /**
     * Needs only the file repository. Like the other use cases, it is built anew per call.
     */
    private ObserveFileDownloadUseCase observeFileDownloadUseCase() {
      return new ObserveFileDownloadUseCase(Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.fileRepository()));
    }

    /**
     * Uses the same repository and download-utils accessors as fileDownloadUseCase. Each call
     * still fetches them again from the core component instead of reusing earlier results.
     */
    private DeleteDownloadUseCase deleteDownloadUseCase() {
      return new DeleteDownloadUseCase(Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.fileRepository()), Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.fileDownloadUtils()));
    }

    /**
     * Built from app preferences and feature flags. blockedPostIdsProvider below takes the same
     * two inputs in the same order.
     */
    private BlockedProfileIdsProvider blockedProfileIdsProvider() {
      return new BlockedProfileIdsProvider(Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.appPreferences()), Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
    }

    /**
     * Combines the core Realm factory with the parent's realmTransactionHandler() and returns a
     * new DraftsDatabase wrapper on each call.
     */
    private DraftsDatabase draftsDatabase() {
      return new DraftsDatabase(Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()), uIComponentImpl.realmTransactionHandler());
    }

    /**
     * Mirrors blockedProfileIdsProvider, but yields the post-side provider. Both read
     * appPreferences(), not userPreferences().
     */
    private BlockedPostIdsProvider blockedPostIdsProvider() {
      return new BlockedPostIdsProvider(Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.appPreferences()), Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
    }

    /**
     * Public entry point from the UIActivitySubcomponent interface. Like every inject overload
     * here, it forwards to a private method and drops the instance that method returns.
     */
    @Override
    public void inject(ArtifactActivity activity) {
      injectArtifactActivity(activity);
    }

    @Override
    public void inject(AttachmentActivity activity) {
      injectAttachmentActivity(activity);
    }

    @Override
    public void inject(AuthenticatorActivity activity) {
      injectAuthenticatorActivity(activity);
    }

    @Override
    public void inject(ChangePinCodeActivity activity) {
      injectChangePinCodeActivity(activity);
    }

    @Override
    public void inject(CommentEditorActivity activity) {
      injectCommentEditorActivity(activity);
    }

    @Override
    public void inject(ComposerMediumActivity activity) {
      injectComposerMediumActivity(activity);
    }

    @Override
    public void inject(EnableBiometricsActivity activity) {
      injectEnableBiometricsActivity(activity);
    }

    @Override
    public void inject(FileConfirmationActivity activity) {
      injectFileConfirmationActivity(activity);
    }

    @Override
    public void inject(ForgotPinCodeActivity activity) {
      injectForgotPinCodeActivity(activity);
    }

    /**
     * Java picks the overload by the argument's static type, so the caller must hold the concrete
     * activity type to reach the matching injector.
     */
    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    @Override
    public void inject(ImagesActivity activity) {
      injectImagesActivity(activity);
    }

    @Override
    public void inject(InformationActivity activity) {
      injectInformationActivity(activity);
    }

    @Override
    public void inject(InternalBrowserActivity activity) {
      injectInternalBrowserActivity(activity);
    }

    @Override
    public void inject(InviteUserActivity activity) {
      injectInviteUserActivity(activity);
    }

    @Override
    public void inject(MandatoryCreatePinCodeActivity activity) {
      injectMandatoryCreatePinCodeActivity(activity);
    }

    @Override
    public void inject(MissingProfileActivity activity) {
      injectMissingProfileActivity(activity);
    }

    @Override
    public void inject(MovePostStreamSelectorActivity activity) {
      injectMovePostStreamSelectorActivity(activity);
    }

    @Override
    public void inject(NotificationSettingsActivity activity) {
      injectNotificationSettingsActivity(activity);
    }

    @Override
    public void inject(OnboardingVideoActivity activity) {
      injectOnboardingVideoActivity(activity);
    }

    @Override
    public void inject(PinCodeActivity activity) {
      injectPinCodeActivity(activity);
    }

    @Override
    public void inject(PinCodeSettingsActivity activity) {
      injectPinCodeSettingsActivity(activity);
    }

    @Override
    public void inject(PollEditorActivity activity) {
      injectPollEditorActivity(activity);
    }

    @Override
    public void inject(PostEditorActivity activity) {
      injectPostEditorActivity(activity);
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    @Override
    public void inject(ProfileEditorActivity activity) {
      injectProfileEditorActivity(activity);
    }

    @Override
    public void inject(UrlPromptActivity activity) {
      injectUrlPromptActivity(activity);
    }

    @Override
    public void inject(QrOnboardingActivity activity) {
      injectQrOnboardingActivity(activity);
    }

    @Override
    public void inject(QrReaderActivity activity) {
      injectQrReaderActivity(activity);
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    @Override
    public void inject(StreamActivity activity) {
      injectStreamActivity(activity);
    }

    @Override
    public void inject(StreamCommentLikesActivity activity) {
      injectStreamCommentLikesActivity(activity);
    }

    @Override
    public void inject(StreamDetailsActivity activity) {
      injectStreamDetailsActivity(activity);
    }

    @Override
    public void inject(StreamPostActivity activity) {
      injectStreamPostActivity(activity);
    }

    @Override
    public void inject(StreamPostLikesActivity activity) {
      injectStreamPostLikesActivity(activity);
    }

    @Override
    public void inject(StreamSelectorActivity activity) {
      injectStreamSelectorActivity(activity);
    }

    @Override
    public void inject(SupportActivity activity) {
      injectSupportActivity(activity);
    }

    @Override
    public void inject(UserDirectoryActivity activity) {
      injectUserDirectoryActivity(activity);
    }

    @Override
    public void inject(UserSelectorActivity activity) {
      injectUserSelectorActivity(activity);
    }

    /**
     * The account screen is wired with exactly the same field set as AnnouncementActivity below.
     */
    @Override
    public void inject(AccountActivity activity) {
      injectAccountActivity(activity);
    }

    @Override
    public void inject(AnnouncementActivity activity) {
      injectAnnouncementActivity(activity);
    }

    @Override
    public void inject(VideoActivity activity) {
      injectVideoActivity(activity);
    }

    /**
     * Fills fields in two groups. First come the ones set by Activity_MembersInjector (colors,
     * analytics, view-model factory), then those set by BaseActivity_MembersInjector. If any core
     * accessor returns null, the exception is thrown at that step, leaving earlier fields set and
     * later ones untouched.
     */
    private AccountActivity injectAccountActivity(AccountActivity instance) {
      // Colors come from a provider field on the parent and are resolved with get() at injection
      // time, not when the subcomponent was built.
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      // Unlike AnalyticsProvider, this calls analytics() on the core component directly. Either
      // path applies the same null check.
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      // The view-model factory is also taken from a parent provider on each injection.
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      // From here on, most values come straight from CoreComponent accessors, each guarded by
      // checkNotNullFromComponent.
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      // Preferences are filled from userPreferences(), not from the appPreferences() accessor that
      // AppPreferencesProvider wraps.
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      // The error handler comes from a parent provider rather than a core accessor, so this step
      // does not pass through the null check.
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectCredentials(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperCredentials()));
      // The same realmFactory() accessor that draftsDatabase() uses, fetched again here.
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectAuthenticationErrorManager(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.authenticationErrorManager()));
      // logoutManager() is a method on the parent and is called once per injected activity.
      BaseActivity_MembersInjector.injectLogoutManager(instance, uIComponentImpl.logoutManager());
      // Last step. Once it runs, every field set earlier in this method is in place.
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      // Returning the instance allows chaining, but inject(AccountActivity) ignores the result.
      return instance;
    }

    /**
     * Same sequence as injectAccountActivity, applied to an AnnouncementActivity. A change to the
     * shared field list has to be made in both methods to keep the two screens consistent.
     */
    private AnnouncementActivity injectAnnouncementActivity(AnnouncementActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      // As in the account injector, this value comes from a parent provider and skips the core
      // null check.
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectCredentials(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperCredentials()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectAuthenticationErrorManager(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.authenticationErrorManager()));
      // Calls the parent's logoutManager() again, separately from any earlier injection.
      BaseActivity_MembersInjector.injectLogoutManager(instance, uIComponentImpl.logoutManager());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      return instance;
    }

  }

  /**
   * Handles injection for broadcast receivers. Its only target here is the push-notification
   * dismiss receiver.
   */
  private static final class UIBroadcastReceiverSubcomponentImpl implements UIBroadcastReceiverSubcomponent {
    private final UIComponentImpl uIComponentImpl;

    private final UIBroadcastReceiverSubcomponentImpl uIBroadcastReceiverSubcomponentImpl = this;

    /**
     * Like the activity subcomponent, it keeps only the parent reference and has no bindings of
     * its own.
     */
    private UIBroadcastReceiverSubcomponentImpl(UIComponentImpl uIComponentImplParam) {
      this.uIComponentImpl = uIComponentImplParam;

    }

    /**
     * Forwards to the private injector and discards the returned receiver.
     */
    @Override
    public void inject(PushNotificationDismissReceiver receiver) {
      injectPushNotificationDismissReceiver(receiver);
    }

    private PushNotificationDismissReceiver injectPushNotificationDismissReceiver(
        PushNotificationDismissReceiver instance) {
      // The receiver's only injected field is the push notification handler. It is resolved from
      // the parent's provider with get() each time a receiver instance is injected.
      PushNotificationDismissReceiver_MembersInjector.injectPushNotificationHandler(instance, uIComponentImpl.pushNotificationHandlerProvider.get());
      // Returns the same object it was given, so the injector could be chained, though the caller
      // above does not use it.
      return instance;
    }
  }
}
