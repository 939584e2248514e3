/*
 * Supplies the dependency fields of a PinCodeSettingsActivity from fifteen javax.inject providers,
 * implementing Dagger's MembersInjector interface. The providers arrive once, through the
 * constructor or the static create factory, and stay in final fields. Every injectMembers call
 * takes one value from each provider and hands it to a static setter: three via
 * Activity_MembersInjector, eleven via BaseActivity_MembersInjector, and the last via this class's
 * injectPinCodeAnalytics. As a result, pinCodeAnalytics is set only after every inherited field.
 */
package ch.beekeeper.sdk.ui.pincode.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import ch.beekeeper.sdk.core.analytics.Analytics;
import ch.beekeeper.sdk.core.analytics.domains.PinCodeAnalytics;
import ch.beekeeper.sdk.core.authentication.BeekeeperCredentials;
import ch.beekeeper.sdk.core.config.BeekeeperConfig;
import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver;
import ch.beekeeper.sdk.core.network.AuthenticationErrorManager;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.ui.activities.Activity_MembersInjector;
import ch.beekeeper.sdk.ui.activities.BaseActivity_MembersInjector;
import ch.beekeeper.sdk.ui.authentication.LogoutManager;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps no state apart from the final providers, so the same injector can serve any number of
 * activity instances.
 */
public final class PinCodeSettingsActivity_MembersInjector implements MembersInjector<PinCodeSettingsActivity> {

    /**
     * Only a reference is kept; no dependency is created until injectMembers calls get().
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
     * The one provider whose value this class stores itself, via injectPinCodeAnalytics, rather
     * than through a base-class setter.
     */
    private final Provider<PinCodeAnalytics> pinCodeAnalyticsProvider;

    /**
     * Keeps each provider exactly as passed, without null checks; a null provider fails only
     * later, when injectMembers calls its get().
     */
    public PinCodeSettingsActivity_MembersInjector(
            Provider<BeekeeperColors> colorsProvider,
            Provider<Analytics> analyticsProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<BeekeeperConfig> beekeeperConfigProvider,
            Provider<UserPreferences> preferencesProvider,
            Provider<FeatureFlags> featureFlagsProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<ConnectivityService> networkProvider,
            Provider<BeekeeperCredentials> credentialsProvider,
            Provider<RealmFactory> realmFactoryProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<AuthenticationErrorManager> authenticationErrorManagerProvider,
            Provider<LogoutManager> logoutManagerProvider,
            Provider<ClientConfigObserver> clientConfigObserverProvider,
            Provider<PinCodeAnalytics> pinCodeAnalyticsProvider) {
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
        this.pinCodeAnalyticsProvider = pinCodeAnalyticsProvider;
    }

    /**
     * Equivalent to the constructor, with the same fifteen providers in the same order, but
     * returns the interface type MembersInjector. Because each parameter's generic type is
     * different, arguments in the wrong order are rejected at compile time rather than wiring the
     * wrong objects.
     */
    public static MembersInjector<PinCodeSettingsActivity> create(
            Provider<BeekeeperColors> colorsProvider,
            Provider<Analytics> analyticsProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<BeekeeperConfig> beekeeperConfigProvider,
            Provider<UserPreferences> preferencesProvider,
            Provider<FeatureFlags> featureFlagsProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<ConnectivityService> networkProvider,
            Provider<BeekeeperCredentials> credentialsProvider,
            Provider<RealmFactory> realmFactoryProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<AuthenticationErrorManager> authenticationErrorManagerProvider,
            Provider<LogoutManager> logoutManagerProvider,
            Provider<ClientConfigObserver> clientConfigObserverProvider,
            Provider<PinCodeAnalytics> pinCodeAnalyticsProvider) {
        return new PinCodeSettingsActivity_MembersInjector(
                colorsProvider,
                analyticsProvider,
                viewModelFactoryProvider,
                beekeeperConfigProvider,
                preferencesProvider,
                featureFlagsProvider,
                errorHandlerProvider,
                networkProvider,
                credentialsProvider,
                realmFactoryProvider,
                schedulerProvider,
                authenticationErrorManagerProvider,
                logoutManagerProvider,
                clientConfigObserverProvider,
                pinCodeAnalyticsProvider);
    }

    /**
     * Calls get() on each provider exactly once per injection, so sharing or recreation of objects
     * depends on each provider's binding, not on this class. If a get() or setter throws, the
     * activity is left partly injected: earlier fields are set, later ones are not.
     */
    @Override
    public void injectMembers(PinCodeSettingsActivity instance) {
        // Three values go through Activity_MembersInjector first: colors, analytics and the
        // ViewModelProvider.Factory.
        Activity_MembersInjector.injectColors(instance, colorsProvider.get());
        Activity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        Activity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // The following eleven values, from the config to the client-config observer, are assigned
        // through BaseActivity_MembersInjector.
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
        // Runs last, so pinCodeAnalytics is written only once all inherited fields are in place; a
        // null instance fails here at the latest, on the field assignment.
        injectPinCodeAnalytics(instance, pinCodeAnalyticsProvider.get());
    }

    /**
     * Public and static, so callers can set the field without an injector. It writes
     * pinCodeAnalytics directly, which requires that field to be accessible from this package, and
     * it replaces any earlier value without checking for null.
     */
    public static void injectPinCodeAnalytics(PinCodeSettingsActivity instance, PinCodeAnalytics pinCodeAnalytics) {
        instance.pinCodeAnalytics = pinCodeAnalytics;
    }
}
