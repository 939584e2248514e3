/*
 * Fills the injectable members of UI objects that were already constructed elsewhere: controllers,
 * adapters, custom views, dialogs, push-notification helpers and utilities. Each private inject
 * method passes the instance it receives to the matching generated MembersInjector static setters,
 * one dependency at a time, and returns that same instance. Each dependency comes from one of
 * three places: the wrapped CoreComponent, one of the Provider fields, or an analytics object
 * constructed on the spot. Core lookups pass through Preconditions.checkNotNullFromComponent, so a
 * null from the core component fails during injection rather than later inside the object. The
 * Provider fields and coreComponent must be set before any inject method runs, because each method
 * dereferences them directly.
 */
package ch.beekeeper.sdk.ui.dagger.components;

import ch.beekeeper.sdk.core.analytics.domains.OnboardingAnalytics;
import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics;
import ch.beekeeper.sdk.core.dagger.components.CoreComponent;
import ch.beekeeper.sdk.ui.adapters.CommentAdapter;
import ch.beekeeper.sdk.ui.adapters.CommentAdapter_MembersInjector;
import ch.beekeeper.sdk.ui.adapters.LabelSuggestionAdapter;
import ch.beekeeper.sdk.ui.adapters.LabelSuggestionAdapter_MembersInjector;
import ch.beekeeper.sdk.ui.adapters.PostAdapter;
import ch.beekeeper.sdk.ui.adapters.PostAdapter_MembersInjector;
import ch.beekeeper.sdk.ui.adapters.ProfileAdapter;
import ch.beekeeper.sdk.ui.adapters.ProfileAdapter_MembersInjector;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.controllers.BaseController_MembersInjector;
import ch.beekeeper.sdk.ui.controllers.CommentController;
import ch.beekeeper.sdk.ui.controllers.CommentController_MembersInjector;
import ch.beekeeper.sdk.ui.controllers.PostController;
import ch.beekeeper.sdk.ui.controllers.ProfileController;
import ch.beekeeper.sdk.ui.controllers.ProfileController_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.BaseMentionEditText;
import ch.beekeeper.sdk.ui.customviews.BaseMentionEditText_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.BottomNavigationTab;
import ch.beekeeper.sdk.ui.customviews.BottomNavigationTab_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.CircularButton;
import ch.beekeeper.sdk.ui.customviews.CircularButton_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.FileView;
import ch.beekeeper.sdk.ui.customviews.FileView_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.FilterHeader;
import ch.beekeeper.sdk.ui.customviews.FilterHeader_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.GlideImageView;
import ch.beekeeper.sdk.ui.customviews.GlideImageView_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.IconButton;
import ch.beekeeper.sdk.ui.customviews.IconButton_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.Illustration;
import ch.beekeeper.sdk.ui.customviews.Illustration_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.LinkView;
import ch.beekeeper.sdk.ui.customviews.LinkView_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.LoadingButton;
import ch.beekeeper.sdk.ui.customviews.LoadingButton_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.MaterialInputView;
import ch.beekeeper.sdk.ui.customviews.MaterialInputView_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.MaterialTextInputView;
import ch.beekeeper.sdk.ui.customviews.MediumCardView;
import ch.beekeeper.sdk.ui.customviews.MediumCardView_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.PostView;
import ch.beekeeper.sdk.ui.customviews.PostView_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.ProfileFieldView;
import ch.beekeeper.sdk.ui.customviews.ProfileFieldView_MembersInjector;
import ch.beekeeper.sdk.ui.dialogs.PostActionListDialog;
import ch.beekeeper.sdk.ui.dialogs.PostActionListDialog_MembersInjector;
import ch.beekeeper.sdk.ui.domains.more.views.NavigationExtensionView;
import ch.beekeeper.sdk.ui.domains.more.views.NavigationExtensionView_MembersInjector;
import ch.beekeeper.sdk.ui.initialization.SharingTargetRegistrator;
import ch.beekeeper.sdk.ui.initialization.SharingTargetRegistrator_MembersInjector;
import ch.beekeeper.sdk.ui.pincode.ui.views.DotView;
import ch.beekeeper.sdk.ui.pincode.ui.views.DotView_MembersInjector;
import ch.beekeeper.sdk.ui.pincode.ui.views.KeypadButtonView;
import ch.beekeeper.sdk.ui.pincode.ui.views.KeypadButtonView_MembersInjector;
import ch.beekeeper.sdk.ui.pushnotifications.NotificationPermissionRepository;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationAvailabilityChecker;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationAvailabilityChecker_MembersInjector;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationHandler;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationPayloadHandler;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationPayloadHandler_MembersInjector;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationStorage;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationStorage_MembersInjector;
import ch.beekeeper.sdk.ui.pushnotifications.UpdatePublisherWorker;
import ch.beekeeper.sdk.ui.pushnotifications.UpdatePublisherWorker_MembersInjector;
import ch.beekeeper.sdk.ui.sharing.SharingTargetProvider;
import ch.beekeeper.sdk.ui.urls.BeekeeperRouter;
import ch.beekeeper.sdk.ui.urls.RoutingInitializer;
import ch.beekeeper.sdk.ui.urls.RoutingInitializer_MembersInjector;
import ch.beekeeper.sdk.ui.utils.DataLoader;
import ch.beekeeper.sdk.ui.utils.DataLoader_MembersInjector;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;
import ch.beekeeper.sdk.ui.utils.FileDownloadUtils_MembersInjector;
import ch.beekeeper.sdk.ui.utils.LinkHandler;
import ch.beekeeper.sdk.ui.utils.LinkHandler_MembersInjector;
import ch.beekeeper.sdk.ui.utils.OnboardingManager;
import ch.beekeeper.sdk.ui.utils.OnboardingManager_MembersInjector;
import ch.beekeeper.sdk.ui.utils.OnboardingUtils;
import ch.beekeeper.sdk.ui.utils.OnboardingUtils_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated UI component. Its implementation holds members-injection helpers
 * that inject dependencies into views, controllers, adapters and other UI objects.
 */
