/*
 * Fills the injectable fields of UI objects using Dagger dependency injection. A static builder()
 * hands out the component builder, and two nested subcomponent implementations serve the
 * push-notification service, the navigation-extension sync worker and many fragments. Each public
 * inject method forwards to a private helper that calls the matching MembersInjector static
 * setters in a fixed order. Values come either from the parent component's provider fields and
 * factory methods or from its coreComponent, whose results are null-checked. The subcomponents
 * keep only a reference to the parent UIComponentImpl, so every dependency is read from it at the
 * moment inject runs rather than captured at construction.
 */
package ch.beekeeper.sdk.ui.dagger.components;
import ch.beekeeper.sdk.core.analytics.domains.HomeScreenAnalytics;
import ch.beekeeper.sdk.core.dagger.modules.DispatcherModule_ProvidesIODispatcherFactory;
import ch.beekeeper.sdk.core.domains.profiles.BlockedProfileIdsProvider;
import ch.beekeeper.sdk.core.domains.prompts.PromptRepository;
import ch.beekeeper.sdk.core.domains.streams.posts.BlockedPostIdsProvider;
import ch.beekeeper.sdk.ui.analytics.PushNotificationsAnalytics;
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIFragmentSubcomponent;
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIServiceSubcomponent;
import ch.beekeeper.sdk.ui.domains.account.AccountFragment;
import ch.beekeeper.sdk.ui.domains.more.MoreFragment;
import ch.beekeeper.sdk.ui.domains.more.workers.NavigationExtensionSyncWorker;
import ch.beekeeper.sdk.ui.domains.more.workers.NavigationExtensionSyncWorker_MembersInjector;
import ch.beekeeper.sdk.ui.domains.notifications.NotificationsFragment;
import ch.beekeeper.sdk.ui.domains.profiles.UserDirectoryFragment;
import ch.beekeeper.sdk.ui.domains.prompts.usecases.AddPromptEventUseCase;
import ch.beekeeper.sdk.ui.domains.streams.comments.CommentEditorFragment;
import ch.beekeeper.sdk.ui.domains.streams.comments.CommentEditorFragment_MembersInjector;
import ch.beekeeper.sdk.ui.domains.streams.polls.PollEditorFragment;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.PostEditorFragment;
import ch.beekeeper.sdk.ui.domains.streams.streamdetails.StreamDetailsFragment;
import ch.beekeeper.sdk.ui.fragments.BaseFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.ComposerMediumFragment;
import ch.beekeeper.sdk.ui.fragments.ConnectivityFragment;
import ch.beekeeper.sdk.ui.fragments.ConnectivityFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.FileConfirmationFragment;
import ch.beekeeper.sdk.ui.fragments.FileConfirmationFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.HomeScreenFragment;
import ch.beekeeper.sdk.ui.fragments.HomeScreenFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.ImageFragment;
import ch.beekeeper.sdk.ui.fragments.ImageFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.InternalBrowserFragment;
import ch.beekeeper.sdk.ui.fragments.InviteUserFragment;
import ch.beekeeper.sdk.ui.fragments.InviteUserSuccessFragment;
import ch.beekeeper.sdk.ui.fragments.LoadingContentFragment;
import ch.beekeeper.sdk.ui.fragments.MovePostStreamSelectorFragment;
import ch.beekeeper.sdk.ui.fragments.OnboardingStartFragment;
import ch.beekeeper.sdk.ui.fragments.PushNotificationAvailabilityFragment;
import ch.beekeeper.sdk.ui.fragments.QrOnboardingFragment;
import ch.beekeeper.sdk.ui.fragments.StreamCommentLikesFragment;
import ch.beekeeper.sdk.ui.fragments.StreamFragment;
import ch.beekeeper.sdk.ui.fragments.StreamPostLikesFragment;
import ch.beekeeper.sdk.ui.fragments.StreamSelectorFragment;
import ch.beekeeper.sdk.ui.fragments.StreamWrapperFragment;
import ch.beekeeper.sdk.ui.fragments.StreamsTabFragment;
import ch.beekeeper.sdk.ui.fragments.UrlPromptFragment;
import ch.beekeeper.sdk.ui.fragments.UserSelectorFragment;
import ch.beekeeper.sdk.ui.fragments.WebViewFragment_MembersInjector;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationService;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationService_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds no state of its own; it is only a namespace for the builder entry point and the nested
 * implementation classes.
 */
