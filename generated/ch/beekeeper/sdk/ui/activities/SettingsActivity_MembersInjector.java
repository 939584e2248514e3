/*
 * Fills the dependency fields of a SettingsActivity from fifteen Dagger providers. The providers
 * are stored at construction, either directly or through the static create factory, and none of
 * them is asked for a value until injectMembers runs. Each injectMembers call asks every provider
 * for a value and hands it to a static setter, one field at a time in a fixed order. The setters
 * of Activity_MembersInjector and BaseActivity_MembersInjector fill the common fields, and this
 * class's own setter fills settingsAnalytics last.
 */
package ch.beekeeper.sdk.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import ch.beekeeper.sdk.core.analytics.Analytics;
import ch.beekeeper.sdk.core.analytics.domains.SettingsAnalytics;
import ch.beekeeper.sdk.core.authentication.BeekeeperCredentials;
import ch.beekeeper.sdk.core.config.BeekeeperConfig;
import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver;
import ch.beekeeper.sdk.core.network.AuthenticationErrorManager;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.ui.authentication.LogoutManager;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract, so the component can fill fields on an activity it
 * did not construct itself.
 */
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * Each field holds a provider rather than a value, so whether get() returns a shared or a fresh
   * object is decided by the provider's binding and not by this class.
   */
  private final Provider<BeekeeperColors> colorsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BeekeeperConfig> beekeeperConfigProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ConnectivityService> networkProvider;

  private final Provider<BeekeeperCredentials> credentialsProvider;

  private final Provider<RealmFactory> realmFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AuthenticationErrorManager> authenticationErrorManagerProvider;

  private final Provider<LogoutManager> logoutManagerProvider;

  private final Provider<ClientConfigObserver> clientConfigObserverProvider;

  private final Provider<SettingsAnalytics> settingsAnalyticsProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector has no side effects
   * and resolves no dependency yet; a null provider only fails later, with a NullPointerException
   * on its get() inside injectMembers.
   */
  public SettingsActivity_MembersInjector(Provider<BeekeeperColors> colorsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BeekeeperConfig> beekeeperConfigProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ConnectivityService> networkProvider,
      Provider<BeekeeperCredentials> credentialsProvider,
      Provider<RealmFactory> realmFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AuthenticationErrorManager> authenticationErrorManagerProvider,
      Provider<LogoutManager> logoutManagerProvider,
      Provider<ClientConfigObserver> clientConfigObserverProvider,
      Provider<SettingsAnalytics> settingsAnalyticsProvider) {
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
    this.settingsAnalyticsProvider = settingsAnalyticsProvider;
  }

  /**
   * Static factory with the same fifteen parameters in the same order as the constructor; because
   * every parameter is a Provider of a different type, a swapped argument fails to compile rather
   * than mixing up fields.
   */
  public static MembersInjector<SettingsActivity> create(
      Provider<BeekeeperColors> colorsProvider, Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BeekeeperConfig> beekeeperConfigProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ConnectivityService> networkProvider,
      Provider<BeekeeperCredentials> credentialsProvider,
      Provider<RealmFactory> realmFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AuthenticationErrorManager> authenticationErrorManagerProvider,
      Provider<LogoutManager> logoutManagerProvider,
      Provider<ClientConfigObserver> clientConfigObserverProvider,
      Provider<SettingsAnalytics> settingsAnalyticsProvider) {
    return new SettingsActivity_MembersInjector(colorsProvider, analyticsProvider, viewModelFactoryProvider, beekeeperConfigProvider, preferencesProvider, featureFlagsProvider, errorHandlerProvider, networkProvider, credentialsProvider, realmFactoryProvider, schedulerProvider, authenticationErrorManagerProvider, logoutManagerProvider, clientConfigObserverProvider, settingsAnalyticsProvider);
  }

  /**
   * Sets fields on an already existing instance and returns nothing; calling it again resolves
   * every provider again and overwrites each field.
   */
  @Override
  public void injectMembers(SettingsActivity instance) {
    // The first three fields go through Activity_MembersInjector, the next eleven through
    // BaseActivity_MembersInjector, and one through this class. If a get() throws, the fields
    // after it in this sequence stay unset.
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
    // Set last, after all shared fields, using the setter defined below.
    injectSettingsAnalytics(instance, settingsAnalyticsProvider.get());
  }

  /**
   * Public and static so that other generated code can set this one field without creating the
   * whole injector.
   */
  public static void injectSettingsAnalytics(SettingsActivity instance,
      SettingsAnalytics settingsAnalytics) {
    // Plain field assignment from the same package, so settingsAnalytics on SettingsActivity must
    // stay visible in ch.beekeeper.sdk.ui.activities; making it private breaks compilation here.
    instance.settingsAnalytics = settingsAnalytics;
  }
}
