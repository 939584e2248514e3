/*
 * Injects dependencies into a fixed set of stream, user, support and video activities, and
 * assembles the UI-level component from an Application and a core component. Builder collects both
 * inputs, rejects nulls, and passes them to UIComponentImpl. The nested subcomponent then reads
 * every injected value through that parent, either from its provider fields or from its
 * coreComponent accessors. Each inject method sets the same shared block of base fields in the
 * same order, and StreamPostActivity alone receives extra fields after that block. build() has to
 * run first, because the subcomponent reaches its values only through the parent instance.
 */
package ch.beekeeper.sdk.ui.dagger.components;

import android.app.Application;
import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics;
import ch.beekeeper.sdk.core.dagger.components.CoreComponent;
import ch.beekeeper.sdk.ui.activities.Activity_MembersInjector;
import ch.beekeeper.sdk.ui.activities.BaseActivity_MembersInjector;
import ch.beekeeper.sdk.ui.activities.StreamPostActivity;
import ch.beekeeper.sdk.ui.activities.StreamPostActivity_MembersInjector;
import ch.beekeeper.sdk.ui.activities.StreamPostLikesActivity;
import ch.beekeeper.sdk.ui.activities.StreamSelectorActivity;
import ch.beekeeper.sdk.ui.activities.SupportActivity;
import ch.beekeeper.sdk.ui.activities.UserSelectorActivity;
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIActivitySubcomponent;
import ch.beekeeper.sdk.ui.domains.profiles.UserDirectoryActivity;
import ch.beekeeper.sdk.ui.domains.streams.streamdetails.StreamDetailsActivity;
import ch.beekeeper.sdk.ui.domains.videos.VideoActivity;
import dagger.internal.Preconditions;

/**
 * Acts as a container for two nested types: Builder produces the component, and
 * UIActivitySubcomponentImpl performs field injection through it.
 */
public final class DaggerUIComponent {

    // Injects members into the UI activities.
    private static final class UIActivitySubcomponentImpl implements UIActivitySubcomponent {
        /**
         * Parent component that every inject method reads from. Its provider fields supply colors,
         * the view-model factory, the error handler and the push notification handler. Its
         * coreComponent field supplies the rest. Whether activities share instances is therefore
         * decided by how the parent hands them out.
         */
        private final UIComponentImpl uIComponentImpl;

