/*
 * Fills the injectable fields of a HomeActivity from twenty-five javax.inject Providers, acting as
 * a Dagger MembersInjector. The static create factory passes the Providers to the constructor,
 * which keeps them in final fields without resolving any of them. Each injectMembers call then
 * asks every Provider for one value and hands it to a setter. The first fourteen values go through
 * the shared setters in Activity_MembersInjector and BaseActivity_MembersInjector. The remaining
 * eleven are written by this class's own public static inject methods, so the shared fields are
 * always set before HomeActivity's own ones. No state is kept between calls apart from the
 * Providers.
 */
package ch.beekeeper.sdk.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import ch.beekeeper.sdk.core.analytics.Analytics;
import ch.beekeeper.sdk.core.analytics.domains.OnboardingAnalytics;
import ch.beekeeper.sdk.core.authentication.BeekeeperCredentials;
import ch.beekeeper.sdk.core.config.BeekeeperConfig;
import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.database.RealmFileManager;
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver;
import ch.beekeeper.sdk.core.network.AuthenticationErrorManager;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.preferences.AppPreferences;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.ui.analytics.PushNotificationsAnalytics;
import ch.beekeeper.sdk.ui.analytics.SharingAnalytics;
import ch.beekeeper.sdk.ui.authentication.LogoutManager;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.domains.more.workers.NavigationExtensionSyncWorker;
import ch.beekeeper.sdk.ui.domains.prompts.usecases.FetchPromptsUseCase;
import ch.beekeeper.sdk.ui.domains.prompts.utils.PromptHandler;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationHandler;
import ch.beekeeper.sdk.ui.sharing.SharingTargetProvider;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;
import ch.beekeeper.sdk.ui.utils.bottomnavigation.HomeTabProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<BeekeeperColors> colorsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BeekeeperConfig> beekeeperConfigProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Yields the ConnectivityService that injectMembers passes to
   * BaseActivity_MembersInjector.injectNetwork, so the field name does not match the injected
   * type.
   */
  private final Provider<ConnectivityService> networkProvider;

  private final Provider<BeekeeperCredentials> credentialsProvider;

  private final Provider<RealmFactory> realmFactoryProvider;

  /**
   * The field name matches the injected type, but this field is the javax.inject Provider that
   * yields a SchedulerProvider, and injectMembers calls get() on it like any other.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AuthenticationErrorManager> authenticationErrorManagerProvider;

  private final Provider<LogoutManager> logoutManagerProvider;

  private final Provider<ClientConfigObserver> clientConfigObserverProvider;

  private final Provider<PushNotificationHandler> pushNotificationHandlerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Despite its name, this field is not a HomeTabProvider but the javax.inject Provider wrapping
   * one; homeTabProvider.get() in injectMembers returns the HomeTabProvider that is stored on the
   * activity.
   */
  private final Provider<HomeTabProvider> homeTabProvider;

  private final Provider<FetchPromptsUseCase> fetchPromptsUseCaseProvider;

  private final Provider<PushNotificationsAnalytics> pushNotificationsAnalyticsProvider;

  private final Provider<OnboardingAnalytics> onboardingAnalyticsProvider;

  private final Provider<NavigationExtensionSyncWorker.Starter> navigationExtensionUpdateSyncStarterProvider;

  private final Provider<PromptHandler> promptHandlerProvider;

  /**
   * Like homeTabProvider, this field holds the javax.inject Provider, and get() returns the
   * SharingTargetProvider that ends up on the activity.
   */
  private final Provider<SharingTargetProvider> sharingTargetProvider;

  private final Provider<SharingAnalytics> sharingAnalyticsProvider;

  private final Provider<RealmFileManager> realmFileManagerProvider;

  /**
   * Stores each Provider without calling get(), so building this injector creates none of the
   * dependencies; they are only requested when injectMembers runs.
   */
  public HomeActivity_MembersInjector(Provider<BeekeeperColors> colorsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BeekeeperConfig> beekeeperConfigProvider,
      Provider<UserPreferences> preferencesProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ConnectivityService> networkProvider,
      Provider<BeekeeperCredentials> credentialsProvider,
      Provider<RealmFactory> realmFactoryProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AuthenticationErrorManager> authenticationErrorManagerProvider,
      Provider<LogoutManager> logoutManagerProvider,
      Provider<ClientConfigObserver> clientConfigObserverProvider,
      Provider<PushNotificationHandler> pushNotificationHandlerProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<HomeTabProvider> homeTabProvider,
      Provider<FetchPromptsUseCase> fetchPromptsUseCaseProvider,
      Provider<PushNotificationsAnalytics> pushNotificationsAnalyticsProvider,
      Provider<OnboardingAnalytics> onboardingAnalyticsProvider,
      Provider<NavigationExtensionSyncWorker.Starter> navigationExtensionUpdateSyncStarterProvider,
      Provider<PromptHandler> promptHandlerProvider,
      Provider<SharingTargetProvider> sharingTargetProvider,
      Provider<SharingAnalytics> sharingAnalyticsProvider,
      Provider<RealmFileManager> realmFileManagerProvider) {
    this.colorsProvider = colorsProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.beekeeperConfigProvider = beekeeperConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.networkProvider = networkProvider;
    this.credentialsProvider = credentialsProvider;
    this.realmFactoryProvider = realmFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.authenticationErrorManagerProvider = authenticationErrorManagerProvider;
    this.logoutManagerProvider = logoutManagerProvider;
    this.clientConfigObserverProvider = clientConfigObserverProvider;
    this.pushNotificationHandlerProvider = pushNotificationHandlerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.homeTabProvider = homeTabProvider;
    this.fetchPromptsUseCaseProvider = fetchPromptsUseCaseProvider;
    this.pushNotificationsAnalyticsProvider = pushNotificationsAnalyticsProvider;
    this.onboardingAnalyticsProvider = onboardingAnalyticsProvider;
    this.navigationExtensionUpdateSyncStarterProvider = navigationExtensionUpdateSyncStarterProvider;
    this.promptHandlerProvider = promptHandlerProvider;
    this.sharingTargetProvider = sharingTargetProvider;
    this.sharingAnalyticsProvider = sharingAnalyticsProvider;
    this.realmFileManagerProvider = realmFileManagerProvider;
  }

  /**
   * Only forwards its twenty-five Providers, in the same order, to the constructor and returns the
   * result typed as the MembersInjector interface.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<BeekeeperColors> colorsProvider, Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BeekeeperConfig> beekeeperConfigProvider,
      Provider<UserPreferences> preferencesProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ConnectivityService> networkProvider,
      Provider<BeekeeperCredentials> credentialsProvider,
      Provider<RealmFactory> realmFactoryProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AuthenticationErrorManager> authenticationErrorManagerProvider,
      Provider<LogoutManager> logoutManagerProvider,
      Provider<ClientConfigObserver> clientConfigObserverProvider,
      Provider<PushNotificationHandler> pushNotificationHandlerProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<HomeTabProvider> homeTabProvider,
      Provider<FetchPromptsUseCase> fetchPromptsUseCaseProvider,
      Provider<PushNotificationsAnalytics> pushNotificationsAnalyticsProvider,
      Provider<OnboardingAnalytics> onboardingAnalyticsProvider,
      Provider<NavigationExtensionSyncWorker.Starter> navigationExtensionUpdateSyncStarterProvider,
      Provider<PromptHandler> promptHandlerProvider,
      Provider<SharingTargetProvider> sharingTargetProvider,
      Provider<SharingAnalytics> sharingAnalyticsProvider,
      Provider<RealmFileManager> realmFileManagerProvider) {
    return new HomeActivity_MembersInjector(colorsProvider, analyticsProvider, viewModelFactoryProvider, beekeeperConfigProvider, preferencesProvider, featureFlagsProvider, errorHandlerProvider, networkProvider, credentialsProvider, realmFactoryProvider, schedulerProvider, authenticationErrorManagerProvider, logoutManagerProvider, clientConfigObserverProvider, pushNotificationHandlerProvider, appPreferencesProvider, homeTabProvider, fetchPromptsUseCaseProvider, pushNotificationsAnalyticsProvider, onboardingAnalyticsProvider, navigationExtensionUpdateSyncStarterProvider, promptHandlerProvider, sharingTargetProvider, sharingAnalyticsProvider, realmFileManagerProvider);
  }

  /**
   * Each get() is evaluated once per call, right before its setter. Whether it yields a new object
   * or a shared one depends on how that Provider was bound. If a get() throws, the fields set by
   * the earlier lines stay set and the later ones keep their previous values. Calling this again
   * on the same activity overwrites every field with fresh get() results.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    // The three Activity_MembersInjector setters and the eleven BaseActivity_MembersInjector
    // setters accept a HomeActivity here. The ImagesActivity injector calls the same setters in
    // the same order, so both activities get their common fields the same way.
    Activity_MembersInjector.injectColors(instance, colorsProvider.get());
    Activity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    Activity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectBeekeeperConfig(instance, beekeeperConfigProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectFeatureFlags(instance, featureFlagsProvider.get());
    BaseActivity_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetwork(instance, networkProvider.get());
    BaseActivity_MembersInjector.injectCredentials(instance, credentialsProvider.get());
    BaseActivity_MembersInjector.injectRealmFactory(instance, realmFactoryProvider.get());
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectAuthenticationErrorManager(instance, authenticationErrorManagerProvider.get());
    BaseActivity_MembersInjector.injectLogoutManager(instance, logoutManagerProvider.get());
    BaseActivity_MembersInjector.injectClientConfigObserver(instance, clientConfigObserverProvider.get());
    // From here on, the fields belong to HomeActivity itself and are written by the static helpers
    // of this class.
    injectPushNotificationHandler(instance, pushNotificationHandlerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectHomeTabProvider(instance, homeTabProvider.get());
    injectFetchPromptsUseCase(instance, fetchPromptsUseCaseProvider.get());
    injectPushNotificationsAnalytics(instance, pushNotificationsAnalyticsProvider.get());
    injectOnboardingAnalytics(instance, onboardingAnalyticsProvider.get());
    // Only the Starter nested in NavigationExtensionSyncWorker is injected, not the worker itself.
    injectNavigationExtensionUpdateSyncStarter(instance, navigationExtensionUpdateSyncStarterProvider.get());
    injectPromptHandler(instance, promptHandlerProvider.get());
    injectSharingTargetProvider(instance, sharingTargetProvider.get());
    injectSharingAnalytics(instance, sharingAnalyticsProvider.get());
    injectRealmFileManager(instance, realmFileManagerProvider.get());
  }

  /**
   * Assigns the field directly and does no null check. Because it is written from this class, the
   * field must be visible within the package. The helper is public and static, so a value can be
   * set without a Provider or an injector instance.
   */
  public static void injectPushNotificationHandler(HomeActivity instance,
      PushNotificationHandler pushNotificationHandler) {
    instance.pushNotificationHandler = pushNotificationHandler;
  }

  /**
   * Same pattern as the other helpers: a direct field write with no check and no return value.
   */
  public static void injectAppPreferences(HomeActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectHomeTabProvider(HomeActivity instance, HomeTabProvider homeTabProvider) {
    instance.homeTabProvider = homeTabProvider;
  }

  /**
   * Stores the FetchPromptsUseCase on the activity. The PromptHandler is injected separately by
   * injectPromptHandler, and injectMembers sets that field four steps later.
   */
  public static void injectFetchPromptsUseCase(HomeActivity instance,
      FetchPromptsUseCase fetchPromptsUseCase) {
    instance.fetchPromptsUseCase = fetchPromptsUseCase;
  }

  public static void injectPushNotificationsAnalytics(HomeActivity instance,
      PushNotificationsAnalytics pushNotificationsAnalytics) {
    instance.pushNotificationsAnalytics = pushNotificationsAnalytics;
  }

  public static void injectOnboardingAnalytics(HomeActivity instance,
      OnboardingAnalytics onboardingAnalytics) {
    instance.onboardingAnalytics = onboardingAnalytics;
  }

  public static void injectNavigationExtensionUpdateSyncStarter(HomeActivity instance,
      NavigationExtensionSyncWorker.Starter navigationExtensionUpdateSyncStarter) {
    instance.navigationExtensionUpdateSyncStarter = navigationExtensionUpdateSyncStarter;
  }

  public static void injectPromptHandler(HomeActivity instance, PromptHandler promptHandler) {
    instance.promptHandler = promptHandler;
  }

  /**
   * Receives the object produced by the sharingTargetProvider field's get(), not the Provider
   * itself.
   */
  public static void injectSharingTargetProvider(HomeActivity instance,
      SharingTargetProvider sharingTargetProvider) {
    instance.sharingTargetProvider = sharingTargetProvider;
  }

  public static void injectSharingAnalytics(HomeActivity instance,
      SharingAnalytics sharingAnalytics) {
    instance.sharingAnalytics = sharingAnalytics;
  }

  /**
   * This is the last field written by injectMembers. Adding a HomeActivity dependency needs a
   * Provider field, a constructor parameter and a create parameter, a line in injectMembers, and a
   * helper like this one.
   */
  public static void injectRealmFileManager(HomeActivity instance,
      RealmFileManager realmFileManager) {
    instance.realmFileManager = realmFileManager;
  }
}
