/*
 * Fills the dependency fields of a StreamPostActivity from twenty Dagger providers. The
 * constructor and the static create factory only store the providers, and injectMembers later
 * resolves each one with get() and hands the value to a static setter. The first fourteen values
 * go through the setters of Activity_MembersInjector and BaseActivity_MembersInjector, in the same
 * order as in SettingsActivity_MembersInjector. The last six are set by this class's own setters,
 * for drafts, push notification handling, profiles, stream analytics and the blocked profile and
 * post id sources. Every setter is a plain assignment to a field of the activity, with no checks
 * on the value.
 */
package ch.beekeeper.sdk.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import ch.beekeeper.sdk.core.analytics.Analytics;
import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics;
import ch.beekeeper.sdk.core.authentication.BeekeeperCredentials;
import ch.beekeeper.sdk.core.config.BeekeeperConfig;
import ch.beekeeper.sdk.core.database.DraftsDatabase;
import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver;
import ch.beekeeper.sdk.core.domains.profiles.BlockedProfileIdsProvider;
import ch.beekeeper.sdk.core.domains.profiles.ProfileServiceProvider;
import ch.beekeeper.sdk.core.domains.streams.posts.BlockedPostIdsProvider;
import ch.beekeeper.sdk.core.network.AuthenticationErrorManager;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.ui.authentication.LogoutManager;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationHandler;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger MembersInjector for an activity the framework creates itself, so dependencies arrive by
 * field assignment after construction rather than through a constructor.
 */
public final class StreamPostActivity_MembersInjector implements MembersInjector<StreamPostActivity> {
  /**
   * The first fourteen provider fields mirror those of SettingsActivity_MembersInjector by type
   * and name; the six after clientConfigObserverProvider are specific to this activity.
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

  /**
   * The six activity-specific providers follow, in the same order as they are resolved in
   * injectMembers.
   */
  private final Provider<DraftsDatabase> draftsProvider;

  private final Provider<PushNotificationHandler> pushNotificationHandlerProvider;

  /**
   * Despite the field name, this is a provider of a ProfileServiceProvider value, which
   * injectProfileService stores in the activity's profileService field.
   */
  private final Provider<ProfileServiceProvider> profileServiceProvider;

  private final Provider<StreamsAnalytics> streamsAnalyticsProvider;

  private final Provider<BlockedProfileIdsProvider> blockedProfileIdsProvider;

  private final Provider<BlockedPostIdsProvider> blockedPostIdsProvider;

  /**
   * Stores all twenty providers without resolving any. Resolution happens in injectMembers, so a
   * provider whose bindings are not ready yet does no harm here, and a null provider only fails
   * later, with a NullPointerException on its get().
   */
  public StreamPostActivity_MembersInjector(Provider<BeekeeperColors> colorsProvider,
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
      Provider<DraftsDatabase> draftsProvider,
      Provider<PushNotificationHandler> pushNotificationHandlerProvider,
      Provider<ProfileServiceProvider> profileServiceProvider,
      Provider<StreamsAnalytics> streamsAnalyticsProvider,
      Provider<BlockedProfileIdsProvider> blockedProfileIdsProvider,
      Provider<BlockedPostIdsProvider> blockedPostIdsProvider) {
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
    this.draftsProvider = draftsProvider;
    this.pushNotificationHandlerProvider = pushNotificationHandlerProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.streamsAnalyticsProvider = streamsAnalyticsProvider;
    this.blockedProfileIdsProvider = blockedProfileIdsProvider;
    this.blockedPostIdsProvider = blockedPostIdsProvider;
  }

