/*
 * Fills the injectable fields of several UI activity types by passing values to static
 * MembersInjector setters, one call per field, and returns the same instance it was given. The
 * values come from three sources: providers and helper methods on the parent UIComponentImpl,
 * accessors on that parent's coreComponent that are null-checked before use, and analytics domain
 * objects built on the spot with new. Each inject method sets the Activity-level fields first,
 * then the BaseActivity-level fields if the type takes them, then the fields the concrete activity
 * declares itself. All shared state is read through the single uIComponentImpl reference, so its
 * providers and coreComponent must already be set when any method runs.
 */
package ch.beekeeper.sdk.ui.dagger.components;

import ch.beekeeper.sdk.core.analytics.domains.MiscAnalytics;
import ch.beekeeper.sdk.core.analytics.domains.ProfilesAnalytics;
import ch.beekeeper.sdk.core.analytics.domains.QrScannerAnalytics;
import ch.beekeeper.sdk.core.analytics.domains.SettingsAnalytics;
import ch.beekeeper.sdk.ui.activities.Activity_MembersInjector;
import ch.beekeeper.sdk.ui.activities.BaseActivity_MembersInjector;
import ch.beekeeper.sdk.ui.activities.ProfileActivity;
import ch.beekeeper.sdk.ui.activities.ProfileActivity_MembersInjector;
import ch.beekeeper.sdk.ui.activities.ProfileEditorActivity;
import ch.beekeeper.sdk.ui.activities.ProfileEditorActivity_MembersInjector;
import ch.beekeeper.sdk.ui.activities.QrOnboardingActivity;
import ch.beekeeper.sdk.ui.activities.QrReaderActivity;
import ch.beekeeper.sdk.ui.activities.QrReaderActivity_MembersInjector;
import ch.beekeeper.sdk.ui.activities.SettingsActivity;
import ch.beekeeper.sdk.ui.activities.SettingsActivity_MembersInjector;
import ch.beekeeper.sdk.ui.activities.StreamActivity;
import ch.beekeeper.sdk.ui.activities.StreamCommentLikesActivity;
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIActivitySubcomponent;
import ch.beekeeper.sdk.ui.domains.prompts.UrlPromptActivity;
import dagger.internal.Preconditions;

/**
 * Outer holder for the component. The nested subcomponent reaches every dependency through a
 * UIComponentImpl instance, not through static state on this class.
 */
public final class DaggerUIComponent {
  // Injects dependencies into the UI activities.
  private static final class UIActivitySubcomponentImpl implements UIActivitySubcomponent {
    /**
     * Parent component that every inject method reads from. Because it is final, one subcomponent
     * stays tied to one parent for its whole life, and every activity injected through it uses
     * that parent's providers and coreComponent.
     */
    private final UIComponentImpl uIComponentImpl;

