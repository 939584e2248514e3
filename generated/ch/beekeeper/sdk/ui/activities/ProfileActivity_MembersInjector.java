/*
 * Fills the injectable fields of a ProfileActivity from eighteen Provider objects under Dagger's
 * MembersInjector contract. The constructor or the static create factory captures the providers in
 * final fields, and injectMembers later pulls one value from each and routes it to a static
 * setter. Fourteen values go through the setters on Activity_MembersInjector and
 * BaseActivity_MembersInjector, and the four profile-specific ones through setters declared here.
 * Those four public static setters can also assign a single field on their own.
 */
package ch.beekeeper.sdk.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import ch.beekeeper.sdk.core.analytics.Analytics;
import ch.beekeeper.sdk.core.analytics.domains.MiscAnalytics;
import ch.beekeeper.sdk.core.analytics.domains.ProfilesAnalytics;
import ch.beekeeper.sdk.core.authentication.BeekeeperCredentials;
import ch.beekeeper.sdk.core.config.BeekeeperConfig;
import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver;
import ch.beekeeper.sdk.core.domains.profiles.BlockedProfileIdsProvider;
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository;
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
 * Carries no state beyond its providers and never changes them after construction, so one instance
 * can inject many ProfileActivity objects, each getting values read from the providers at that
 * moment.
 */
public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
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
   * The four fields from here down feed only this activity; the fourteen above match the ones the
   * other two OnboardingVideo- and ProfileEditor-style injectors also pass to the shared helpers.
   */
  private final Provider<ProfilesAnalytics> profilesAnalyticsProvider;

  private final Provider<MiscAnalytics> miscAnalyticsProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Despite its name this is a Provider of BlockedProfileIdsProvider: its get() returns that inner
   * object, and the object, not this Provider, is what lands in the activity field of the same
   * name.
   */
  private final Provider<BlockedProfileIdsProvider> blockedProfileIdsProvider;

  /**
   * Saves all eighteen providers as given, with no null checks; a missing provider only shows up
   * as a NullPointerException on the first injectMembers call that reaches its get().
   */
  public ProfileActivity_MembersInjector(Provider<BeekeeperColors> colorsProvider,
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
      Provider<ProfilesAnalytics> profilesAnalyticsProvider,
      Provider<MiscAnalytics> miscAnalyticsProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<BlockedProfileIdsProvider> blockedProfileIdsProvider) {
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
    this.profilesAnalyticsProvider = profilesAnalyticsProvider;
    this.miscAnalyticsProvider = miscAnalyticsProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.blockedProfileIdsProvider = blockedProfileIdsProvider;
  }

  /**
   * Passes its arguments straight to the constructor in the same positions and returns the new
   * injector as the MembersInjector interface. Every parameter has a distinct type, so a misplaced
   * argument fails to compile instead of wiring the wrong object.
   */
  public static MembersInjector<ProfileActivity> create(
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
      Provider<ProfilesAnalytics> profilesAnalyticsProvider,
      Provider<MiscAnalytics> miscAnalyticsProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<BlockedProfileIdsProvider> blockedProfileIdsProvider) {
    return new ProfileActivity_MembersInjector(colorsProvider, analyticsProvider, viewModelFactoryProvider, beekeeperConfigProvider, preferencesProvider, featureFlagsProvider, errorHandlerProvider, networkProvider, credentialsProvider, realmFactoryProvider, schedulerProvider, authenticationErrorManagerProvider, logoutManagerProvider, clientConfigObserverProvider, profilesAnalyticsProvider, miscAnalyticsProvider, profileRepositoryProvider, blockedProfileIdsProvider);
  }

  /**
   * Runs in a fixed order: three values through Activity_MembersInjector, eleven through
   * BaseActivity_MembersInjector, then profilesAnalytics, miscAnalytics, profileRepository and
   * blockedProfileIdsProvider through this class. Each provider's get() is called exactly once. A
   * throwing get() stops the sequence, so earlier fields are set and later ones keep their
   * previous contents.
   */
  @Override
  public void injectMembers(ProfileActivity instance) {
    // The helpers of the other injectors accept ProfileActivity here, which compiles only while
    // the activity stays assignable to the instance type they declare.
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
    // The four local fields are assigned after all shared ones; their relative order has no effect
    // here, since each setter only writes its own field.
    injectProfilesAnalytics(instance, profilesAnalyticsProvider.get());
    injectMiscAnalytics(instance, miscAnalyticsProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectBlockedProfileIdsProvider(instance, blockedProfileIdsProvider.get());
  }

  /**
   * Direct field write with no null check; whatever the provider returned, null included, is
   * stored, and the write requires profilesAnalytics to stay visible to this package.
   */
  public static void injectProfilesAnalytics(ProfileActivity instance,
      ProfilesAnalytics profilesAnalytics) {
    instance.profilesAnalytics = profilesAnalytics;
  }

  /**
   * Overwrites any earlier miscAnalytics, so a second call on the same activity replaces the first
   * object.
   */
  public static void injectMiscAnalytics(ProfileActivity instance, MiscAnalytics miscAnalytics) {
    instance.miscAnalytics = miscAnalytics;
  }

  /**
   * Stores the ProfileRepository object itself; this injector makes no copy of it and does not
   * check it.
   */
  public static void injectProfileRepository(ProfileActivity instance,
      ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  /**
   * Stores the object that the outer Provider produced, so the activity field holds a
   * BlockedProfileIdsProvider, never the javax.inject wrapper.
   */
  public static void injectBlockedProfileIdsProvider(ProfileActivity instance,
      BlockedProfileIdsProvider blockedProfileIdsProvider) {
    instance.blockedProfileIdsProvider = blockedProfileIdsProvider;
  }
}