  /**
   * Static factory with parameters in exactly the constructor's order; each parameter has a
   * distinct Provider type, so a wrong ordering is a compile error rather than a silent mix-up.
   */
  public static MembersInjector<StreamPostActivity> create(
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
      Provider<DraftsDatabase> draftsProvider,
      Provider<PushNotificationHandler> pushNotificationHandlerProvider,
      Provider<ProfileServiceProvider> profileServiceProvider,
      Provider<StreamsAnalytics> streamsAnalyticsProvider,
      Provider<BlockedProfileIdsProvider> blockedProfileIdsProvider,
      Provider<BlockedPostIdsProvider> blockedPostIdsProvider) {
    return new StreamPostActivity_MembersInjector(colorsProvider, analyticsProvider, viewModelFactoryProvider, beekeeperConfigProvider, preferencesProvider, featureFlagsProvider, errorHandlerProvider, networkProvider, credentialsProvider, realmFactoryProvider, schedulerProvider, authenticationErrorManagerProvider, logoutManagerProvider, clientConfigObserverProvider, draftsProvider, pushNotificationHandlerProvider, profileServiceProvider, streamsAnalyticsProvider, blockedProfileIdsProvider, blockedPostIdsProvider);
  }

  /**
   * Asks each provider for a value on every call, so injecting the same instance twice replaces
   * every field with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(StreamPostActivity instance) {
    // Calls run strictly in sequence. If, say, the get() at the fifteenth step (drafts) throws,
    // the first fourteen fields are already set and the remaining six stay at their previous
    // values.
    Activity_MembersInjector.injectColors(instance, colorsProvider.get());
    Activity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    Activity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Eleven fields are set through BaseActivity_MembersInjector, between the three handled by
    // Activity_MembersInjector and the six handled by this class.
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
    // From here on, the activity-specific fields are set through the static setters below, in the
    // order their providers are declared.
    injectDrafts(instance, draftsProvider.get());
    injectPushNotificationHandler(instance, pushNotificationHandlerProvider.get());
    // The value from profileServiceProvider goes into the activity's profileService field through
    // injectProfileService.
    injectProfileService(instance, profileServiceProvider.get());
    injectStreamsAnalytics(instance, streamsAnalyticsProvider.get());
    // Both blocked-id sources are set last, so by the time they are assigned every other field of
    // the activity has already been filled.
    injectBlockedProfileIdsProvider(instance, blockedProfileIdsProvider.get());
    injectBlockedPostIdsProvider(instance, blockedPostIdsProvider.get());
  }

  /**
   * Each of the setters below is public and static, so other generated code can assign one field
   * without building the injector. Each one writes a package-visible field directly, so these
   * fields must not become private.
   */
  public static void injectDrafts(StreamPostActivity instance, DraftsDatabase drafts) {
    instance.drafts = drafts;
  }

  /**
   * Plain assignment with no null check; a null returned by the provider ends up in the field
   * unchanged.
   */
  public static void injectPushNotificationHandler(StreamPostActivity instance,
      PushNotificationHandler pushNotificationHandler) {
    instance.pushNotificationHandler = pushNotificationHandler;
  }

  /**
   * Takes the ProfileServiceProvider value itself, not a javax.inject Provider, and stores it
   * under the shorter field name profileService.
   */
  public static void injectProfileService(StreamPostActivity instance,
      ProfileServiceProvider profileService) {
    instance.profileService = profileService;
  }

  /**
   * Sets the stream-specific analytics field; the general Analytics field is set separately
   * through Activity_MembersInjector.
   */
  public static void injectStreamsAnalytics(StreamPostActivity instance,
      StreamsAnalytics streamsAnalytics) {
    instance.streamsAnalytics = streamsAnalytics;
  }

  /**
   * Parameter and field share the name blockedProfileIdsProvider, so the instance prefix is what
   * makes this write to the activity.
   */
  public static void injectBlockedProfileIdsProvider(StreamPostActivity instance,
      BlockedProfileIdsProvider blockedProfileIdsProvider) {
    instance.blockedProfileIdsProvider = blockedProfileIdsProvider;
  }

  /**
   * Mirrors the profile-id setter for blocked post ids and is the final assignment made during
   * injectMembers.
   */
  public static void injectBlockedPostIdsProvider(StreamPostActivity instance,
      BlockedPostIdsProvider blockedPostIdsProvider) {
    instance.blockedPostIdsProvider = blockedPostIdsProvider;
  }
}
