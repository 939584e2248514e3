/*
 * Builds LogoutManager instances through constructor injection from fifteen providers. The
 * dependencies span an Android Context, API clients, credentials, analytics, both preference
 * stores, feature flags, push-notification and permission components, the app lock, client-config
 * deletion and Realm file management. The constructor and create only keep the providers; get
 * resolves all fifteen in one pass and forwards them positionally to newInstance, which calls the
 * LogoutManager constructor. Nothing is cached here, so each get call yields a new LogoutManager.
 * Callers that already hold the values can call newInstance directly and skip the providers.
 */
package ch.beekeeper.sdk.ui.authentication;

import android.content.Context;

import ch.beekeeper.sdk.core.analytics.Analytics;
import ch.beekeeper.sdk.core.analytics.domains.UserSessionAnalytics;
import ch.beekeeper.sdk.core.authentication.BeekeeperCredentials;
import ch.beekeeper.sdk.core.client.v2.APIManager;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;
import ch.beekeeper.sdk.core.database.RealmFileManager;
import ch.beekeeper.sdk.core.domains.config.usecases.DeleteClientConfigUseCase;
import ch.beekeeper.sdk.core.preferences.AppPreferences;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.ui.pincode.AppLockController;
import ch.beekeeper.sdk.ui.pushnotifications.NotificationPermissionRepository;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationPublisher;
import ch.beekeeper.sdk.ui.utils.AppStateHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends Provider, so this object can itself be passed
 * wherever a Provider of LogoutManager is expected, including to other factories.
 */
public final class LogoutManager_Factory implements Factory<LogoutManager> {
  /**
   * The Context arrives through a provider like every other dependency; which Context is supplied
   * is decided by the binding, not by this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BeekeeperClient> beekeeperClientProvider;

  private final Provider<BeekeeperCredentials> credentialsProvider;

  private final Provider<APIManager> apiManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserSessionAnalytics> userSessionAnalyticsProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<PushNotificationPublisher> pushNotificationPublisherProvider;

  private final Provider<AppStateHelper> appStateProvider;

  private final Provider<AppLockController> appLockControllerProvider;

  private final Provider<DeleteClientConfigUseCase> deleteClientConfigUseCaseProvider;

  private final Provider<RealmFileManager> realmFileManagerProvider;

  private final Provider<NotificationPermissionRepository> notificationPermissionRepositoryProvider;

  /**
   * Stores the fifteen providers without calling get, so creating the factory resolves nothing and
   * cannot fail on a dependency.
   */
  public LogoutManager_Factory(Provider<Context> contextProvider,
      Provider<BeekeeperClient> beekeeperClientProvider,
      Provider<BeekeeperCredentials> credentialsProvider,
      Provider<APIManager> apiManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<UserSessionAnalytics> userSessionAnalyticsProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<PushNotificationPublisher> pushNotificationPublisherProvider,
      Provider<AppStateHelper> appStateProvider,
      Provider<AppLockController> appLockControllerProvider,
      Provider<DeleteClientConfigUseCase> deleteClientConfigUseCaseProvider,
      Provider<RealmFileManager> realmFileManagerProvider,
      Provider<NotificationPermissionRepository> notificationPermissionRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.beekeeperClientProvider = beekeeperClientProvider;
    this.credentialsProvider = credentialsProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.userSessionAnalyticsProvider = userSessionAnalyticsProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.pushNotificationPublisherProvider = pushNotificationPublisherProvider;
    this.appStateProvider = appStateProvider;
    this.appLockControllerProvider = appLockControllerProvider;
    this.deleteClientConfigUseCaseProvider = deleteClientConfigUseCaseProvider;
    this.realmFileManagerProvider = realmFileManagerProvider;
    this.notificationPermissionRepositoryProvider = notificationPermissionRepositoryProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in declaration order.
   * If one throws, the later providers are never asked and no LogoutManager is built. Whether two
   * get calls share dependency objects depends on each provider's own scoping; this method caches
   * nothing and returns a fresh LogoutManager every time.
   */
  @Override
  public LogoutManager get() {
    return newInstance(contextProvider.get(), beekeeperClientProvider.get(), credentialsProvider.get(), apiManagerProvider.get(), analyticsProvider.get(), userSessionAnalyticsProvider.get(), userPreferencesProvider.get(), appPreferencesProvider.get(), featureFlagsProvider.get(), pushNotificationPublisherProvider.get(), appStateProvider.get(), appLockControllerProvider.get(), deleteClientConfigUseCaseProvider.get(), realmFileManagerProvider.get(), notificationPermissionRepositoryProvider.get());
  }

  /**
   * Static factory that keeps the same fifteen-parameter order as the constructor. It adds no
   * behavior and exists so callers need not use new directly.
   */
  public static LogoutManager_Factory create(Provider<Context> contextProvider,
      Provider<BeekeeperClient> beekeeperClientProvider,
      Provider<BeekeeperCredentials> credentialsProvider,
      Provider<APIManager> apiManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<UserSessionAnalytics> userSessionAnalyticsProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<PushNotificationPublisher> pushNotificationPublisherProvider,
      Provider<AppStateHelper> appStateProvider,
      Provider<AppLockController> appLockControllerProvider,
      Provider<DeleteClientConfigUseCase> deleteClientConfigUseCaseProvider,
      Provider<RealmFileManager> realmFileManagerProvider,
      Provider<NotificationPermissionRepository> notificationPermissionRepositoryProvider) {
    return new LogoutManager_Factory(contextProvider, beekeeperClientProvider, credentialsProvider, apiManagerProvider, analyticsProvider, userSessionAnalyticsProvider, userPreferencesProvider, appPreferencesProvider, featureFlagsProvider, pushNotificationPublisherProvider, appStateProvider, appLockControllerProvider, deleteClientConfigUseCaseProvider, realmFileManagerProvider, notificationPermissionRepositoryProvider);
  }

  /**
   * Every parameter type differs, so the compiler rejects a call that swaps two of them. The
   * parameter order here must still match the LogoutManager constructor, to which the values are
   * forwarded unchanged, nulls included.
   */
  public static LogoutManager newInstance(Context context, BeekeeperClient beekeeperClient,
      BeekeeperCredentials credentials, APIManager apiManager, Analytics analytics,
      UserSessionAnalytics userSessionAnalytics, UserPreferences userPreferences,
      AppPreferences appPreferences, FeatureFlags featureFlags,
      PushNotificationPublisher pushNotificationPublisher, AppStateHelper appState,
      AppLockController appLockController, DeleteClientConfigUseCase deleteClientConfigUseCase,
      RealmFileManager realmFileManager,
      NotificationPermissionRepository notificationPermissionRepository) {
    // Creates a new object on each call and stores nothing in the factory, so two calls with the
    // same arguments give two separate LogoutManager instances.
    return new LogoutManager(context, beekeeperClient, credentials, apiManager, analytics, userSessionAnalytics, userPreferences, appPreferences, featureFlags, pushNotificationPublisher, appState, appLockController, deleteClientConfigUseCase, realmFileManager, notificationPermissionRepository);
  }
}
