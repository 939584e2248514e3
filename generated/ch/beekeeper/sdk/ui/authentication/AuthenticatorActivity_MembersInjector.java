/*
 * Populates nine dependency fields of an existing AuthenticatorActivity, covering configuration,
 * credentials, preferences, colors, feature flags, app state, connectivity, client-config fetching
 * and Realm transaction handling. The constructor and create only keep the providers.
 * injectMembers later resolves each one with a single get call, in declaration order, and passes
 * the value to a static setter that writes the matching field. Because the setters are public and
 * static, a caller can set a single field without building the injector or touching the other
 * providers.
 */
package ch.beekeeper.sdk.ui.authentication;

import ch.beekeeper.sdk.core.authentication.BeekeeperCredentials;
import ch.beekeeper.sdk.core.config.BeekeeperConfig;
import ch.beekeeper.sdk.core.database.RealmTransactionHandler;
import ch.beekeeper.sdk.core.domains.config.usecases.FetchAndStoreClientConfigUseCase;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.utils.AppStateHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes fields on an instance created by someone else rather than constructing one, so every
 * field assigned below must be visible from this package.
 */
public final class AuthenticatorActivity_MembersInjector implements MembersInjector<AuthenticatorActivity> {
  /**
   * Each provider field is final and set once in the constructor. Nothing in this class caches the
   * values they produce, so every injection asks the providers anew.
   */
  private final Provider<BeekeeperConfig> beekeeperConfigProvider;

  private final Provider<BeekeeperCredentials> credentialsProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<BeekeeperColors> colorsProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<AppStateHelper> appStateProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<FetchAndStoreClientConfigUseCase> fetchAndStoreClientConfigUseCaseProvider;

  private final Provider<RealmTransactionHandler> realmTransactionHandlerProvider;

  /**
   * No get call happens here, so the injector can be built before any of its dependencies can be
   * produced.
   */
  public AuthenticatorActivity_MembersInjector(Provider<BeekeeperConfig> beekeeperConfigProvider,
      Provider<BeekeeperCredentials> credentialsProvider,
      Provider<UserPreferences> preferencesProvider, Provider<BeekeeperColors> colorsProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<AppStateHelper> appStateProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<FetchAndStoreClientConfigUseCase> fetchAndStoreClientConfigUseCaseProvider,
      Provider<RealmTransactionHandler> realmTransactionHandlerProvider) {
    this.beekeeperConfigProvider = beekeeperConfigProvider;
    this.credentialsProvider = credentialsProvider;
    this.preferencesProvider = preferencesProvider;
    this.colorsProvider = colorsProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.appStateProvider = appStateProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.fetchAndStoreClientConfigUseCaseProvider = fetchAndStoreClientConfigUseCaseProvider;
    this.realmTransactionHandlerProvider = realmTransactionHandlerProvider;
  }

  /**
   * Static factory returning the MembersInjector interface. It forwards the nine providers in the
   * constructor's positional order; every type is distinct, so a swapped argument is rejected at
   * compile time.
   */
  public static MembersInjector<AuthenticatorActivity> create(
      Provider<BeekeeperConfig> beekeeperConfigProvider,
      Provider<BeekeeperCredentials> credentialsProvider,
      Provider<UserPreferences> preferencesProvider, Provider<BeekeeperColors> colorsProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<AppStateHelper> appStateProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<FetchAndStoreClientConfigUseCase> fetchAndStoreClientConfigUseCaseProvider,
      Provider<RealmTransactionHandler> realmTransactionHandlerProvider) {
    return new AuthenticatorActivity_MembersInjector(beekeeperConfigProvider, credentialsProvider, preferencesProvider, colorsProvider, featureFlagsProvider, appStateProvider, connectivityServiceProvider, fetchAndStoreClientConfigUseCaseProvider, realmTransactionHandlerProvider);
  }

  /**
   * Makes nine get calls per invocation, one for each provider, and assigns each value before
   * resolving the next. Injecting the same activity twice re-resolves everything and replaces all
   * nine fields with what the providers return on the second call.
   */
  @Override
  public void injectMembers(AuthenticatorActivity instance) {
    // Resolved first. If this get throws, none of the later providers is asked and none of the
    // later fields is written.
    injectBeekeeperConfig(instance, beekeeperConfigProvider.get());
    injectCredentials(instance, credentialsProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectColors(instance, colorsProvider.get());
    injectFeatureFlags(instance, featureFlagsProvider.get());
    injectAppState(instance, appStateProvider.get());
    injectConnectivityService(instance, connectivityServiceProvider.get());
    injectFetchAndStoreClientConfigUseCase(instance, fetchAndStoreClientConfigUseCaseProvider.get());
    // The last assignment. Once it returns, every field named in the constructor has been written
    // during this call.
    injectRealmTransactionHandler(instance, realmTransactionHandlerProvider.get());
  }

  public static void injectBeekeeperConfig(AuthenticatorActivity instance,
      BeekeeperConfig beekeeperConfig) {
    // A direct field write with no check: a null argument is stored as is, and any earlier value
    // is replaced.
    instance.beekeeperConfig = beekeeperConfig;
  }

  public static void injectCredentials(AuthenticatorActivity instance,
      BeekeeperCredentials credentials) {
    instance.credentials = credentials;
  }

  public static void injectPreferences(AuthenticatorActivity instance,
      UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectColors(AuthenticatorActivity instance, BeekeeperColors colors) {
    instance.colors = colors;
  }

  public static void injectFeatureFlags(AuthenticatorActivity instance,
      FeatureFlags featureFlags) {
    instance.featureFlags = featureFlags;
  }

  public static void injectAppState(AuthenticatorActivity instance, AppStateHelper appState) {
    instance.appState = appState;
  }

  public static void injectConnectivityService(AuthenticatorActivity instance,
      ConnectivityService connectivityService) {
    instance.connectivityService = connectivityService;
  }

  public static void injectFetchAndStoreClientConfigUseCase(AuthenticatorActivity instance,
      FetchAndStoreClientConfigUseCase fetchAndStoreClientConfigUseCase) {
    instance.fetchAndStoreClientConfigUseCase = fetchAndStoreClientConfigUseCase;
  }

  public static void injectRealmTransactionHandler(AuthenticatorActivity instance,
      RealmTransactionHandler realmTransactionHandler) {
    // Like the other setters, this can be called on its own, for instance to swap one dependency
    // on an instance that has already been injected.
    instance.realmTransactionHandler = realmTransactionHandler;
  }
}
