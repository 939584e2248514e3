/*
 * Fills the dependency fields of an already constructed AuthenticationManager from nine
 * javax.inject providers. The constructor and create only keep the providers, and none is resolved
 * until injectMembers runs. That method calls each provider's get once and passes the result to a
 * matching static setter, which assigns it to the same-named field on the instance. The static
 * setters are public, so a caller can set one field directly without building the injector or
 * resolving the other providers.
 */
package ch.beekeeper.sdk.ui.authentication;

import ch.beekeeper.sdk.core.analytics.Analytics;
import ch.beekeeper.sdk.core.authentication.BeekeeperCredentials;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver;
import ch.beekeeper.sdk.core.domains.config.usecases.FetchAndStoreClientConfigUseCase;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.ui.utils.AppStateHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so it never constructs an AuthenticationManager itself. The
 * instance must be created elsewhere and passed in, and its fields are written directly, so they
 * cannot be private.
 */
public final class AuthenticationManager_MembersInjector implements MembersInjector<AuthenticationManager> {
  private final Provider<BeekeeperClient> clientProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<BeekeeperCredentials> credentialsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AppStateHelper> appStateProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<FetchAndStoreClientConfigUseCase> fetchAndStoreClientConfigUseCaseProvider;

  private final Provider<ClientConfigObserver> clientConfigObserverProvider;

  /**
   * Despite its name, this field holds the Provider wrapper; the resolved SchedulerProvider value
   * appears only as the parameter of injectSchedulerProvider.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Only stores the providers and makes no get call, so building the injector resolves no
   * dependency.
   */
  public AuthenticationManager_MembersInjector(Provider<BeekeeperClient> clientProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<BeekeeperCredentials> credentialsProvider, Provider<Analytics> analyticsProvider,
      Provider<AppStateHelper> appStateProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<FetchAndStoreClientConfigUseCase> fetchAndStoreClientConfigUseCaseProvider,
      Provider<ClientConfigObserver> clientConfigObserverProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.clientProvider = clientProvider;
    this.preferencesProvider = preferencesProvider;
    this.credentialsProvider = credentialsProvider;
    this.analyticsProvider = analyticsProvider;
    this.appStateProvider = appStateProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.fetchAndStoreClientConfigUseCaseProvider = fetchAndStoreClientConfigUseCaseProvider;
    this.clientConfigObserverProvider = clientConfigObserverProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Static factory returning the interface type. It forwards the nine providers in the
   * constructor's positional order; every parameter type differs, so swapping two arguments fails
   * to compile.
   */
  public static MembersInjector<AuthenticationManager> create(
      Provider<BeekeeperClient> clientProvider, Provider<UserPreferences> preferencesProvider,
      Provider<BeekeeperCredentials> credentialsProvider, Provider<Analytics> analyticsProvider,
      Provider<AppStateHelper> appStateProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<FetchAndStoreClientConfigUseCase> fetchAndStoreClientConfigUseCaseProvider,
      Provider<ClientConfigObserver> clientConfigObserverProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new AuthenticationManager_MembersInjector(clientProvider, preferencesProvider, credentialsProvider, analyticsProvider, appStateProvider, featureFlagsProvider, fetchAndStoreClientConfigUseCaseProvider, clientConfigObserverProvider, schedulerProvider);
  }

  /**
   * Resolves the providers in declaration order and assigns each value at once. If a get call
   * throws, the fields before it are already written and the ones after it keep their previous
   * values. Calling this again on the same instance asks every provider again and overwrites all
   * nine fields.
   */
  @Override
  public void injectMembers(AuthenticationManager instance) {
    injectClient(instance, clientProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectCredentials(instance, credentialsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectAppState(instance, appStateProvider.get());
    injectFeatureFlags(instance, featureFlagsProvider.get());
    injectFetchAndStoreClientConfigUseCase(instance, fetchAndStoreClientConfigUseCaseProvider.get());
    injectClientConfigObserver(instance, clientConfigObserverProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  /**
   * A plain assignment with no check: whatever is passed, null included, is stored and replaces
   * any earlier value.
   */
  public static void injectClient(AuthenticationManager instance, BeekeeperClient client) {
    instance.client = client;
  }

  public static void injectPreferences(AuthenticationManager instance,
      UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectCredentials(AuthenticationManager instance,
      BeekeeperCredentials credentials) {
    instance.credentials = credentials;
  }

  public static void injectAnalytics(AuthenticationManager instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAppState(AuthenticationManager instance, AppStateHelper appState) {
    instance.appState = appState;
  }

  public static void injectFeatureFlags(AuthenticationManager instance, FeatureFlags featureFlags) {
    instance.featureFlags = featureFlags;
  }

  public static void injectFetchAndStoreClientConfigUseCase(AuthenticationManager instance,
      FetchAndStoreClientConfigUseCase fetchAndStoreClientConfigUseCase) {
    instance.fetchAndStoreClientConfigUseCase = fetchAndStoreClientConfigUseCase;
  }

  public static void injectClientConfigObserver(AuthenticationManager instance,
      ClientConfigObserver clientConfigObserver) {
    instance.clientConfigObserver = clientConfigObserver;
  }

  public static void injectSchedulerProvider(AuthenticationManager instance,
      SchedulerProvider schedulerProvider) {
    // The parameter here is the resolved SchedulerProvider, not the Provider held in this
    // injector's field of the same name.
    instance.schedulerProvider = schedulerProvider;
  }
}
