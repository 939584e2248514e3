/*
 * Assigns the dependency fields of an existing BaseProfilesFragment. Seven providers are captured
 * at construction or through create. Each injectMembers call reads every one of them: six values
 * go to BaseFragment_MembersInjector setters, and the blocked profile id source goes through this
 * class's own static setter.
 */
package ch.beekeeper.sdk.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import ch.beekeeper.sdk.core.domains.profiles.BlockedProfileIdsProvider;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseProfilesFragment_MembersInjector implements MembersInjector<BaseProfilesFragment> {
  private final Provider<BeekeeperColors> colorsProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<ConnectivityService> networkProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BlockedProfileIdsProvider> blockedProfileIdsProvider;

  /**
   * The constructor only stores the providers, so a provider that would fail is not noticed until
   * injectMembers calls its get().
   */
  public BaseProfilesFragment_MembersInjector(Provider<BeekeeperColors> colorsProvider,
      Provider<UserPreferences> preferencesProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<ConnectivityService> networkProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BlockedProfileIdsProvider> blockedProfileIdsProvider) {
    this.colorsProvider = colorsProvider;
    this.preferencesProvider = preferencesProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.networkProvider = networkProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.blockedProfileIdsProvider = blockedProfileIdsProvider;
  }

  public static MembersInjector<BaseProfilesFragment> create(
      Provider<BeekeeperColors> colorsProvider, Provider<UserPreferences> preferencesProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<ConnectivityService> networkProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BlockedProfileIdsProvider> blockedProfileIdsProvider) {
    return new BaseProfilesFragment_MembersInjector(colorsProvider, preferencesProvider, featureFlagsProvider, networkProvider, errorHandlerProvider, viewModelFactoryProvider, blockedProfileIdsProvider);
  }

  @Override
  public void injectMembers(BaseProfilesFragment instance) {
    // Fields are set one by one in this order. If a later provider throws, the earlier fields are
    // already assigned and the rest are left untouched.
    BaseFragment_MembersInjector.injectColors(instance, colorsProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseFragment_MembersInjector.injectFeatureFlags(instance, featureFlagsProvider.get());
    BaseFragment_MembersInjector.injectNetwork(instance, networkProvider.get());
    BaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The subclass-specific value is assigned last, after the six fields handled by the shared
    // base fragment setters.
    injectBlockedProfileIdsProvider(instance, blockedProfileIdsProvider.get());
  }

  /**
   * The setter writes the field directly, so blockedProfileIdsProvider must stay reachable from
   * this package. A null fragment throws NullPointerException, while a null value is stored
   * unchanged.
   */
  public static void injectBlockedProfileIdsProvider(BaseProfilesFragment instance,
      BlockedProfileIdsProvider blockedProfileIdsProvider) {
    instance.blockedProfileIdsProvider = blockedProfileIdsProvider;
  }
}
