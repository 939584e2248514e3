/*
 * Supplies UI-layer objects (controllers, themed custom views, an adapter, a URL type and a tab
 * registrator) with their dependencies, taking nearly all of them from a CoreComponent. The
 * private inject helpers write fields through generated MembersInjector classes and return the
 * same instance they receive, so a caller can inject and keep using the object in one expression.
 * Core values pass through Preconditions.checkNotNullFromComponent, so a null from a CoreComponent
 * accessor fails with a NullPointerException at injection time rather than later. The nested
 * Provider classes wrap single CoreComponent accessors as lazy javax.inject.Provider values. Three
 * Provider fields carry the objects that do not come straight from the core component.
 */
package ch.beekeeper.sdk.ui.dagger.components;

import android.content.Context;
import ch.beekeeper.sdk.core.analytics.PendoWrapper;
import ch.beekeeper.sdk.core.analytics.domains.NavigationAnalytics;
import ch.beekeeper.sdk.core.dagger.components.CoreComponent;
import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.database.RealmFileManager;
import ch.beekeeper.sdk.core.domains.config.UserRepository;
import ch.beekeeper.sdk.core.domains.config.usecases.DeleteClientConfigUseCase;
import ch.beekeeper.sdk.core.domains.files.FileRepository;
import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionRepository;
import ch.beekeeper.sdk.core.domains.notifications.NotificationRepository;
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository;
import ch.beekeeper.sdk.core.domains.status.StatusRepository;
import ch.beekeeper.sdk.core.domains.streams.StreamRepository;
import ch.beekeeper.sdk.core.domains.streams.comments.CommentRepository;
import ch.beekeeper.sdk.core.domains.streams.posts.PostDAO;
import ch.beekeeper.sdk.core.domains.streams.posts.PostServiceProvider;
import ch.beekeeper.sdk.core.domains.streams.posts.draft.MediumWrapperDAO;
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftDAO;
import ch.beekeeper.sdk.core.domains.videos.VideoRepository;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.Clock;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.file.FileUtils;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.core.utils.workers.WorkUtil;
import ch.beekeeper.sdk.ui.adapters.BaseMentionSuggestionAdapter;
import ch.beekeeper.sdk.ui.adapters.EditableLabelAdapter;
import ch.beekeeper.sdk.ui.adapters.streamselection.StreamSelectionAdapter;
import ch.beekeeper.sdk.ui.adapters.streamselection.StreamSelectionAdapter_MembersInjector;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.controllers.BaseController_MembersInjector;
import ch.beekeeper.sdk.ui.controllers.StreamController;
import ch.beekeeper.sdk.ui.controllers.StreamController_MembersInjector;
import ch.beekeeper.sdk.ui.controllers.TranslationController;
import ch.beekeeper.sdk.ui.controllers.TranslationController_MembersInjector;
import ch.beekeeper.sdk.ui.controllers.UserController;
import ch.beekeeper.sdk.ui.controllers.UserController_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.IconButton_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.SwitchIconButton;
import ch.beekeeper.sdk.ui.customviews.SwitchIconButton_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.ThemedButton;
import ch.beekeeper.sdk.ui.customviews.ThemedButton_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.ThemedCircularProgressBar;
import ch.beekeeper.sdk.ui.customviews.ThemedCircularProgressBar_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.ThemedFloatingActionButton;
import ch.beekeeper.sdk.ui.customviews.ThemedFloatingActionButton_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.ThemedProgressSpinner;
import ch.beekeeper.sdk.ui.customviews.ThemedProgressSpinner_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.ThemedSmoothProgressBar;
import ch.beekeeper.sdk.ui.customviews.ThemedSmoothProgressBar_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.ThemedSwitch;
import ch.beekeeper.sdk.ui.customviews.ThemedSwitch_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.TruncatingTextView;
import ch.beekeeper.sdk.ui.customviews.TruncatingTextView_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.VoiceRecordingPlayButton;
import ch.beekeeper.sdk.ui.customviews.VoiceRecordingPlayButton_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.WebView;
import ch.beekeeper.sdk.ui.customviews.WebView_MembersInjector;
import ch.beekeeper.sdk.ui.domains.notifications.adapters.NotificationAdapter;
import ch.beekeeper.sdk.ui.domains.prompts.utils.PromptHandler;
import ch.beekeeper.sdk.ui.initialization.TabRegistrator;
import ch.beekeeper.sdk.ui.initialization.TabRegistrator_MembersInjector;
import ch.beekeeper.sdk.ui.urls.StreamUrl;
import ch.beekeeper.sdk.ui.urls.StreamUrl_MembersInjector;
import ch.beekeeper.sdk.ui.utils.AppStateHelper;
import ch.beekeeper.sdk.ui.utils.bottomnavigation.HomeTabProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the private component implementation; since UIComponentImpl is private, code outside this
 * class can reach it only through the UIComponent interface.
 */