public final class DaggerUIComponent {
  /**
   * Holds the dependency sources shared by the inject methods: six Provider fields and the core
   * component. The inject methods only read these fields and mutate the instance they are given.
   * No inject method writes component state, so the order of injections does not matter to the
   * component.
   */
  private static final class UIComponentImpl implements UIComponent {
    /**
     * The colors source for many views, the adapters and OnboardingManager. get() is called once
     * per injected object, so whether two views share one BeekeeperColors depends on the
     * provider's binding, not on this class.
     */
    private Provider<BeekeeperColors> beekeeperColorsProvider;
    /**
     * Read by LinkHandler and RoutingInitializer injection, with one get() call per injected
     * object.
     */
    private Provider<BeekeeperRouter> beekeeperRouterProvider;
    /**
     * Read by CommentAdapter, PostActionListDialog, PostAdapter and PostView injection.
     */
    private Provider<ErrorHandler> errorHandlerProvider;
    /**
     * Read only when a PushNotificationAvailabilityChecker is injected.
     */
    private Provider<NotificationPermissionRepository> notificationPermissionRepositoryProvider;
    /**
     * Read only when a PushNotificationPayloadHandler is injected.
     */
    private Provider<PushNotificationHandler> pushNotificationHandlerProvider;
    /**
     * Read only when a SharingTargetRegistrator is injected.
     */
    private Provider<SharingTargetProvider> sharingTargetProvider;
    /**
     * Source of core services such as realm factory, client, credentials and feature flags. Every
     * value taken from it here is wrapped in Preconditions.checkNotNullFromComponent, which throws
     * a NullPointerException if the core method returned null.
     */
    private final CoreComponent coreComponent;