public final class DaggerUIComponent {
  /**
   * Private so the holder class cannot be instantiated; callers must go through builder().
   */
  private DaggerUIComponent() {
  }

  /**
   * Returns a fresh Builder on every call, so separate callers never share a half-configured
   * builder. The Builder type itself is declared outside the shown code.
   */
  public static UIComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Injects the non-fragment UI objects: the push-notification service and the
   * navigation-extension sync worker. All dependencies are resolved through the parent component
   * reference at injection time.
   */
  private static final class UIServiceSubcomponentImpl implements UIServiceSubcomponent {
    /**
     * Parent component that owns the providers, factory methods and the coreComponent this
     * subcomponent reads from; it is set once in the constructor and never replaced.
     */
    private final UIComponentImpl uIComponentImpl;

    private final UIServiceSubcomponentImpl uIServiceSubcomponentImpl = this;

    /**
     * Stores only the parent reference and resolves nothing eagerly, so creating the subcomponent
     * is cheap and every lookup happens inside the inject helpers.
     */
    private UIServiceSubcomponentImpl(UIComponentImpl uIComponentImpl) {
      this.uIComponentImpl = uIComponentImpl;

    }

    /**
     * Entry point for the service; the helper's return value is discarded because injection
     * mutates the passed instance in place.
     */
    @Override
    public void inject(PushNotificationService service) {
      injectPushNotificationService(service);
    }

    /**
     * Entry point for the worker; as with the service, the passed object is filled in place.
     */
    @Override
    public void inject(NavigationExtensionSyncWorker worker) {
      injectNavigationExtensionSyncWorker(worker);
    }