public final class DaggerUIComponent {

  /**
   * Implements UIComponent by combining the CoreComponent it keeps with three locally held
   * providers; each inject helper writes into the object it is given and returns that same
   * reference, with no copy made.
   */
  private static final class UIComponentImpl implements UIComponent {
    /**
     * Source of the core dependencies for the injectors and the nested providers; every injection
     * asks it again, so an object receives whatever the core accessor returns at that moment
     * rather than a value captured earlier.
     */
    private final CoreComponent coreComponent;

    /**
     * Read only by injectUserController; it must be assigned before that helper runs, because
     * calling get() on a null field throws NullPointerException.
     */
    private Provider<AppStateHelper> appStateHelperProvider;

    /**
     * Shared by the ten helpers that call injectColors (the themed widgets, SwitchIconButton,
     * TruncatingTextView, VoiceRecordingPlayButton and StreamSelectionAdapter); get() is called
     * once per injected instance, so whether views share one colors object depends on the provider
     * stored here.
     */
    private Provider<BeekeeperColors> beekeeperColorsProvider;

    /**
     * Used only by injectTabRegistrator; like the other provider fields it must be set before that
     * helper is called.
     */
    private Provider<HomeTabProvider> provideHomeTabProvider;

    /**
     * Gives a TabRegistrator its home tab source and an analytics object; the analytics value is
     * built with new inside this method, so each registrator injected gets its own
     * NavigationAnalytics instead of one taken from the core component.
     */
    private TabRegistrator injectTabRegistrator(TabRegistrator instance) {
      TabRegistrator_MembersInjector.injectHomeTabProvider(instance, provideHomeTabProvider.get());
      TabRegistrator_MembersInjector.injectNavigationAnalytics(instance, new NavigationAnalytics());
      return instance;
    }