        /**
         * Sets the fourteen fields shared by every activity here: three through
         * Activity_MembersInjector, then eleven through BaseActivity_MembersInjector. Seven of the
         * eight inject methods consist of exactly this block. Adding a base field therefore means
         * adding the same setter call to all eight methods, in the same position.
         */
        private StreamSelectorActivity injectStreamSelectorActivity(StreamSelectorActivity instance) {
            // Provider lookups happen again on every injection. Whether two activities get one
            // color instance or separate ones depends on how the parent provider is scoped, not on
            // this call.
            Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
            // checkNotNullFromComponent throws a NullPointerException when the core accessor
            // returns null. A missing analytics value therefore fails here, during injection,
            // instead of later when the activity first uses the field.
            Activity_MembersInjector.injectAnalytics(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
            Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
            // BaseActivity_MembersInjector setters start here. In every method they come after the
            // three Activity_MembersInjector setters, so the two groups always run in this order.
            BaseActivity_MembersInjector.injectBeekeeperConfig(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
            BaseActivity_MembersInjector.injectPreferences(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
            BaseActivity_MembersInjector.injectFeatureFlags(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
            // Comes from a parent provider, not the core component. Unlike its neighbours, it is
            // therefore not wrapped in a null check at this point.
            BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
            BaseActivity_MembersInjector.injectNetwork(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
            BaseActivity_MembersInjector.injectCredentials(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperCredentials()));
            BaseActivity_MembersInjector.injectRealmFactory(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
            // Like the other core accessors, this is called again on each injection rather than
            // read once and stored in the subcomponent.
            BaseActivity_MembersInjector.injectSchedulerProvider(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
            BaseActivity_MembersInjector.injectAuthenticationErrorManager(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.authenticationErrorManager()));
            // Calls a method on the parent instead of a provider's get(), so it runs once per
            // injection. Each activity receives whatever that call returns at that moment.
            BaseActivity_MembersInjector.injectLogoutManager(instance, uIComponentImpl.logoutManager());
            BaseActivity_MembersInjector.injectClientConfigObserver(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
            // Returns the argument itself, not a copy, so the caller's activity object is the one
            // whose fields are now set.
            return instance;
        }

        /**
         * Sets the same fourteen base fields first, then six fields that only StreamPostActivity
         * receives. Because the post-specific setters run last, every base field is already
         * assigned when they execute.
         */
        private StreamPostActivity injectStreamPostActivity(StreamPostActivity instance) {
            Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
            Activity_MembersInjector.injectAnalytics(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
            Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
            BaseActivity_MembersInjector.injectBeekeeperConfig(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
            BaseActivity_MembersInjector.injectPreferences(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
            BaseActivity_MembersInjector.injectFeatureFlags(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
            BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
            BaseActivity_MembersInjector.injectNetwork(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
            BaseActivity_MembersInjector.injectCredentials(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperCredentials()));
            BaseActivity_MembersInjector.injectRealmFactory(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
            BaseActivity_MembersInjector.injectSchedulerProvider(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
            BaseActivity_MembersInjector.injectAuthenticationErrorManager(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.authenticationErrorManager()));
            BaseActivity_MembersInjector.injectLogoutManager(instance, uIComponentImpl.logoutManager());
            BaseActivity_MembersInjector.injectClientConfigObserver(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
            // draftsDatabase() is invoked on every StreamPostActivity injection. Its result is
            // obtained per activity rather than held in a field of this subcomponent.
            StreamPostActivity_MembersInjector.injectDrafts(instance, draftsDatabase());
            // Push notification handler comes through a parent provider, so it is subject to the
            // same scoping as the colors and error handler above.
            StreamPostActivity_MembersInjector.injectPushNotificationHandler(instance, uIComponentImpl.pushNotificationHandlerProvider.get());
            // Profile service comes from the core component and gets the same null check as the
            // base fields. A null here aborts injection after the fourteen base fields and the
            // first two post fields have been set.
            StreamPostActivity_MembersInjector.injectProfileService(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.profileServiceProvider()));
            // A new StreamsAnalytics is constructed on each call. Every StreamPostActivity
            // therefore gets its own instance, separate from other activities and from the core
            // analytics injected above.
            StreamPostActivity_MembersInjector.injectStreamsAnalytics(instance,  new StreamsAnalytics());
            // The blocked profile id provider and blocked post id provider are obtained through
            // calls made once per injection, profile ids first and post ids second.
            StreamPostActivity_MembersInjector.injectBlockedProfileIdsProvider(instance, blockedProfileIdsProvider());
            StreamPostActivity_MembersInjector.injectBlockedPostIdsProvider(instance, blockedPostIdsProvider());
            return instance;
        }

        /**
         * Receives only the shared base block, with none of the six extra fields set for
         * StreamPostActivity.
         */
        private StreamPostLikesActivity injectStreamPostLikesActivity(StreamPostLikesActivity instance) {
            Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
            Activity_MembersInjector.injectAnalytics(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
            Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
            BaseActivity_MembersInjector.injectBeekeeperConfig(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
            BaseActivity_MembersInjector.injectPreferences(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
            BaseActivity_MembersInjector.injectFeatureFlags(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
            BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
            BaseActivity_MembersInjector.injectNetwork(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
            BaseActivity_MembersInjector.injectCredentials(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperCredentials()));
            BaseActivity_MembersInjector.injectRealmFactory(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
            BaseActivity_MembersInjector.injectSchedulerProvider(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
            BaseActivity_MembersInjector.injectAuthenticationErrorManager(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.authenticationErrorManager()));
            BaseActivity_MembersInjector.injectLogoutManager(instance, uIComponentImpl.logoutManager());
            BaseActivity_MembersInjector.injectClientConfigObserver(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
            return instance;
        }

        /**
         * StreamDetailsActivity lives in a domain package instead of ui.activities. It is still
         * filled through the same Activity and BaseActivity injectors, so it has to accept all
         * fourteen shared fields.
         */
        private StreamDetailsActivity injectStreamDetailsActivity(StreamDetailsActivity instance) {
            Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
            Activity_MembersInjector.injectAnalytics(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
            Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
            BaseActivity_MembersInjector.injectBeekeeperConfig(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
            BaseActivity_MembersInjector.injectPreferences(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
            BaseActivity_MembersInjector.injectFeatureFlags(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
            BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
            BaseActivity_MembersInjector.injectNetwork(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
            BaseActivity_MembersInjector.injectCredentials(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperCredentials()));
            BaseActivity_MembersInjector.injectRealmFactory(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
            BaseActivity_MembersInjector.injectSchedulerProvider(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
            BaseActivity_MembersInjector.injectAuthenticationErrorManager(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.authenticationErrorManager()));
            BaseActivity_MembersInjector.injectLogoutManager(instance, uIComponentImpl.logoutManager());
            BaseActivity_MembersInjector.injectClientConfigObserver(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
            return instance;
        }

        /**
         * SupportActivity is filled identically to the other base-only activities. Any dependency
         * specific to it would have to be set after the shared block, the way StreamPostActivity's
         * extras are.
         */
        private SupportActivity injectSupportActivity(SupportActivity instance) {
            Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
            Activity_MembersInjector.injectAnalytics(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
            Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
            BaseActivity_MembersInjector.injectBeekeeperConfig(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
            BaseActivity_MembersInjector.injectPreferences(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
            BaseActivity_MembersInjector.injectFeatureFlags(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
            BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
            BaseActivity_MembersInjector.injectNetwork(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
            BaseActivity_MembersInjector.injectCredentials(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperCredentials()));
            BaseActivity_MembersInjector.injectRealmFactory(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
            BaseActivity_MembersInjector.injectSchedulerProvider(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
            BaseActivity_MembersInjector.injectAuthenticationErrorManager(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.authenticationErrorManager()));
            BaseActivity_MembersInjector.injectLogoutManager(instance, uIComponentImpl.logoutManager());
            BaseActivity_MembersInjector.injectClientConfigObserver(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
            return instance;
        }

        /**
         * UserDirectoryActivity comes from the profiles domain package and gets only the base
         * fields, read from the same parent at call time.
         */
        private UserDirectoryActivity injectUserDirectoryActivity(UserDirectoryActivity instance) {
            Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
            Activity_MembersInjector.injectAnalytics(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
            Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
            BaseActivity_MembersInjector.injectBeekeeperConfig(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
            BaseActivity_MembersInjector.injectPreferences(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
            BaseActivity_MembersInjector.injectFeatureFlags(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
            BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
            BaseActivity_MembersInjector.injectNetwork(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
            BaseActivity_MembersInjector.injectCredentials(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperCredentials()));
            BaseActivity_MembersInjector.injectRealmFactory(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
            BaseActivity_MembersInjector.injectSchedulerProvider(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
            BaseActivity_MembersInjector.injectAuthenticationErrorManager(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.authenticationErrorManager()));
            BaseActivity_MembersInjector.injectLogoutManager(instance, uIComponentImpl.logoutManager());
            BaseActivity_MembersInjector.injectClientConfigObserver(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
            return instance;
        }

        /**
         * Matches the user directory method line for line. The two differ only in their parameter
         * and return type.
         */
        private UserSelectorActivity injectUserSelectorActivity(UserSelectorActivity instance) {
            Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
            Activity_MembersInjector.injectAnalytics(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
            Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
            BaseActivity_MembersInjector.injectBeekeeperConfig(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
            BaseActivity_MembersInjector.injectPreferences(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
            BaseActivity_MembersInjector.injectFeatureFlags(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
            BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
            BaseActivity_MembersInjector.injectNetwork(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
            BaseActivity_MembersInjector.injectCredentials(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperCredentials()));
            BaseActivity_MembersInjector.injectRealmFactory(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
            BaseActivity_MembersInjector.injectSchedulerProvider(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
            BaseActivity_MembersInjector.injectAuthenticationErrorManager(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.authenticationErrorManager()));
            BaseActivity_MembersInjector.injectLogoutManager(instance, uIComponentImpl.logoutManager());
            BaseActivity_MembersInjector.injectClientConfigObserver(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
            return instance;
        }

        /**
         * Reads the same parent state as the other methods. If any core accessor returns null, the
         * exception stops injection here, and the fields set before that point remain assigned on
         * the instance.
         */
        private VideoActivity injectVideoActivity(VideoActivity instance) {
            Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
            Activity_MembersInjector.injectAnalytics(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
            Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
            BaseActivity_MembersInjector.injectBeekeeperConfig(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
            BaseActivity_MembersInjector.injectPreferences(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
            BaseActivity_MembersInjector.injectFeatureFlags(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
            BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
            BaseActivity_MembersInjector.injectNetwork(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
            BaseActivity_MembersInjector.injectCredentials(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperCredentials()));
            BaseActivity_MembersInjector.injectRealmFactory(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
            BaseActivity_MembersInjector.injectSchedulerProvider(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
            BaseActivity_MembersInjector.injectAuthenticationErrorManager(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.authenticationErrorManager()));
            BaseActivity_MembersInjector.injectLogoutManager(instance, uIComponentImpl.logoutManager());
            BaseActivity_MembersInjector.injectClientConfigObserver(instance,  Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
            return instance;
        }
    }

    /**
     * Collects the two required inputs for the component. Setters may be called in any order and
     * more than once, and the last non-null value is kept.
     */
    private static final class Builder implements UIComponent.Builder {
        /**
         * Stays null until application(...) is called. build() refuses to proceed while it is
         * still null.
         */
        private Application application;

        /**
         * Stays null until coreComponent(...) is called. build() checks it after the application
         * field.
         */
        private CoreComponent coreComponent;

        @Override
        public Builder application(Application application) {
            // checkNotNull throws a NullPointerException immediately, so a null argument never
            // reaches build() and the field keeps its earlier value.
            this.application =  Preconditions.checkNotNull(application);
            // Returns this, so the setters can be chained before build().
            return this;
        }

        @Override
        public Builder coreComponent(CoreComponent coreComponent) {
            // Rejects null immediately, just like application(...). Each field is therefore either
            // unset or non-null.
            this.coreComponent =  Preconditions.checkNotNull(coreComponent);
            return this;
        }

        @Override
        public UIComponent build() {
            // checkBuilderRequirement throws an IllegalStateException when a setter was never
            // called. Application is checked first, so when both inputs are missing the error
            // names Application.
            Preconditions.checkBuilderRequirement(application, Application.class);
            Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
            // The constructor takes coreComponent before application, the reverse of the check
            // order above. Each build() call creates a new UIComponentImpl, so building twice
            // yields two independent components over the same inputs.
            return new UIComponentImpl(coreComponent, application);
        }
    }
}
