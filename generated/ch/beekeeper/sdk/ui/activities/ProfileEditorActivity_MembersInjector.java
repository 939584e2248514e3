/*
 * Fills the injectable fields of a ProfileEditorActivity from sixteen Provider objects under
 * Dagger's MembersInjector contract. Providers are saved once by the constructor or the static
 * create factory; values are only fetched when injectMembers runs. That method reads each provider
 * once and hands the value to a static setter, using Activity_MembersInjector and
 * BaseActivity_MembersInjector for fourteen shared fields and its own two setters for
 * settingsAnalytics and profilesAnalytics, which come last. The two local setters are public, so
 * one field can be set without the whole injector.
 */
package ch.beekeeper.sdk.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import ch.beekeeper.sdk.core.analytics.Analytics;
import ch.beekeeper.sdk.core.analytics.domains.ProfilesAnalytics;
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
 * Its only state is the set of final provider fields, untouched after construction, so one
 * injector can serve any number of ProfileEditorActivity objects.
 */
public final class ProfileEditorActivity_MembersInjector implements MembersInjector<ProfileEditorActivity> {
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

  /**
   * Only these last two providers are specific to this activity; the fourteen above follow the
   * same list and order as the other activity injectors.
   */
  private final Provider<SettingsAnalytics> settingsAnalyticsProvider;

  private final Provider<ProfilesAnalytics> profilesAnalyticsProvider;

  /**
   * Keeps the sixteen providers exactly as passed, without null checks, so a null provider fails
   * only later, with a NullPointerException when injectMembers calls its get().
   */
  public ProfileEditorActivity_MembersInjector(Provider<BeekeeperColors> colorsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BeekeeperConfig> beekeeperConfigProvider,
      Provider<UserPreferences> preferencesProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ConnectivityService> networkProvider,
      Provider<BeekeeperCredentials> credentialsProvider,
      Provider<RealmFactory> realmFactoryProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AuthenticationErrorManager> authenticationErrorManagerProvider,
      Provider<LogoutManager> logoutManagerProvider,
      Provider<ClientConfigObserver> clientConfigObserverProvider,
      Provider<SettingsAnalytics> settingsAnalyticsProvider,
      Provider<ProfilesAnalytics> profilesAnalyticsProvider) {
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
    this.profilesAnalyticsProvider = profilesAnalyticsProvider;
  }

  /**
   * Forwards each argument positionally to the constructor and returns the injector as the
   * MembersInjector interface. The sixteen parameter types are all distinct, so swapped arguments
   * cannot compile.
   */
  public static MembersInjector<ProfileEditorActivity> create(
      Provider<BeekeeperColors> colorsProvider, Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BeekeeperConfig> beekeeperConfigProvider,
      Provider<UserPreferences> preferencesProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ConnectivityService> networkProvider,
      Provider<BeekeeperCredentials> credentialsProvider,
      Provider<RealmFactory> realmFactoryProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AuthenticationErrorManager> authenticationErrorManagerProvider,
      Provider<LogoutManager> logoutManagerProvider,
      Provider<ClientConfigObserver> clientConfigObserverProvider,
      Provider<SettingsAnalytics> settingsAnalyticsProvider,
      Provider<ProfilesAnalytics> profilesAnalyticsProvider) {
    return new ProfileEditorActivity_MembersInjector(colorsProvider, analyticsProvider, viewModelFactoryProvider, beekeeperConfigProvider, preferencesProvider, featureFlagsProvider, errorHandlerProvider, networkProvider, credentialsProvider, realmFactoryProvider, schedulerProvider, authenticationErrorManagerProvider, logoutManagerProvider, clientConfigObserverProvider, settingsAnalyticsProvider, profilesAnalyticsProvider);
  }

  /**
   * Sets three fields through Activity_MembersInjector, eleven through
   * BaseActivity_MembersInjector, then settingsAnalytics and profilesAnalytics here, calling each
   * provider's get() once. If one get() throws, fields set before it remain and the rest keep
   * their earlier values, so the activity ends up partly injected.
   */
  @Override
  public void injectMembers(ProfileEditorActivity instance) {
    // Passing ProfileEditorActivity to these helpers compiles only while it is assignable to the
    // instance type each helper declares.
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
    // The two local fields are written after every shared one; each setter touches only its own
    // field, so their order does not matter.
    injectSettingsAnalytics(instance, settingsAnalyticsProvider.get());
    injectProfilesAnalytics(instance, profilesAnalyticsProvider.get());
  }

  /**
   * Assigns the field directly without a null check, so a null from the provider is stored as-is;
   * the write relies on settingsAnalytics being visible to this package.
   */
  public static void injectSettingsAnalytics(ProfileEditorActivity instance,
      SettingsAnalytics settingsAnalytics) {
    instance.settingsAnalytics = settingsAnalytics;
  }

  /**
   * Replaces any previous profilesAnalytics on the activity, so calling it again keeps only the
   * newer object.
   */
  public static void injectProfilesAnalytics(ProfileEditorActivity instance,
      ProfilesAnalytics profilesAnalytics) {
    instance.profilesAnalytics = profilesAnalytics;
  }
}