    /**
     * Fills a StreamController in two stages: the five BaseController fields first, then the one
     * StreamController field, six writes in all. Each core value is fetched fresh and
     * null-checked; if coreComponent.apiManager() returned null, the NullPointerException would
     * come after the realm factory and client were already set, leaving the instance partly
     * injected.
     */
    private StreamController injectStreamController(StreamController instance) {
      BaseController_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(coreComponent.realmFactory()));
      BaseController_MembersInjector.injectClient(instance, Preconditions.checkNotNullFromComponent(coreComponent.beekeeperClient()));
      BaseController_MembersInjector.injectApiManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.apiManager()));
      BaseController_MembersInjector.injectConnectivityService(instance, Preconditions.checkNotNullFromComponent(coreComponent.connectivityService()));
      // The transaction handler comes from this component's own realmTransactionHandler() method
      // rather than from coreComponent, so it is the one BaseController field in these helpers
      // that is not wrapped in checkNotNullFromComponent.
      BaseController_MembersInjector.injectRealmTransactionHandler(instance, realmTransactionHandler());
      StreamController_MembersInjector.injectStreamRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.streamRepository()));
      return instance;
    }

    /**
     * Runs the same five BaseController writes as the stream controller, then three UserController
     * fields, eight in total; the app state comes from the local appStateHelperProvider while
     * preferences and the profile service come from the core component.
     */
    private UserController injectUserController(UserController instance) {
      BaseController_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(coreComponent.realmFactory()));
      BaseController_MembersInjector.injectClient(instance, Preconditions.checkNotNullFromComponent(coreComponent.beekeeperClient()));
      BaseController_MembersInjector.injectApiManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.apiManager()));
      BaseController_MembersInjector.injectConnectivityService(instance, Preconditions.checkNotNullFromComponent(coreComponent.connectivityService()));
      BaseController_MembersInjector.injectRealmTransactionHandler(instance, realmTransactionHandler());
      UserController_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(coreComponent.userPreferences()));
      UserController_MembersInjector.injectAppState(instance, appStateHelperProvider.get());
      UserController_MembersInjector.injectProfileService(instance, Preconditions.checkNotNullFromComponent(coreComponent.profileServiceProvider()));
      return instance;
    }

    /**
     * Repeats the shared BaseController sequence and adds the language utilities, six writes; any
     * change to the BaseController field set has to be made alike in all three controller helpers.
     */
    private TranslationController injectTranslationController(TranslationController instance) {
      BaseController_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(coreComponent.realmFactory()));
      BaseController_MembersInjector.injectClient(instance, Preconditions.checkNotNullFromComponent(coreComponent.beekeeperClient()));
      BaseController_MembersInjector.injectApiManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.apiManager()));
      BaseController_MembersInjector.injectConnectivityService(instance, Preconditions.checkNotNullFromComponent(coreComponent.connectivityService()));
      BaseController_MembersInjector.injectRealmTransactionHandler(instance, realmTransactionHandler());
      TranslationController_MembersInjector.injectLanguageUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.languageUtils()));
      return instance;
    }

    /**
     * Gives the WebView credentials and connectivity, both null-checked core values; unlike most
     * custom views here it takes no colors object.
     */
    private WebView injectWebView(WebView instance) {
      WebView_MembersInjector.injectCredentials(instance, Preconditions.checkNotNullFromComponent(coreComponent.beekeeperCredentials()));
      WebView_MembersInjector.injectConnectivityService(instance, Preconditions.checkNotNullFromComponent(coreComponent.connectivityService()));
      return instance;
    }

    /**
     * Writes through two injectors: credentials via IconButton_MembersInjector first, then colors
     * via SwitchIconButton_MembersInjector, so a null credentials value stops injection before any
     * color is set.
     */
    private SwitchIconButton injectSwitchIconButton(SwitchIconButton instance) {
      IconButton_MembersInjector.injectCredentials(instance, Preconditions.checkNotNullFromComponent(coreComponent.beekeeperCredentials()));
      SwitchIconButton_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    /**
     * From here through the progress and switch widgets, each helper makes a single write, one
     * colors object from beekeeperColorsProvider per widget.
     */
    private ThemedButton injectThemedButton(ThemedButton instance) {
      ThemedButton_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    private ThemedCircularProgressBar injectThemedCircularProgressBar(
        ThemedCircularProgressBar instance) {
      ThemedCircularProgressBar_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    private ThemedFloatingActionButton injectThemedFloatingActionButton(
        ThemedFloatingActionButton instance) {
      ThemedFloatingActionButton_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    private ThemedProgressSpinner injectThemedProgressSpinner(ThemedProgressSpinner instance) {
      ThemedProgressSpinner_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    /**
     * Same single colors write as the other themed widgets; a failure in
     * beekeeperColorsProvider.get() surfaces here at injection time.
     */
    private ThemedSmoothProgressBar injectThemedSmoothProgressBar(
        ThemedSmoothProgressBar instance) {
      ThemedSmoothProgressBar_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    private ThemedSwitch injectThemedSwitch(ThemedSwitch instance) {
      ThemedSwitch_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    /**
     * Follows the color-only pattern of the themed widgets, so the text view depends on nothing
     * from the core component.
     */
    private TruncatingTextView injectTruncatingTextView(TruncatingTextView instance) {
      TruncatingTextView_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    private VoiceRecordingPlayButton injectVoiceRecordingPlayButton(
        VoiceRecordingPlayButton instance) {
      VoiceRecordingPlayButton_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    /**
     * The only adapter injected by a helper in this component; its sole dependency is the colors
     * object, as with the custom views.
     */
    private StreamSelectionAdapter injectStreamSelectionAdapter(StreamSelectionAdapter instance) {
      StreamSelectionAdapter_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    /**
     * StreamUrl takes only the realm factory, fetched and null-checked at injection time; a null
     * from coreComponent.realmFactory() stops injection with a NullPointerException.
     */
    private StreamUrl injectStreamUrl(StreamUrl instance) {
      StreamUrl_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(coreComponent.realmFactory()));
      return instance;
    }

    /**
     * This override has an empty body, so passing a BaseMentionSuggestionAdapter sets nothing and
     * cannot throw; the same holds for the three overrides below it.
     */
    @Override
    public void inject(BaseMentionSuggestionAdapter baseMentionSuggestionAdapter) {
    }

    @Override
    public void inject(EditableLabelAdapter editableLabelAdapter) {
    }

    @Override
    public void inject(NotificationAdapter notificationAdapter) {
    }

    @Override
    public void inject(PromptHandler promptHandler) {
    }

    /**
     * Adapts coreComponent.clock() into a Provider; the accessor is not called at construction,
     * only on each get().
     */
    private static final class ClockProvider implements Provider<Clock> {
      private final CoreComponent coreComponent;

      ClockProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Clock get() {
        // The null check runs on every get(), so a core accessor that returns null fails on that
        // request, not when the provider was built.
        return Preconditions.checkNotNullFromComponent(coreComponent.clock());
      }
    }

    /**
     * Same lazy wrapping for the Android Context, which is looked up from the core component each
     * time it is requested.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final CoreComponent coreComponent;

      ContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.context());
      }
    }

    /**
     * Holds only the CoreComponent reference and keeps no cached value, so every get() is a fresh
     * call to realmFileManager().
     */
    private static final class RealmFileManagerProvider implements Provider<RealmFileManager> {
      private final CoreComponent coreComponent;

      RealmFileManagerProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public RealmFileManager get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.realmFileManager());
      }
    }

    /**
     * The draft DAO is resolved on demand like the other providers; constructing this wrapper
     * never touches postDraftDAO().
     */
    private static final class PostDraftDAOProvider implements Provider<PostDraftDAO> {
      private final CoreComponent coreComponent;

      PostDraftDAOProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PostDraftDAO get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.postDraftDAO());
      }
    }

    private static final class MediumWrapperDAOProvider implements Provider<MediumWrapperDAO> {
      private final CoreComponent coreComponent;

      MediumWrapperDAOProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public MediumWrapperDAO get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.mediumWrapperDAO());
      }
    }

    /**
     * Wraps postDAO(), keeping the same lookup-on-get behaviour and null check as the draft and
     * medium DAO providers above it.
     */
    private static final class PostDAOProvider implements Provider<PostDAO> {
      private final CoreComponent coreComponent;

      PostDAOProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PostDAO get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.postDAO());
      }
    }

    private static final class PostServiceProviderProvider implements Provider<PostServiceProvider> {
      private final CoreComponent coreComponent;

      PostServiceProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PostServiceProvider get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.postServiceProvider());
      }
    }

    private static final class PendoWrapperProvider implements Provider<PendoWrapper> {
      private final CoreComponent coreComponent;

      PendoWrapperProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PendoWrapper get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.pendoWrapper());
      }
    }

    /**
     * Scheduler lookup is deferred to get(), so code holding this provider can be built before the
     * core scheduler is needed.
     */
    private static final class SchedulerProviderProvider implements Provider<SchedulerProvider> {
      private final CoreComponent coreComponent;

      SchedulerProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public SchedulerProvider get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.schedulerProvider());
      }
    }

    /**
     * Wraps the same coreComponent.realmFactory() accessor that the controller and StreamUrl
     * helpers call directly, so both paths receive whatever that accessor returns.
     */
    private static final class RealmFactoryProvider implements Provider<RealmFactory> {
      private final CoreComponent coreComponent;

      RealmFactoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public RealmFactory get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.realmFactory());
      }
    }

    /**
     * userPreferences() is also read directly by injectUserController; this wrapper offers the
     * same value in Provider form.
     */
    private static final class UserPreferencesProvider implements Provider<UserPreferences> {
      private final CoreComponent coreComponent;

      UserPreferencesProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public UserPreferences get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.userPreferences());
      }
    }

    private static final class UserRepositoryProvider implements Provider<UserRepository> {
      private final CoreComponent coreComponent;

      UserRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public UserRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.userRepository());
      }
    }

    /**
     * streamRepository() is also read directly by injectStreamController; both go through the same
     * null check.
     */
    private static final class StreamRepositoryProvider implements Provider<StreamRepository> {
      private final CoreComponent coreComponent;

      StreamRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public StreamRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.streamRepository());
      }
    }

    private static final class StatusRepositoryProvider implements Provider<StatusRepository> {
      private final CoreComponent coreComponent;

      StatusRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public StatusRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.statusRepository());
      }
    }

    private static final class NotificationRepositoryProvider implements Provider<NotificationRepository> {
      private final CoreComponent coreComponent;

      NotificationRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public NotificationRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.notificationRepository());
      }
    }

    /**
     * Wraps connectivityService(), the accessor that the three controller helpers and
     * injectWebView also call directly.
     */
    private static final class ConnectivityServiceProvider implements Provider<ConnectivityService> {
      private final CoreComponent coreComponent;

      ConnectivityServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ConnectivityService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.connectivityService());
      }
    }

    private static final class NavigationExtensionRepositoryProvider implements Provider<NavigationExtensionRepository> {
      private final CoreComponent coreComponent;

      NavigationExtensionRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public NavigationExtensionRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.navigationExtensionRepository());
      }
    }

    /**
     * The use case is requested from the core component on each get(), so two calls yield two
     * separate accessor calls, whether or not they return the same object.
     */
    private static final class DeleteClientConfigUseCaseProvider implements Provider<DeleteClientConfigUseCase> {
      private final CoreComponent coreComponent;

      DeleteClientConfigUseCaseProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public DeleteClientConfigUseCase get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.deleteClientConfigUseCase());
      }
    }

    /**
     * Feature flags are looked up on every get(), so a holder of this provider sees whatever the
     * core accessor returns at the time of each call.
     */
    private static final class FeatureFlagsProvider implements Provider<FeatureFlags> {
      private final CoreComponent coreComponent;

      FeatureFlagsProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public FeatureFlags get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.featureFlags());
      }
    }

    private static final class VideoRepositoryProvider implements Provider<VideoRepository> {
      private final CoreComponent coreComponent;

      VideoRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public VideoRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.videoRepository());
      }
    }

    private static final class ProfileRepositoryProvider implements Provider<ProfileRepository> {
      private final CoreComponent coreComponent;

      ProfileRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ProfileRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.profileRepository());
      }
    }

    private static final class FileRepositoryProvider implements Provider<FileRepository> {
      private final CoreComponent coreComponent;

      FileRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public FileRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.fileRepository());
      }
    }

    /**
     * Follows the same pattern: one CoreComponent field set in the constructor and one
     * null-checked accessor call per get().
     */
    private static final class FileUtilsProvider implements Provider<FileUtils> {
      private final CoreComponent coreComponent;

      FileUtilsProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public FileUtils get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.fileUtils());
      }
    }

    private static final class WorkUtilProvider implements Provider<WorkUtil> {
      private final CoreComponent coreComponent;

      WorkUtilProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public WorkUtil get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.workUtil());
      }
    }

    /**
     * Last of the core-backed providers; like the rest it stores nothing but the CoreComponent, so
     * repeated get() calls each go to coreComponent.commentRepository() and each is null-checked.
     */
    private static final class CommentRepositoryProvider implements Provider<CommentRepository> {
      private final CoreComponent coreComponent;

      CommentRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public CommentRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.commentRepository());
      }
    }
  }
}
