/*
 * Builds MoreViewModel instances through constructor injection from seven dependencies: the
 * application, feature flags, a use case that observes filtered more items, three
 * navigation-extension use cases (click, update if needed, fetch) and the user preferences. get
 * pulls one value from each provider and passes them to newInstance, which calls the constructor,
 * so each get returns a new view model. create and the constructor take the same providers in the
 * same order.
 */
package ch.beekeeper.sdk.ui.domains.more.viewmodels;

import android.app.Application;

import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.ui.domains.more.adapters.ObserveFilteredMoreItemsUseCase;
import ch.beekeeper.sdk.ui.domains.more.usecases.ClickNavigationExtensionUseCase;
import ch.beekeeper.sdk.ui.domains.more.usecases.FetchNavigationExtensionsUseCase;
import ch.beekeeper.sdk.ui.domains.more.usecases.UpdateNavigationExtensionsIfNeededUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores only providers, so the factory itself can be reused for any number of view models.
 */
public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<ObserveFilteredMoreItemsUseCase> observeFilteredMoreItemsUseCaseProvider;

  private final Provider<ClickNavigationExtensionUseCase> clickNavigationExtensionUseCaseProvider;

  private final Provider<UpdateNavigationExtensionsIfNeededUseCase> updateNavigationExtensionsIfNeededUseCaseProvider;

  private final Provider<FetchNavigationExtensionsUseCase> fetchNavigationExtensionsUseCaseProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * The parameter order matches create, get and newInstance. Every provider has a distinct type
   * argument, so swapping two of them fails to compile.
   */
  public MoreViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<ObserveFilteredMoreItemsUseCase> observeFilteredMoreItemsUseCaseProvider,
      Provider<ClickNavigationExtensionUseCase> clickNavigationExtensionUseCaseProvider,
      Provider<UpdateNavigationExtensionsIfNeededUseCase> updateNavigationExtensionsIfNeededUseCaseProvider,
      Provider<FetchNavigationExtensionsUseCase> fetchNavigationExtensionsUseCaseProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.observeFilteredMoreItemsUseCaseProvider = observeFilteredMoreItemsUseCaseProvider;
    this.clickNavigationExtensionUseCaseProvider = clickNavigationExtensionUseCaseProvider;
    this.updateNavigationExtensionsIfNeededUseCaseProvider = updateNavigationExtensionsIfNeededUseCaseProvider;
    this.fetchNavigationExtensionsUseCaseProvider = fetchNavigationExtensionsUseCaseProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public MoreViewModel get() {
    // The seven provider calls run left to right in constructor parameter order. If one throws, no
    // view model is built, though the providers already called have done their work.
    return newInstance(applicationProvider.get(), featureFlagsProvider.get(), observeFilteredMoreItemsUseCaseProvider.get(), clickNavigationExtensionUseCaseProvider.get(), updateNavigationExtensionsIfNeededUseCaseProvider.get(), fetchNavigationExtensionsUseCaseProvider.get(), userPreferencesProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same seven providers.
   */
  public static MoreViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<ObserveFilteredMoreItemsUseCase> observeFilteredMoreItemsUseCaseProvider,
      Provider<ClickNavigationExtensionUseCase> clickNavigationExtensionUseCaseProvider,
      Provider<UpdateNavigationExtensionsIfNeededUseCase> updateNavigationExtensionsIfNeededUseCaseProvider,
      Provider<FetchNavigationExtensionsUseCase> fetchNavigationExtensionsUseCaseProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new MoreViewModel_Factory(applicationProvider, featureFlagsProvider, observeFilteredMoreItemsUseCaseProvider, clickNavigationExtensionUseCaseProvider, updateNavigationExtensionsIfNeededUseCaseProvider, fetchNavigationExtensionsUseCaseProvider, userPreferencesProvider);
  }

  /**
   * Builds the view model directly from values the caller already holds, passing them unchanged to
   * the constructor in the same order.
   */
  public static MoreViewModel newInstance(Application application, FeatureFlags featureFlags,
      ObserveFilteredMoreItemsUseCase observeFilteredMoreItemsUseCase,
      ClickNavigationExtensionUseCase clickNavigationExtensionUseCase,
      UpdateNavigationExtensionsIfNeededUseCase updateNavigationExtensionsIfNeededUseCase,
      FetchNavigationExtensionsUseCase fetchNavigationExtensionsUseCase,
      UserPreferences userPreferences) {
    return new MoreViewModel(application, featureFlags, observeFilteredMoreItemsUseCase, clickNavigationExtensionUseCase, updateNavigationExtensionsIfNeededUseCase, fetchNavigationExtensionsUseCase, userPreferences);
  }
}