    /**
     * Sets five fields in sequence: user preferences, client, credentials, analytics and clock.
     * Four of them come from coreComponent, and checkNotNullFromComponent throws a
     * NullPointerException if that component returns null. The service is then never left holding
     * a null dependency, though earlier setters may already have run when a later check fails.
     */
    private PushNotificationService injectPushNotificationService(PushNotificationService instance) {
      PushNotificationService_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      PushNotificationService_MembersInjector.injectClient(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperClient()));
      PushNotificationService_MembersInjector.injectCredentials(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperCredentials()));
      // A new analytics object is constructed on each injection rather than taken from a provider,
      // so two injected services never share one.
      PushNotificationService_MembersInjector.injectPushNotificationsAnalytics(instance, new PushNotificationsAnalytics());
      PushNotificationService_MembersInjector.injectClock(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clock()));
      return instance;
    }

    /**
     * Supplies the worker with two use cases built by factory methods on the parent component.
     * Unlike the coreComponent values, these are passed without a null check here.
     */
    private NavigationExtensionSyncWorker injectNavigationExtensionSyncWorker(
        NavigationExtensionSyncWorker instance) {
      NavigationExtensionSyncWorker_MembersInjector.injectUpdateNavigationExtensionsIfNeededUseCase(instance, uIComponentImpl.updateNavigationExtensionsIfNeededUseCase());
      NavigationExtensionSyncWorker_MembersInjector.injectFetchNavigationExtensionsUseCase(instance, uIComponentImpl.fetchNavigationExtensionsUseCase());
      return instance;
    }
  }

  /**
   * Injects every supported fragment type. Each inject overload forwards to a type-specific
   * helper, and most helpers first set the shared base-fragment fields and then the fields that
   * belong to the subclass.
   */
  private static final class UIFragmentSubcomponentImpl implements UIFragmentSubcomponent {
    /**
     * Parent component providing colors, error handler, view-model factory and the coreComponent
     * accessors used by every helper below.
     */
    private final UIComponentImpl uIComponentImpl;

    private final UIFragmentSubcomponentImpl uIFragmentSubcomponentImpl = this;

    private UIFragmentSubcomponentImpl(UIComponentImpl uIComponentImpl) {
      this.uIComponentImpl = uIComponentImpl;

    }

    /**
     * Builds a new provider from app preferences and feature flags on every call; nothing is
     * cached, so each caller gets its own instance.
     */
    private BlockedProfileIdsProvider blockedProfileIdsProvider() {
      return new BlockedProfileIdsProvider(Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.appPreferences()), Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
    }

    /**
     * Built the same way as the profile-ID provider, from the same two coreComponent values and
     * again with no caching between calls.
     */
    private BlockedPostIdsProvider blockedPostIdsProvider() {
      return new BlockedPostIdsProvider(Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.appPreferences()), Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
    }

    /**
     * Wraps the prompt service provider from coreComponent in a new repository each time it is
     * called.
     */
    private PromptRepository promptRepository() {
      return new PromptRepository(Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.promptServiceProvider()));
    }

    /**
     * Combines the IO dispatcher from the dispatcher module with a freshly built repository. Each
     * use case therefore gets its own repository instance through promptRepository().
     */
    private AddPromptEventUseCase addPromptEventUseCase() {
      return new AddPromptEventUseCase(DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher(), promptRepository());
    }

    /**
     * Each inject overload below follows the same pattern: Java overload resolution picks the
     * method by the fragment's static type, and the matching helper fills that fragment in place.
     */
    @Override
    public void inject(CommentEditorFragment fragment) {
      injectCommentEditorFragment(fragment);
    }

    @Override
    public void inject(ComposerMediumFragment fragment) {
      injectComposerMediumFragment(fragment);
    }

    /**
     * This fragment's helper sets no base-fragment fields, only its own connectivity-related
     * members.
     */
    @Override
    public void inject(ConnectivityFragment fragment) {
      injectConnectivityFragment(fragment);
    }

    @Override
    public void inject(FileConfirmationFragment fragment) {
      injectFileConfirmationFragment(fragment);
    }

    /**
     * This helper sets three groups of members: base-fragment fields, web-view fields and a
     * home-screen analytics object.
     */
    @Override
    public void inject(HomeScreenFragment fragment) {
      injectHomeScreenFragment(fragment);
    }

    /**
     * This helper sets only the credentials; no base-fragment members are filled in for this
     * fragment type.
     */
    @Override
    public void inject(ImageFragment fragment) {
      injectImageFragment(fragment);
    }

    @Override
    public void inject(InternalBrowserFragment fragment) {
      injectInternalBrowserFragment(fragment);
    }

    @Override
    public void inject(InviteUserFragment fragment) {
      injectInviteUserFragment(fragment);
    }

    @Override
    public void inject(InviteUserSuccessFragment fragment) {
      injectInviteUserSuccessFragment(fragment);
    }

    @Override
    public void inject(LoadingContentFragment fragment) {
      injectLoadingContentFragment(fragment);
    }

    @Override
    public void inject(MoreFragment fragment) {
      injectMoreFragment(fragment);
    }

    @Override
    public void inject(MovePostStreamSelectorFragment fragment) {
      injectMovePostStreamSelectorFragment(fragment);
    }

    @Override
    public void inject(NotificationsFragment fragment) {
      injectNotificationsFragment(fragment);
    }

    @Override
    public void inject(OnboardingStartFragment fragment) {
      injectOnboardingStartFragment(fragment);
    }

    @Override
    public void inject(PollEditorFragment fragment) {
      injectPollEditorFragment(fragment);
    }

    @Override
    public void inject(PostEditorFragment fragment) {
      injectPostEditorFragment(fragment);
    }

    @Override
    public void inject(QrOnboardingFragment fragment) {
      injectQrOnboardingFragment(fragment);
    }

    @Override
    public void inject(StreamCommentLikesFragment fragment) {
      injectStreamCommentLikesFragment(fragment);
    }

    @Override
    public void inject(StreamDetailsFragment fragment) {
      injectStreamDetailsFragment(fragment);
    }

    @Override
    public void inject(StreamFragment fragment) {
      injectStreamFragment(fragment);
    }

    @Override
    public void inject(StreamPostLikesFragment fragment) {
      injectStreamPostLikesFragment(fragment);
    }

    @Override
    public void inject(StreamSelectorFragment fragment) {
      injectStreamSelectorFragment(fragment);
    }

    @Override
    public void inject(StreamsTabFragment fragment) {
      injectStreamsTabFragment(fragment);
    }

    @Override
    public void inject(StreamWrapperFragment fragment) {
      injectStreamWrapperFragment(fragment);
    }

    @Override
    public void inject(UserDirectoryFragment fragment) {
      injectUserDirectoryFragment(fragment);
    }

    @Override
    public void inject(UserSelectorFragment fragment) {
      injectUserSelectorFragment(fragment);
    }

    @Override
    public void inject(UrlPromptFragment fragment) {
      injectUrlPromptFragment(fragment);
    }

    @Override
    public void inject(AccountFragment fragment) {
      injectAccountFragment(fragment);
    }

    @Override
    public void inject(PushNotificationAvailabilityFragment fragment) {
      injectPushNotificationAvailabilityFragment(fragment);
    }

    /**
     * The first six setters fill the base-fragment fields shared by most fragments, and the last
     * one adds the profile service specific to the comment editor. The base fields come first, so
     * subclass fields are set after shared state is in place.
     */
    private CommentEditorFragment injectCommentEditorFragment(CommentEditorFragment instance) {
      // Colors, error handler and view-model factory come from provider fields on the parent via
      // get(). The remaining base values come from coreComponent and are null-checked, so a
      // missing core binding fails here with a NullPointerException.
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      // Subclass-specific member, set after the base fields and also taken from coreComponent with
      // a null check.
      CommentEditorFragment_MembersInjector.injectProfileService(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.profileServiceProvider()));
      return instance;
    }

    /**
     * Receives only the six base-fragment fields; there are no members specific to this fragment
     * type.
     */
    private ComposerMediumFragment injectComposerMediumFragment(ComposerMediumFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      return instance;
    }

    /**
     * Sets four members: the network service and app lifecycle observer from coreComponent, plus a
     * download-worker starter and an upload starter built by parent factory methods. The two
     * starters are not null-checked here, unlike the coreComponent values.
     */
    private ConnectivityFragment injectConnectivityFragment(ConnectivityFragment instance) {
      ConnectivityFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      ConnectivityFragment_MembersInjector.injectAppLifecycleObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.appLifecycleObserver()));
      ConnectivityFragment_MembersInjector.injectFileDownloadWorkerStarter(instance, uIComponentImpl.starter2());
      ConnectivityFragment_MembersInjector.injectFileUploadStarter(instance, uIComponentImpl.fileUploadStarter());
      return instance;
    }

    /**
     * Base-fragment fields first, then a permission checker obtained from the parent component's
     * factory method.
     */
    private FileConfirmationFragment injectFileConfirmationFragment(FileConfirmationFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      FileConfirmationFragment_MembersInjector.injectPermissionChecker(instance, uIComponentImpl.permissionChecker());
      return instance;
    }

    /**
     * Passing this fragment to the web-view injector means its type is compatible with the
     * web-view fragment, so it receives credentials, config, connectivity and analytics on top of
     * the base fields. The connectivity service is fetched twice, once for the base field and once
     * for the web-view field.
     */
    private HomeScreenFragment injectHomeScreenFragment(HomeScreenFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      WebViewFragment_MembersInjector.injectCredentials(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperCredentials()));
      WebViewFragment_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      WebViewFragment_MembersInjector.injectConnectivityService(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      WebViewFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      // A new home-screen analytics object is created per injection, so each fragment instance
      // tracks with its own object.
      HomeScreenFragment_MembersInjector.injectHomeScreenAnalytics(instance, new HomeScreenAnalytics());
      return instance;
    }

    /**
     * Sets credentials only, null-checked through coreComponent.
     */
    private ImageFragment injectImageFragment(ImageFragment instance) {
      ImageFragment_MembersInjector.injectCredentials(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperCredentials()));
      return instance;
    }

    /**
     * Same base and web-view member sequence as the home screen, but without the home-screen
     * analytics step.
     */
    private InternalBrowserFragment injectInternalBrowserFragment(InternalBrowserFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      WebViewFragment_MembersInjector.injectCredentials(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperCredentials()));
      WebViewFragment_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      WebViewFragment_MembersInjector.injectConnectivityService(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      WebViewFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      return instance;
    }

    /**
     * Receives only the six base-fragment fields, in the same order as the other base-only
     * fragments.
     */
    private InviteUserFragment injectInviteUserFragment(InviteUserFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      return instance;
    }

    /**
     * Identical in shape to the invite-user helper: six base-fragment fields and no subclass
     * members.
     */
    private InviteUserSuccessFragment injectInviteUserSuccessFragment(InviteUserSuccessFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      return instance;
    }
  }
}
