/*
 * Sets the dependency fields of a ChatFragment that already exists, using nine javax.inject
 * Provider objects captured when the injector is built. Construction only stores the providers;
 * nothing is resolved until injectMembers runs. Each injectMembers call calls get() on every
 * provider once, in a fixed order. The first six values go to fields declared on the base
 * fragment, through BaseFragment_MembersInjector's static setters. The last three go to
 * ChatFragment's own fields, through the static inject methods at the bottom of this class, which
 * can also be called alone to set a single field.
 */
package ch.beekeeper.features.chat.ui.chat;

import androidx.lifecycle.ViewModelProvider;

import ch.beekeeper.features.chat.ui.chat.views.helpers.JumpToBottomScrollHelper;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.fragments.BaseFragment_MembersInjector;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationHandler;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
    /**
     * Of the nine providers, the first six supply the fields inherited from the base fragment and
     * the last three supply fields that ChatFragment declares itself.
     */
    private final Provider<BeekeeperColors> colorsProvider;

    private final Provider<UserPreferences> preferencesProvider;

    private final Provider<FeatureFlags> featureFlagsProvider;

    private final Provider<ConnectivityService> networkProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    /**
     * Supplies the ViewModelProvider.Factory that the base fragment stores.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<JumpToBottomScrollHelper> jumpToBottomScrollHelperProvider;

    private final Provider<PushNotificationHandler> pushNotificationHandlerProvider;

    /**
     * This is a javax.inject Provider that yields a SchedulerProvider object, and it is stored in
     * ChatFragment's own field of the same name.
     */
    private final Provider<SchedulerProvider> schedulerProvider;

    /**
     * Only stores the references without calling get(), so building the injector never triggers
     * creation of any dependency. The parameter order must match the order used by create and by
     * whoever builds this injector.
     */
    public ChatFragment_MembersInjector(Provider<BeekeeperColors> colorsProvider,
            Provider<UserPreferences> preferencesProvider,
            Provider<FeatureFlags> featureFlagsProvider,
            Provider<ConnectivityService> networkProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<JumpToBottomScrollHelper> jumpToBottomScrollHelperProvider,
            Provider<PushNotificationHandler> pushNotificationHandlerProvider,
            Provider<SchedulerProvider> schedulerProvider) {
        this.colorsProvider = colorsProvider;
        this.preferencesProvider = preferencesProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.networkProvider = networkProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.jumpToBottomScrollHelperProvider = jumpToBottomScrollHelperProvider;
        this.pushNotificationHandlerProvider = pushNotificationHandlerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Static entry point equivalent to the constructor, with the same parameter order.
     */
    public static MembersInjector<ChatFragment> create(
            Provider<BeekeeperColors> colorsProvider,
            Provider<UserPreferences> preferencesProvider,
            Provider<FeatureFlags> featureFlagsProvider,
            Provider<ConnectivityService> networkProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<JumpToBottomScrollHelper> jumpToBottomScrollHelperProvider,
            Provider<PushNotificationHandler> pushNotificationHandlerProvider,
            Provider<SchedulerProvider> schedulerProvider) {
        return new ChatFragment_MembersInjector(colorsProvider, preferencesProvider, featureFlagsProvider, networkProvider, errorHandlerProvider, viewModelFactoryProvider, jumpToBottomScrollHelperProvider, pushNotificationHandlerProvider, schedulerProvider);
    }

    @Override
    public void injectMembers(ChatFragment instance) {
        // Inherited fields are filled first, so the base fragment's colors, preferences, feature
        // flags, network service, error handler and view model factory are all set before any
        // ChatFragment-specific field. Whether each get() returns a new or a shared object depends
        // on the provider's scope, not on this class.
        BaseFragment_MembersInjector.injectColors(instance, colorsProvider.get());
        BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        BaseFragment_MembersInjector.injectFeatureFlags(instance, featureFlagsProvider.get());
        BaseFragment_MembersInjector.injectNetwork(instance, networkProvider.get());
        BaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // The subclass fields are assigned after the base ones, using this class's own static
        // setters.
        injectJumpToBottomScrollHelper(instance, jumpToBottomScrollHelperProvider.get());
        injectPushNotificationHandler(instance, pushNotificationHandlerProvider.get());
        injectSchedulerProvider(instance, schedulerProvider.get());
    }

    /**
     * Assigns the value directly to the fragment field, replacing whatever was there. Being
     * static, it needs no injector instance.
     */
    public static void injectJumpToBottomScrollHelper(ChatFragment instance,
            JumpToBottomScrollHelper jumpToBottomScrollHelper) {
        instance.jumpToBottomScrollHelper = jumpToBottomScrollHelper;
    }

    public static void injectPushNotificationHandler(ChatFragment instance,
            PushNotificationHandler pushNotificationHandler) {
        instance.pushNotificationHandler = pushNotificationHandler;
    }

    public static void injectSchedulerProvider(ChatFragment instance,
            SchedulerProvider schedulerProvider) {
        instance.schedulerProvider = schedulerProvider;
    }
}