    /**
     * Injects a ProfileActivity in three layers: 3 Activity fields, 11 BaseActivity fields, then 4
     * ProfileActivity fields, giving 3 + 11 + 4 = 18 setter calls. The activity is changed in
     * place, and the same reference comes back.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      // Colors come from a provider on the parent. Whether get() returns a shared or a fresh
      // object depends on how that provider is bound, not on this call.
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      // checkNotNullFromComponent throws a NullPointerException if the core component's
      // analytics() returns null. A missing core binding therefore fails here, during injection,
      // and not later when the activity first reads the field.
      Activity_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.analytics()));
      // The view model factory is taken from a parent provider, so it skips the null check that
      // coreComponent values go through.
      Activity_MembersInjector.injectViewModelFactory(
          instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      // The BaseActivity layer starts here. If any null check below throws, the fields set before
      // it stay set and the later ones stay unset, because the exception leaves the method at once
      // and the instance is left half-injected.
      BaseActivity_MembersInjector.injectBeekeeperConfig(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.featureFlags()));
      // The error handler comes from a provider on the parent, not from coreComponent, so it is
      // not wrapped in the null check.
      BaseActivity_MembersInjector.injectErrorHandler(
          instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectCredentials(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.beekeeperCredentials()));
      BaseActivity_MembersInjector.injectRealmFactory(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectAuthenticationErrorManager(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.authenticationErrorManager()));
      // The logout manager comes from a method call on the parent component, not from a provider
      // field or coreComponent. Like the error handler, it is not null-checked at this point.
      BaseActivity_MembersInjector.injectLogoutManager(
          instance, uIComponentImpl.logoutManager());
      BaseActivity_MembersInjector.injectClientConfigObserver(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.clientConfigObserver()));
      // The analytics domain objects are created with new on every injection. Two ProfileActivity
      // instances therefore never share a ProfilesAnalytics or MiscAnalytics object.
      ProfileActivity_MembersInjector.injectProfilesAnalytics(instance, new ProfilesAnalytics());
      ProfileActivity_MembersInjector.injectMiscAnalytics(instance, new MiscAnalytics());
      // The profile repository is the only coreComponent value in the ProfileActivity layer, and
      // it passes through the same null check as the base fields.
      ProfileActivity_MembersInjector.injectProfileRepository(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.profileRepository()));
      // blockedProfileIdsProvider() is called on this subcomponent itself, not on uIComponentImpl.
      // It is the only value in this method that does not come from the parent or from a new
      // expression.
      ProfileActivity_MembersInjector.injectBlockedProfileIdsProvider(
          instance, blockedProfileIdsProvider());
      return instance;
    }

    /**
     * Uses the same Activity and BaseActivity steps, in the same order, as the ProfileActivity
     * method, then adds two editor-specific analytics objects. It injects no profile repository
     * and no blocked-profile ids: 3 + 11 + 2 = 16 setter calls.
     */
    private ProfileEditorActivity injectProfileEditorActivity(ProfileEditorActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(
          instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(
          instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectCredentials(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.beekeeperCredentials()));
      BaseActivity_MembersInjector.injectRealmFactory(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectAuthenticationErrorManager(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.authenticationErrorManager()));
      BaseActivity_MembersInjector.injectLogoutManager(
          instance, uIComponentImpl.logoutManager());
      BaseActivity_MembersInjector.injectClientConfigObserver(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.clientConfigObserver()));
      // Each injection gets its own SettingsAnalytics and ProfilesAnalytics, separate from the
      // objects any other activity or earlier injection received.
      ProfileEditorActivity_MembersInjector.injectSettingsAnalytics(
          instance, new SettingsAnalytics());
      ProfileEditorActivity_MembersInjector.injectProfilesAnalytics(
          instance, new ProfilesAnalytics());
      return instance;
    }

    /**
     * Sets only the 3 Activity and 11 BaseActivity fields. UrlPromptActivity gets no fields of its
     * own here, so this method is exactly the shared base sequence.
     */
    private UrlPromptActivity injectUrlPromptActivity(UrlPromptActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      // The same analytics() accessor and null check as the other methods. A null from the core
      // component stops the injection before any BaseActivity field is written.
      Activity_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(
          instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(
          instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectCredentials(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.beekeeperCredentials()));
      BaseActivity_MembersInjector.injectRealmFactory(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectAuthenticationErrorManager(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.authenticationErrorManager()));
      BaseActivity_MembersInjector.injectLogoutManager(
          instance, uIComponentImpl.logoutManager());
      BaseActivity_MembersInjector.injectClientConfigObserver(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.clientConfigObserver()));
      return instance;
    }