    /**
     * Sets the five BaseController members through the base injector first, then the
     * CommentController-specific StreamsAnalytics. A new StreamsAnalytics is constructed on every
     * call, so two controllers injected here never receive the same analytics object.
     */
    private CommentController injectCommentController(CommentController instance) {
      BaseController_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(coreComponent.realmFactory()));
      BaseController_MembersInjector.injectClient(instance, Preconditions.checkNotNullFromComponent(coreComponent.beekeeperClient()));
      BaseController_MembersInjector.injectApiManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.apiManager()));
      BaseController_MembersInjector.injectConnectivityService(instance, Preconditions.checkNotNullFromComponent(coreComponent.connectivityService()));
      // realmTransactionHandler() is this component's own method, called anew for each injection.
      // Unlike the core lookups above, its result is not wrapped in a null check.
      BaseController_MembersInjector.injectRealmTransactionHandler(instance, realmTransactionHandler());
      CommentController_MembersInjector.injectStreamsAnalytics(instance, new StreamsAnalytics());
      return instance;
    }

    /**
     * Receives the same five BaseController members as CommentController, in the same order. No
     * PostController-specific injector is called, so the instance comes back with only the base
     * members set.
     */
    private PostController injectPostController(PostController instance) {
      BaseController_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(coreComponent.realmFactory()));
      BaseController_MembersInjector.injectClient(instance, Preconditions.checkNotNullFromComponent(coreComponent.beekeeperClient()));
      BaseController_MembersInjector.injectApiManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.apiManager()));
      BaseController_MembersInjector.injectConnectivityService(instance, Preconditions.checkNotNullFromComponent(coreComponent.connectivityService()));
      BaseController_MembersInjector.injectRealmTransactionHandler(instance, realmTransactionHandler());
      return instance;
    }

    /**
     * Sets only the colors member, taken from beekeeperColorsProvider at the moment of injection.
     */
    private BaseMentionEditText injectBaseMentionEditText(BaseMentionEditText instance) {
      BaseMentionEditText_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    /**
     * Mixes the two sources: colors come from the provider field, while the scheduler provider
     * comes from the core component and is null-checked.
     */
    private BottomNavigationTab injectBottomNavigationTab(BottomNavigationTab instance) {
      BottomNavigationTab_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      BottomNavigationTab_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.schedulerProvider()));
      return instance;
    }

    /**
     * Colors only, with the same source as the other colors-only views.
     */
    private CircularButton injectCircularButton(CircularButton instance) {
      CircularButton_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    /**
     * Sets five members from three kinds of source. Colors and the error handler come from
     * provider fields, feature flags and language utils come from the core component, and
     * StreamsAnalytics is newly constructed. For example, injecting two adapters builds two
     * StreamsAnalytics objects but calls each provider's get() twice, so sharing of the rest
     * depends on the bindings.
     */
    private CommentAdapter injectCommentAdapter(CommentAdapter instance) {
      CommentAdapter_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      CommentAdapter_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(coreComponent.featureFlags()));
      CommentAdapter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
      CommentAdapter_MembersInjector.injectStreamsAnalytics(instance, new StreamsAnalytics());
      CommentAdapter_MembersInjector.injectLanguageUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.languageUtils()));
      return instance;
    }

    /**
     * The member the injector calls network receives the core connectivity service, the same
     * object type the controllers receive as their connectivity service.
     */
    private DataLoader injectDataLoader(DataLoader instance) {
      DataLoader_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(coreComponent.connectivityService()));
      return instance;
    }

    private DotView injectDotView(DotView instance) {
      DotView_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    /**
     * Fills six members. Three come from the core component with null checks: realm factory,
     * credentials, and a core fileDownloadUtils() object stored under the same member name. The
     * other three come from this component's fileDownloadUIUtils(), starter2() and
     * realmTransactionHandler() methods, which are called per injection and are not null-checked
     * here.
     */
    private ch.beekeeper.sdk.ui.utils.FileDownloadUtils injectFileDownloadUtils(ch.beekeeper.sdk.ui.utils.FileDownloadUtils instance) {
      FileDownloadUtils_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(coreComponent.realmFactory()));
      FileDownloadUtils_MembersInjector.injectCredentials(instance, Preconditions.checkNotNullFromComponent(coreComponent.beekeeperCredentials()));
      FileDownloadUtils_MembersInjector.injectFileDownloadUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.fileDownloadUtils()));
      FileDownloadUtils_MembersInjector.injectFileDownloadUIUtils(instance, fileDownloadUIUtils());
      // The file download worker starter is whatever starter2() returns at this call; nothing is
      // cached between injections.
      FileDownloadUtils_MembersInjector.injectFileDownloadWorkerStarter(instance, starter2());
      FileDownloadUtils_MembersInjector.injectRealmTransactionHandler(instance, realmTransactionHandler());
      return instance;
    }

    /**
     * Feature flags only, null-checked through the core component.
     */
    private FileView injectFileView(FileView instance) {
      FileView_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(coreComponent.featureFlags()));
      return instance;
    }

    /**
     * Colors only, from the shared provider field.
     */
    private FilterHeader injectFilterHeader(FilterHeader instance) {
      FilterHeader_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    /**
     * Credentials only. It uses the same core source as IconButton, LinkView and the other
     * credentials consumers.
     */
    private GlideImageView injectGlideImageView(GlideImageView instance) {
      GlideImageView_MembersInjector.injectCredentials(instance, Preconditions.checkNotNullFromComponent(coreComponent.beekeeperCredentials()));
      return instance;
    }

    /**
     * Credentials only. NavigationExtensionView reuses this injector's setter for its own
     * credentials member.
     */
    private IconButton injectIconButton(IconButton instance) {
      IconButton_MembersInjector.injectCredentials(instance, Preconditions.checkNotNullFromComponent(coreComponent.beekeeperCredentials()));
      return instance;
    }

    /**
     * Colors only, from the shared provider field.
     */
    private Illustration injectIllustration(Illustration instance) {
      Illustration_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    /**
     * Colors only, the same source as DotView in the pin-code views.
     */
    private KeypadButtonView injectKeypadButtonView(KeypadButtonView instance) {
      KeypadButtonView_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    /**
     * Sets the stream repository from the core component, null-checked, and nothing else.
     */
    private LabelSuggestionAdapter injectLabelSuggestionAdapter(LabelSuggestionAdapter instance) {
      LabelSuggestionAdapter_MembersInjector.injectStreamRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.streamRepository()));
      return instance;
    }

    /**
     * The router comes from beekeeperRouterProvider, the same field RoutingInitializer reads.
     * Feature flags and credentials come from the core component, in that order.
     */
    private LinkHandler injectLinkHandler(LinkHandler instance) {
      LinkHandler_MembersInjector.injectRouter(instance, beekeeperRouterProvider.get());
      LinkHandler_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(coreComponent.featureFlags()));
      LinkHandler_MembersInjector.injectCredentials(instance, Preconditions.checkNotNullFromComponent(coreComponent.beekeeperCredentials()));
      return instance;
    }

    /**
     * Sets two members: colors from the provider field and null-checked credentials from the core
     * component.
     */
    private LinkView injectLinkView(LinkView instance) {
      LinkView_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      LinkView_MembersInjector.injectCredentials(instance, Preconditions.checkNotNullFromComponent(coreComponent.beekeeperCredentials()));
      return instance;
    }

    /**
     * Colors only, from the shared provider field.
     */
    private LoadingButton injectLoadingButton(LoadingButton instance) {
      LoadingButton_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    /**
     * Colors only. MaterialTextInputView below is filled through this same injector.
     */
    private MaterialInputView injectMaterialInputView(MaterialInputView instance) {
      MaterialInputView_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    /**
     * Uses MaterialInputView_MembersInjector rather than an injector of its own, so only the
     * colors member that injector knows about is set. It draws on the same colors provider as
     * MaterialInputView.
     */
    private MaterialTextInputView injectMaterialTextInputView(MaterialTextInputView instance) {
      MaterialInputView_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    /**
     * Sets user preferences from the core component. PushNotificationAvailabilityChecker reads the
     * same core method.
     */
    private MediumCardView injectMediumCardView(MediumCardView instance) {
      MediumCardView_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(coreComponent.userPreferences()));
      return instance;
    }

    /**
     * The publisher is obtained from this component's pushNotificationPublisher() method on each
     * injection, not from a provider field or the core component.
     */
    private UpdatePublisherWorker injectUpdatePublisherWorker(UpdatePublisherWorker instance) {
      UpdatePublisherWorker_MembersInjector.injectPublisher(instance, pushNotificationPublisher());
      return instance;
    }

    /**
     * Credentials are set through IconButton_MembersInjector and feature flags through its own
     * injector. The credentials member therefore gets exactly what injectIconButton would give an
     * IconButton.
     */
    private NavigationExtensionView injectNavigationExtensionView(NavigationExtensionView instance) {
      IconButton_MembersInjector.injectCredentials(instance, Preconditions.checkNotNullFromComponent(coreComponent.beekeeperCredentials()));
      NavigationExtensionView_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(coreComponent.featureFlags()));
      return instance;
    }

    /**
     * Constructs a new OnboardingAnalytics per call. App preferences come from the core component,
     * null-checked, and colors come from the provider field.
     */
    private OnboardingManager injectOnboardingManager(OnboardingManager instance) {
      OnboardingManager_MembersInjector.injectOnboardingAnalytics(instance, new OnboardingAnalytics());
      OnboardingManager_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(coreComponent.appPreferences()));
      OnboardingManager_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    /**
     * Follows the same analytics and app-preferences pattern as OnboardingManager, including a
     * fresh OnboardingAnalytics each call. It takes feature flags and language utils from the core
     * component instead of colors.
     */
    private OnboardingUtils injectOnboardingUtils(OnboardingUtils instance) {
      OnboardingUtils_MembersInjector.injectOnboardingAnalytics(instance, new OnboardingAnalytics());
      OnboardingUtils_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(coreComponent.appPreferences()));
      OnboardingUtils_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(coreComponent.featureFlags()));
      OnboardingUtils_MembersInjector.injectLanguageUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.languageUtils()));
      return instance;
    }

    /**
     * Sets five members. The analytics object is new, credentials and feature flags are
     * null-checked core values, the error handler comes from its provider field, and the post
     * repository comes from this component's postRepository() method.
     */
    private PostActionListDialog injectPostActionListDialog(PostActionListDialog instance) {
      PostActionListDialog_MembersInjector.injectStreamsAnalytics(instance, new StreamsAnalytics());
      PostActionListDialog_MembersInjector.injectCredentials(instance, Preconditions.checkNotNullFromComponent(coreComponent.beekeeperCredentials()));
      PostActionListDialog_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
      PostActionListDialog_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(coreComponent.featureFlags()));
      PostActionListDialog_MembersInjector.injectPostRepository(instance, postRepository());
      return instance;
    }

    /**
     * Sets only a new StreamsAnalytics and the provider-supplied error handler. Colors and feature
     * flags are not part of this adapter's injection.
     */
    private PostAdapter injectPostAdapter(PostAdapter instance) {
      PostAdapter_MembersInjector.injectStreamsAnalytics(instance, new StreamsAnalytics());
      PostAdapter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
      return instance;
    }

    /**
     * Takes the same kinds of members as CommentAdapter: colors, feature flags, error handler, a
     * fresh StreamsAnalytics and language utils. Here they are set in the order colors, flags,
     * error handler, analytics, language.
     */
    private PostView injectPostView(PostView instance) {
      PostView_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      PostView_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(coreComponent.featureFlags()));
      PostView_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
      PostView_MembersInjector.injectStreamsAnalytics(instance, new StreamsAnalytics());
      PostView_MembersInjector.injectLanguageUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.languageUtils()));
      return instance;
    }

    /**
     * Colors only, from the shared provider field.
     */
    private ProfileAdapter injectProfileAdapter(ProfileAdapter instance) {
      ProfileAdapter_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    /**
     * Applies the same five BaseController members as the other controllers, then two profile
     * members from the core component. The profile service member receives the object returned by
     * profileServiceProvider() itself, passed through the null check like the other core values.
     */
    private ProfileController injectProfileController(ProfileController instance) {
      BaseController_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(coreComponent.realmFactory()));
      BaseController_MembersInjector.injectClient(instance, Preconditions.checkNotNullFromComponent(coreComponent.beekeeperClient()));
      BaseController_MembersInjector.injectApiManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.apiManager()));
      BaseController_MembersInjector.injectConnectivityService(instance, Preconditions.checkNotNullFromComponent(coreComponent.connectivityService()));
      BaseController_MembersInjector.injectRealmTransactionHandler(instance, realmTransactionHandler());
      ProfileController_MembersInjector.injectProfileService(instance, Preconditions.checkNotNullFromComponent(coreComponent.profileServiceProvider()));
      ProfileController_MembersInjector.injectProfileDAO(instance, Preconditions.checkNotNullFromComponent(coreComponent.profileDAO()));
      return instance;
    }

    /**
     * Colors only, from the shared provider field.
     */
    private ProfileFieldView injectProfileFieldView(ProfileFieldView instance) {
      ProfileFieldView_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    /**
     * User preferences come from the core component, and the notification permission repository
     * comes from its own provider field.
     */
    private PushNotificationAvailabilityChecker injectPushNotificationAvailabilityChecker(
        PushNotificationAvailabilityChecker instance) {
      PushNotificationAvailabilityChecker_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(coreComponent.userPreferences()));
      PushNotificationAvailabilityChecker_MembersInjector.injectNotificationPermissionRepository(instance, notificationPermissionRepositoryProvider.get());
      return instance;
    }

    /**
     * The handler comes from pushNotificationHandlerProvider and the transaction handler from this
     * component's realmTransactionHandler() method, neither wrapped in a null check.
     */
    private PushNotificationPayloadHandler injectPushNotificationPayloadHandler(
        PushNotificationPayloadHandler instance) {
      PushNotificationPayloadHandler_MembersInjector.injectPushNotificationHandler(instance, pushNotificationHandlerProvider.get());
      PushNotificationPayloadHandler_MembersInjector.injectRealmTransactionHandler(instance, realmTransactionHandler());
      return instance;
    }

    /**
     * Sets only the realm factory from the core component, null-checked. It is the same source the
     * controllers and FileDownloadUtils use.
     */
    private PushNotificationStorage injectPushNotificationStorage(PushNotificationStorage instance) {
      PushNotificationStorage_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(coreComponent.realmFactory()));
      return instance;
    }

    /**
     * Sets the router from the same provider field LinkHandler reads, so both receive whatever
     * that provider hands out.
     */
    private RoutingInitializer injectRoutingInitializer(RoutingInitializer instance) {
      RoutingInitializer_MembersInjector.injectRouter(instance, beekeeperRouterProvider.get());
      return instance;
    }

    /**
     * Sets only the sharing target provider, obtained through sharingTargetProvider.get() when
     * injection runs.
     */
    private SharingTargetRegistrator injectSharingTargetRegistrator(
        SharingTargetRegistrator instance) {
      SharingTargetRegistrator_MembersInjector.injectSharingTargetProvider(instance, sharingTargetProvider.get());
      return instance;
    }
  }
}
