/*
 * Builds AccountViewModel instances through constructor injection. get resolves the application,
 * the current-user use case and the user preferences from their providers, then hands them to
 * newInstance, which calls the constructor.
 */
package ch.beekeeper.sdk.ui.domains.account;

import android.app.Application;

import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps only the three providers, so one factory can build any number of view models.
 */
public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public AccountViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public AccountViewModel get() {
    // Every call creates a new view model. Java evaluates the three provider calls left to right,
    // so their get methods run in parameter order.
    return newInstance(applicationProvider.get(), getCurrentUserUseCaseProvider.get(), userPreferencesProvider.get());
  }

  public static AccountViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new AccountViewModel_Factory(applicationProvider, getCurrentUserUseCaseProvider, userPreferencesProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the view model without any
   * providers.
   */
  public static AccountViewModel newInstance(Application application,
      GetCurrentUserUseCase getCurrentUserUseCase, UserPreferences userPreferences) {
    return new AccountViewModel(application, getCurrentUserUseCase, userPreferences);
  }
}
