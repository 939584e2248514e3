/*
 * Sets the injectable fields of an ImagesActivity from seventeen javax.inject Providers, acting as
 * a Dagger MembersInjector. The static create factory forwards the Providers to the constructor,
 * which keeps them in final fields without resolving any. Each injectMembers call then gets one
 * value per Provider. The first fourteen values go through the shared Activity_MembersInjector and
 * BaseActivity_MembersInjector setters. The last three are the file download, download observation
 * and download deletion use cases, and this class's own static helpers assign them.
 */
package ch.beekeeper.sdk.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import ch.beekeeper.sdk.core.analytics.Analytics;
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
import ch.beekeeper.sdk.ui.domains.files.usecases.DeleteDownloadUseCase;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileDownloadUseCase;
import ch.beekeeper.sdk.ui.domains.files.usecases.ObserveFileDownloadUseCase;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImagesActivity_MembersInjector implements MembersInjector<ImagesActivity> {
  private final Provider<BeekeeperColors> colorsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BeekeeperConfig> beekeeperConfigProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Yields the ConnectivityService that is passed to BaseActivity_MembersInjector.injectNetwork,
   * so the field name does not match the injected type.
   */
  private final Provider<ConnectivityService> networkProvider;

  private final Provider<BeekeeperCredentials> credentialsProvider;

  private final Provider<RealmFactory> realmFactoryProvider;

  /**
   * This field is the javax.inject Provider that yields a SchedulerProvider, not the
   * SchedulerProvider itself.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AuthenticationErrorManager> authenticationErrorManagerProvider;

  private final Provider<LogoutManager> logoutManagerProvider;

  private final Provider<ClientConfigObserver> clientConfigObserverProvider;

  /**
   * The three use-case Providers starting here are the only dependencies this injector adds beyond
   * the fourteen it shares with the HomeActivity injector.
   */
  private final Provider<FileDownloadUseCase> fileDownloadUseCaseProvider;

  private final Provider<ObserveFileDownloadUseCase> observeFileDownloadUseCaseProvider;

  private final Provider<DeleteDownloadUseCase> deleteDownloadUseCaseProvider;

  /**
   * Keeps the Providers without calling get(), so no dependency is created until injectMembers
   * runs.
   */
  public ImagesActivity_MembersInjector(Provider<BeekeeperColors> colorsProvider,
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
      Provider<FileDownloadUseCase> fileDownloadUseCaseProvider,
      Provider<ObserveFileDownloadUseCase> observeFileDownloadUseCaseProvider,
      Provider<DeleteDownloadUseCase> deleteDownloadUseCaseProvider) {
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
    this.fileDownloadUseCaseProvider = fileDownloadUseCaseProvider;
    this.observeFileDownloadUseCaseProvider = observeFileDownloadUseCaseProvider;
    this.deleteDownloadUseCaseProvider = deleteDownloadUseCaseProvider;
  }

  /**
   * Forwards all seventeen Providers unchanged to the constructor and exposes the result as the
   * MembersInjector interface.
   */
  public static MembersInjector<ImagesActivity> create(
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
      Provider<FileDownloadUseCase> fileDownloadUseCaseProvider,
      Provider<ObserveFileDownloadUseCase> observeFileDownloadUseCaseProvider,
      Provider<DeleteDownloadUseCase> deleteDownloadUseCaseProvider) {
    return new ImagesActivity_MembersInjector(colorsProvider, analyticsProvider, viewModelFactoryProvider, beekeeperConfigProvider, preferencesProvider, featureFlagsProvider, errorHandlerProvider, networkProvider, credentialsProvider, realmFactoryProvider, schedulerProvider, authenticationErrorManagerProvider, logoutManagerProvider, clientConfigObserverProvider, fileDownloadUseCaseProvider, observeFileDownloadUseCaseProvider, deleteDownloadUseCaseProvider);
  }

  /**
   * Resolves each Provider once per call, just before its setter. A failing get() leaves the
   * earlier fields set and the later ones unchanged. A repeat call replaces every field with new
   * get() results.
   */
  @Override
  public void injectMembers(ImagesActivity instance) {
    // The fourteen shared setters run first, in the same order HomeActivity_MembersInjector uses,
    // and they accept an ImagesActivity as their instance.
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
    // Only from here are ImagesActivity's own fields written, through the static helpers below.
    injectFileDownloadUseCase(instance, fileDownloadUseCaseProvider.get());
    injectObserveFileDownloadUseCase(instance, observeFileDownloadUseCaseProvider.get());
    injectDeleteDownloadUseCase(instance, deleteDownloadUseCaseProvider.get());
  }

  /**
   * Writes the field directly with no null check. The helper is public and static, so a value can
   * be set without a Provider or an injector instance.
   */
  public static void injectFileDownloadUseCase(ImagesActivity instance,
      FileDownloadUseCase fileDownloadUseCase) {
    instance.fileDownloadUseCase = fileDownloadUseCase;
  }

  /**
   * Follows the same direct-write pattern and stores the observer use case independently of the
   * download use case set just before it.
   */
  public static void injectObserveFileDownloadUseCase(ImagesActivity instance,
      ObserveFileDownloadUseCase observeFileDownloadUseCase) {
    instance.observeFileDownloadUseCase = observeFileDownloadUseCase;
  }

  /**
   * This is the last of the three own helpers. A new ImagesActivity dependency needs a matching
   * field, a constructor and create parameter, an injectMembers line, and a helper like this.
   */
  public static void injectDeleteDownloadUseCase(ImagesActivity instance,
      DeleteDownloadUseCase deleteDownloadUseCase) {
    instance.deleteDownloadUseCase = deleteDownloadUseCase;
  }
}