    /**
     * Like the URL prompt method, this runs only the shared Activity and BaseActivity sequence and
     * sets nothing specific to QrOnboardingActivity.
     */
    private QrOnboardingActivity injectQrOnboardingActivity(QrOnboardingActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(
          instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.featureFlags()));
      // The error handler comes from the parent's errorHandlerProvider, the same source every
      // other method here uses for its handler.
      BaseActivity_MembersInjector.injectErrorHandler(
          instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectCredentials(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.beekeeperCredentials()));
      BaseActivity_MembersInjector.injectRealmFactory(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectAuthenticationErrorManager(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.authenticationErrorManager()));
      BaseActivity_MembersInjector.injectLogoutManager(
          instance, uIComponentImpl.logoutManager());
      BaseActivity_MembersInjector.injectClientConfigObserver(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.clientConfigObserver()));
      return instance;
    }

    /**
     * Skips every BaseActivity setter. After the 3 Activity fields, it sets only
     * QrReaderActivity's own error handler and scanner analytics, 5 calls in total. This method
     * never gives a QrReaderActivity a config, credentials, realm factory, scheduler provider or
     * logout manager.
     */
    private QrReaderActivity injectQrReaderActivity(QrReaderActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      // Even in this shortened sequence, analytics still goes through checkNotNullFromComponent. A
      // null from the core component fails injection here as well.
      Activity_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(
          instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      // This handler is set through QrReaderActivity_MembersInjector, not
      // BaseActivity_MembersInjector. It still comes from the same errorHandlerProvider the other
      // activities draw on.
      QrReaderActivity_MembersInjector.injectErrorHandler(
          instance, uIComponentImpl.errorHandlerProvider.get());
      // A fresh QrScannerAnalytics is built for each injection, matching how the other analytics
      // domain objects are handled.
      QrReaderActivity_MembersInjector.injectQrScannerAnalytics(
          instance, new QrScannerAnalytics());
      return instance;
    }

    /**
     * Runs the full Activity and BaseActivity sequence, then adds one SettingsAnalytics: 3 + 11 +
     * 1 = 15 setter calls.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(
          instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(
          instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectCredentials(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.beekeeperCredentials()));
      BaseActivity_MembersInjector.injectRealmFactory(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.schedulerProvider()));
      // The authentication error manager comes from coreComponent and is null-checked. It is set
      // before the logout manager, so if this check throws, the logout manager is never injected.
      BaseActivity_MembersInjector.injectAuthenticationErrorManager(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.authenticationErrorManager()));
      BaseActivity_MembersInjector.injectLogoutManager(
          instance, uIComponentImpl.logoutManager());
      BaseActivity_MembersInjector.injectClientConfigObserver(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.clientConfigObserver()));
      // A new SettingsAnalytics object is created per SettingsActivity, so it is not shared with
      // ProfileEditorActivity, which builds its own.
      SettingsActivity_MembersInjector.injectSettingsAnalytics(instance, new SettingsAnalytics());
      return instance;
    }

    /**
     * Runs only the shared Activity and BaseActivity sequence. StreamActivity receives no
     * analytics domain object and no type-specific field from this method.
     */
    private StreamActivity injectStreamActivity(StreamActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(
          instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(
          instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectCredentials(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.beekeeperCredentials()));
      // The realm factory comes from coreComponent and is null-checked like the other core values.
      // Its place in the sequence matters only for which fields are already set if an earlier
      // check throws.
      BaseActivity_MembersInjector.injectRealmFactory(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectAuthenticationErrorManager(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.authenticationErrorManager()));
      BaseActivity_MembersInjector.injectLogoutManager(
          instance, uIComponentImpl.logoutManager());
      BaseActivity_MembersInjector.injectClientConfigObserver(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.clientConfigObserver()));
      return instance;
    }

    /**
     * Like the StreamActivity method, this sets the 3 Activity and 11 BaseActivity fields and
     * nothing specific to StreamCommentLikesActivity.
     */
    private StreamCommentLikesActivity injectStreamCommentLikesActivity(
        StreamCommentLikesActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(
          instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(
          instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectCredentials(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.beekeeperCredentials()));
      BaseActivity_MembersInjector.injectRealmFactory(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectAuthenticationErrorManager(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.authenticationErrorManager()));
      // The logout manager is obtained through a method call on the parent each time, so this
      // injection makes its own call rather than reusing the result from any earlier activity.
      BaseActivity_MembersInjector.injectLogoutManager(
          instance, uIComponentImpl.logoutManager());
      BaseActivity_MembersInjector.injectClientConfigObserver(
          instance, Preconditions.checkNotNullFromComponent(
              uIComponentImpl.coreComponent.clientConfigObserver()));
      // Returns the argument rather than a new object. The caller gets back the same activity, now
      // with every field in the sequence set, unless a null check threw earlier and the method
      // never reached this line.
      return instance;
    }
  }
}
