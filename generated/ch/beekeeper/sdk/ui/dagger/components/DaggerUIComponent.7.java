/*
 * Connects UI-layer objects to their dependencies using Dagger. The nested component answers
 * accessor calls in one of two ways: it forwards them to a parent CoreComponent, or it reads one
 * of its own Provider fields. Its inject overloads fill the fields of objects that were created
 * elsewhere. Each public inject(X) passes the object to a private injectX helper, which hands
 * every dependency to X's MembersInjector one field at a time and then returns the same instance.
 * The subcomponent getters build new subcomponent objects that hold a reference back to this
 * component, so they reach the same providers and core bindings. Core values are fetched and
 * null-checked on each use rather than kept here.
 */
package ch.beekeeper.sdk.ui.dagger.components;

import ch.beekeeper.sdk.core.dagger.components.CoreComponent;
import ch.beekeeper.sdk.core.database.RealmFileManager;
import ch.beekeeper.sdk.core.domains.config.UserRepository;
import ch.beekeeper.sdk.core.domains.profiles.ProfileServiceProvider;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.pushnotifications.SystemNotificationsCreator;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.core.utils.workers.WorkUtil;
import ch.beekeeper.sdk.ui.adapters.CommentAdapter;
import ch.beekeeper.sdk.ui.adapters.LabelSuggestionAdapter;
import ch.beekeeper.sdk.ui.adapters.PostAdapter;
import ch.beekeeper.sdk.ui.adapters.ProfileAdapter;
import ch.beekeeper.sdk.ui.adapters.streamselection.StreamSelectionAdapter;
import ch.beekeeper.sdk.ui.analytics.SharingAnalytics;
import ch.beekeeper.sdk.ui.authentication.AccountManagerHelper;
import ch.beekeeper.sdk.ui.authentication.AccountManagerHelper_MembersInjector;
import ch.beekeeper.sdk.ui.authentication.AuthenticationManager;
import ch.beekeeper.sdk.ui.authentication.AuthenticationManager_MembersInjector;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.controllers.BaseController;
import ch.beekeeper.sdk.ui.controllers.BaseController_MembersInjector;
import ch.beekeeper.sdk.ui.controllers.CommentController;
import ch.beekeeper.sdk.ui.controllers.PostController;
import ch.beekeeper.sdk.ui.controllers.ProfileController;
import ch.beekeeper.sdk.ui.controllers.StreamController;
import ch.beekeeper.sdk.ui.controllers.TranslationController;
import ch.beekeeper.sdk.ui.controllers.UserController;
import ch.beekeeper.sdk.ui.customviews.AvatarToolbar;
import ch.beekeeper.sdk.ui.customviews.AvatarToolbar_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.AvatarView;
import ch.beekeeper.sdk.ui.customviews.AvatarView_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.BaseMentionEditText;
import ch.beekeeper.sdk.ui.customviews.BottomNavigationTab;
import ch.beekeeper.sdk.ui.customviews.CircularButton;
import ch.beekeeper.sdk.ui.customviews.FileAttachmentView;
import ch.beekeeper.sdk.ui.customviews.FileAttachmentView_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.FileView;
import ch.beekeeper.sdk.ui.customviews.FilterHeader;
import ch.beekeeper.sdk.ui.customviews.GlideImageView;
import ch.beekeeper.sdk.ui.customviews.IconButton;
import ch.beekeeper.sdk.ui.customviews.Illustration;
import ch.beekeeper.sdk.ui.customviews.LinkView;
import ch.beekeeper.sdk.ui.customviews.LoadingButton;
import ch.beekeeper.sdk.ui.customviews.MaterialInputView;
import ch.beekeeper.sdk.ui.customviews.MaterialTextInputView;
import ch.beekeeper.sdk.ui.customviews.MediumCardView;
import ch.beekeeper.sdk.ui.customviews.PostView;
import ch.beekeeper.sdk.ui.customviews.ProfileFieldView;
import ch.beekeeper.sdk.ui.customviews.SwitchIconButton;
import ch.beekeeper.sdk.ui.customviews.ThemedButton;
import ch.beekeeper.sdk.ui.customviews.ThemedCircularProgressBar;
import ch.beekeeper.sdk.ui.customviews.ThemedFloatingActionButton;
import ch.beekeeper.sdk.ui.customviews.ThemedProgressSpinner;
import ch.beekeeper.sdk.ui.customviews.ThemedSmoothProgressBar;
import ch.beekeeper.sdk.ui.customviews.ThemedSwitch;
import ch.beekeeper.sdk.ui.customviews.TruncatingTextView;
import ch.beekeeper.sdk.ui.customviews.VoiceRecordingPlayButton;
import ch.beekeeper.sdk.ui.customviews.WebView;
import ch.beekeeper.sdk.ui.dagger.UIViewModelProviderFactory;
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIActivitySubcomponent;
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIBroadcastReceiverSubcomponent;
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIFragmentSubcomponent;
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIServiceSubcomponent;
import ch.beekeeper.sdk.ui.dialogs.PostActionListDialog;
import ch.beekeeper.sdk.ui.domains.more.views.NavigationExtensionView;
import ch.beekeeper.sdk.ui.initialization.SharingTargetRegistrator;
import ch.beekeeper.sdk.ui.initialization.TabRegistrator;
import ch.beekeeper.sdk.ui.pincode.AppLockStorageImpl;
import ch.beekeeper.sdk.ui.pincode.AppLockStorageImpl_MembersInjector;
import ch.beekeeper.sdk.ui.pincode.ui.views.DotView;
import ch.beekeeper.sdk.ui.pincode.ui.views.KeypadButtonView;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationAvailabilityChecker;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationHandler;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationPayloadHandler;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationStorage;
import ch.beekeeper.sdk.ui.pushnotifications.UpdatePublisherWorker;
import ch.beekeeper.sdk.ui.sharing.SharingTargetProvider;
import ch.beekeeper.sdk.ui.urls.RoutingInitializer;
import ch.beekeeper.sdk.ui.urls.StreamUrl;
import ch.beekeeper.sdk.ui.utils.AppStateHelper;
import ch.beekeeper.sdk.ui.utils.AppUpgradeHandler;
import ch.beekeeper.sdk.ui.utils.AppUpgradeHandler_MembersInjector;
import ch.beekeeper.sdk.ui.utils.DataLoader;
import ch.beekeeper.sdk.ui.utils.LinkHandler;
import ch.beekeeper.sdk.ui.utils.OnboardingManager;
import ch.beekeeper.sdk.ui.utils.OnboardingUtils;
import ch.beekeeper.sdk.ui.utils.resources.ResourceUtils;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the private nested UIComponentImpl. Because that class is private, outside code can only
 * use its instances through the UIComponent interface it implements.
 */
public final class DaggerUIComponent {

    /**
     * Implements UIComponent using two sources. The first is coreComponent, whose accessors are
     * exposed again with a null check on every call. The second is the Provider fields below,
     * whose get() decides whether a shared object or a new one comes back.
     */
    private static final class UIComponentImpl implements UIComponent {
        /**
         * Each Provider field is read through get() at the moment a value is needed. No result is
         * stored in this class, so any scoping (one shared instance or a new one per request) is
         * decided by the Provider itself.
         */
        private Provider<AppStateHelper> appStateHelperProvider;
        /**
         * Supplies the colors given to FileAttachmentView and AvatarView. Each of those injections
         * calls get() again, so both views receive whatever the provider returns at that moment.
         */
        private Provider<BeekeeperColors> beekeeperColorsProvider;
        private Provider<ResourceUtils> provideResourceUtilsProvider;
        /**
         * Backs pushNotificationHandler(). Push handling is served from this UI-level provider
         * instead of being forwarded to coreComponent.
         */
        private Provider<PushNotificationHandler> pushNotificationHandlerProvider;
        private Provider<SchedulerProvider> schedulerProvider;
        private Provider<SharingAnalytics> sharingAnalyticsProvider;
        private Provider<SharingTargetProvider> sharingTargetProvider;
        /**
         * Backs uiViewModelProviderFactory(). The factory comes from this component's own
         * bindings, not from the core layer.
         */
        private Provider<UIViewModelProviderFactory> uIViewModelProviderFactoryProvider;
        /**
         * Self-reference passed to each subcomponent constructor, so a subcomponent can call back
         * into this instance's providers and coreComponent. It always refers to the same object as
         * this.
         */
        private final UIComponentImpl uIComponentImpl = this;
        /**
         * Parent component that owns the core-layer bindings. Core accessors and most injected
         * fields are read from it at call time, so every method below dereferences it. It must be
         * non-null before any of them runs.
         */
        private final CoreComponent coreComponent;

        /**
         * Forwards to the core component. checkNotNullFromComponent throws a NullPointerException
         * if the core accessor returns null, so a missing core binding fails here rather than
         * later where the caller uses the value.
         */
        @Override
        public ProfileServiceProvider profileServiceProvider() {
            return Preconditions.checkNotNullFromComponent(coreComponent.profileServiceProvider());
        }

        /**
         * Each call goes through get(). Two callers share one handler only if the provider behind
         * this field returns the same object.
         */
        @Override
        public PushNotificationHandler pushNotificationHandler() {
            return pushNotificationHandlerProvider.get();
        }

        /**
         * Uses the same forward-and-check pattern as profileServiceProvider(). A null from the
         * core layer becomes an immediate NullPointerException.
         */
        @Override
        public RealmFileManager realmFileManager() {
            return Preconditions.checkNotNullFromComponent(coreComponent.realmFileManager());
        }

        /**
         * Served from provideResourceUtilsProvider rather than the core layer.
         */
        @Override
        public ResourceUtils resourceUtils() {
            return provideResourceUtilsProvider.get();
        }

        /**
         * Forwards to coreComponent with the same null check. AuthenticationManager's injection
         * below reads the scheduler from the same core accessor.
         */
        @Override
        public SchedulerProvider schedulerProvider() {
            return Preconditions.checkNotNullFromComponent(coreComponent.schedulerProvider());
        }

        /**
         * Served from this component's own provider, like sharingTargetProvider() below.
         */
        @Override
        public SharingAnalytics sharingAnalytics() {
            return sharingAnalyticsProvider.get();
        }

        @Override
        public SharingTargetProvider sharingTargetProvider() {
            return sharingTargetProvider.get();
        }

        /**
         * Core forward. The value is checked for null on each call and not stored here.
         */
        @Override
        public SystemNotificationsCreator systemNotificationsCreator() {
            return Preconditions.checkNotNullFromComponent(coreComponent.systemNotificationsCreator());
        }

        /**
         * The same core accessor is also called directly when injecting AppUpgradeHandler and
         * AuthenticationManager. Each of those calls fetches it again instead of reusing this
         * method's result.
         */
        @Override
        public UserPreferences userPreferences() {
            return Preconditions.checkNotNullFromComponent(coreComponent.userPreferences());
        }

        @Override
        public UserRepository userRepository() {
            return Preconditions.checkNotNullFromComponent(coreComponent.userRepository());
        }

        /**
         * Returned straight from its provider. Callers that need view models obtain the factory
         * here rather than through an inject overload.
         */
        @Override
        public UIViewModelProviderFactory uiViewModelProviderFactory() {
            return uIViewModelProviderFactoryProvider.get();
        }

        @Override
        public WorkUtil workUtil() {
            return Preconditions.checkNotNullFromComponent(coreComponent.workUtil());
        }

        /**
         * Each public inject overload only delegates to its private helper and discards the
         * instance that helper returns. The object is changed in place, so the caller keeps using
         * its own reference. Injecting the same object twice fetches every dependency again and
         * overwrites the earlier field values.
         */
        @Override
        public void inject(AccountManagerHelper accountManagerHelper) {
            injectAccountManagerHelper(accountManagerHelper);
        }

        @Override
        public void inject(AppLockStorageImpl appLockStorageImpl) {
            injectAppLockStorageImpl(appLockStorageImpl);
        }

        @Override
        public void inject(AppUpgradeHandler appUpgradeHandler) {
            injectAppUpgradeHandler(appUpgradeHandler);
        }

        @Override
        public void inject(FileAttachmentView fileAttachmentView) {
            injectFileAttachmentView(fileAttachmentView);
        }

        @Override
        public void inject(AuthenticationManager authenticationManager) {
            injectAuthenticationManager(authenticationManager);
        }

        @Override
        public void inject(AvatarView avatarView) {
            injectAvatarView(avatarView);
        }

        @Override
        public void inject(AvatarToolbar avatarToolbar) {
            injectAvatarToolbar(avatarToolbar);
        }

        /**
         * Java picks the overload from the argument's declared type at compile time. An object
         * passed through a BaseController-typed reference is therefore handled here, and only
         * BaseController's fields are set.
         */
        @Override
        public void inject(BaseController baseController) {
            injectBaseController(baseController);
        }

        @Override
        public void inject(CommentController commentController) {
            injectCommentController(commentController);
        }

        @Override
        public void inject(PostController postController) {
            injectPostController(postController);
        }

        @Override
        public void inject(BaseMentionEditText baseMentionEditText) {
            injectBaseMentionEditText(baseMentionEditText);
        }

        @Override
        public void inject(BottomNavigationTab bottomNavigationTab) {
            injectBottomNavigationTab(bottomNavigationTab);
        }

        @Override
        public void inject(CircularButton circularButton) {
            injectCircularButton(circularButton);
        }

        @Override
        public void inject(CommentAdapter commentAdapter) {
            injectCommentAdapter(commentAdapter);
        }

        @Override
        public void inject(DataLoader dataLoader) {
            injectDataLoader(dataLoader);
        }

        @Override
        public void inject(DotView dotView) {
            injectDotView(dotView);
        }

        /**
         * The parameter type carries its full package name because FileDownloadUtils is not among
         * the imports. Delegation works the same way as in the other overloads.
         */
        @Override
        public void inject(ch.beekeeper.sdk.ui.utils.FileDownloadUtils fileDownloadUtils) {
            injectFileDownloadUtils(fileDownloadUtils);
        }

        @Override
        public void inject(FileView fileView) {
            injectFileView(fileView);
        }

        @Override
        public void inject(FilterHeader filterHeader) {
            injectFilterHeader(filterHeader);
        }

        @Override
        public void inject(GlideImageView glideImageView) {
            injectGlideImageView(glideImageView);
        }

        @Override
        public void inject(IconButton iconButton) {
            injectIconButton(iconButton);
        }

        @Override
        public void inject(Illustration illustration) {
            injectIllustration(illustration);
        }

        @Override
        public void inject(KeypadButtonView keypadButtonView) {
            injectKeypadButtonView(keypadButtonView);
        }

        @Override
        public void inject(LabelSuggestionAdapter labelSuggestionAdapter) {
            injectLabelSuggestionAdapter(labelSuggestionAdapter);
        }

        @Override
        public void inject(LinkHandler linkHandler) {
            injectLinkHandler(linkHandler);
        }

        @Override
        public void inject(LinkView linkView) {
            injectLinkView(linkView);
        }

        @Override
        public void inject(LoadingButton loadingButton) {
            injectLoadingButton(loadingButton);
        }

        @Override
        public void inject(MaterialInputView materialInputView) {
            injectMaterialInputView(materialInputView);
        }

        @Override
        public void inject(MaterialTextInputView materialTextInputView) {
            injectMaterialTextInputView(materialTextInputView);
        }

        @Override
        public void inject(MediumCardView mediumCardView) {
            injectMediumCardView(mediumCardView);
        }

        /**
         * The worker is injected after it has been constructed, so its fields are empty until this
         * call runs.
         */
        @Override
        public void inject(UpdatePublisherWorker updatePublisherWorker) {
            injectUpdatePublisherWorker(updatePublisherWorker);
        }

        @Override
        public void inject(NavigationExtensionView navigationExtensionView) {
            injectNavigationExtensionView(navigationExtensionView);
        }

        @Override
        public void inject(OnboardingManager onboardingManager) {
            injectOnboardingManager(onboardingManager);
        }

        @Override
        public void inject(OnboardingUtils onboardingUtils) {
            injectOnboardingUtils(onboardingUtils);
        }

        @Override
        public void inject(PostActionListDialog postActionListDialog) {
            injectPostActionListDialog(postActionListDialog);
        }

        @Override
        public void inject(PostAdapter postAdapter) {
            injectPostAdapter(postAdapter);
        }

        @Override
        public void inject(PostView postView) {
            injectPostView(postView);
        }

        @Override
        public void inject(ProfileAdapter profileAdapter) {
            injectProfileAdapter(profileAdapter);
        }

        @Override
        public void inject(ProfileController profileController) {
            injectProfileController(profileController);
        }

        @Override
        public void inject(ProfileFieldView profileFieldView) {
            injectProfileFieldView(profileFieldView);
        }

        @Override
        public void inject(PushNotificationAvailabilityChecker pushNotificationAvailabilityChecker) {
            injectPushNotificationAvailabilityChecker(pushNotificationAvailabilityChecker);
        }

        @Override
        public void inject(PushNotificationPayloadHandler pushNotificationPayloadHandler) {
            injectPushNotificationPayloadHandler(pushNotificationPayloadHandler);
        }

        @Override
        public void inject(PushNotificationStorage pushNotificationStorage) {
            injectPushNotificationStorage(pushNotificationStorage);
        }

        @Override
        public void inject(RoutingInitializer routingInitializer) {
            injectRoutingInitializer(routingInitializer);
        }

        @Override
        public void inject(SharingTargetRegistrator sharingTargetRegistrator) {
            injectSharingTargetRegistrator(sharingTargetRegistrator);
        }

        @Override
        public void inject(StreamController streamController) {
            injectStreamController(streamController);
        }

        @Override
        public void inject(StreamSelectionAdapter streamSelectionAdapter) {
            injectStreamSelectionAdapter(streamSelectionAdapter);
        }

        @Override
        public void inject(StreamUrl streamUrl) {
            injectStreamUrl(streamUrl);
        }

        @Override
        public void inject(SwitchIconButton switchIconButton) {
            injectSwitchIconButton(switchIconButton);
        }

        @Override
        public void inject(TabRegistrator tabRegistrator) {
            injectTabRegistrator(tabRegistrator);
        }

        @Override
        public void inject(ThemedButton themedButton) {
            injectThemedButton(themedButton);
        }

        @Override
        public void inject(ThemedCircularProgressBar themedCircularProgressBar) {
            injectThemedCircularProgressBar(themedCircularProgressBar);
        }

        @Override
        public void inject(ThemedFloatingActionButton themedFloatingActionButton) {
            injectThemedFloatingActionButton(themedFloatingActionButton);
        }

        @Override
        public void inject(ThemedProgressSpinner themedProgressSpinner) {
            injectThemedProgressSpinner(themedProgressSpinner);
        }

        @Override
        public void inject(ThemedSmoothProgressBar themedSmoothProgressBar) {
            injectThemedSmoothProgressBar(themedSmoothProgressBar);
        }

        @Override
        public void inject(ThemedSwitch themedSwitch) {
            injectThemedSwitch(themedSwitch);
        }

        @Override
        public void inject(TranslationController translationController) {
            injectTranslationController(translationController);
        }

        @Override
        public void inject(TruncatingTextView truncatingTextView) {
            injectTruncatingTextView(truncatingTextView);
        }

        @Override
        public void inject(UserController userController) {
            injectUserController(userController);
        }

        @Override
        public void inject(VoiceRecordingPlayButton voiceRecordingPlayButton) {
            injectVoiceRecordingPlayButton(voiceRecordingPlayButton);
        }

        @Override
        public void inject(WebView webView) {
            injectWebView(webView);
        }

        /**
         * Builds a new subcomponent on every call, linked to this component through
         * uIComponentImpl. Nothing is cached, so two calls return two distinct objects that share
         * the same parent.
         */
        @Override
        public UIActivitySubcomponent getUiActivitySubcomponent() {
            return new UIActivitySubcomponentImpl(uIComponentImpl);
        }

        /**
         * Same pattern as getUiActivitySubcomponent(): a new instance each time, backed by this
         * component.
         */
        @Override
        public UIBroadcastReceiverSubcomponent getUiBroadcastReceiverSubcomponent() {
            return new UIBroadcastReceiverSubcomponentImpl(uIComponentImpl);
        }

        /**
         * A new fragment-level subcomponent per call, sharing this component's bindings.
         */
        @Override
        public UIFragmentSubcomponent getUiFragmentSubcomponent() {
            return new UIFragmentSubcomponentImpl(uIComponentImpl);
        }

        /**
         * A new service-level subcomponent per call, also linked back through uIComponentImpl.
         */
        @Override
        public UIServiceSubcomponent getUiServiceSubcomponent() {
            return new UIServiceSubcomponentImpl(uIComponentImpl);
        }

        /**
         * Sets four fields from the core layer in order. Each dependency is fetched and checked
         * just before its own setter runs. If, for example, beekeeperConfig() returns null, the
         * client and credentials are already set when the NullPointerException stops the rest, and
         * the helper is left partly injected.
         */
        private AccountManagerHelper injectAccountManagerHelper(AccountManagerHelper instance) {
            AccountManagerHelper_MembersInjector.injectClient(instance, Preconditions.checkNotNullFromComponent(coreComponent.beekeeperClient()));
            AccountManagerHelper_MembersInjector.injectCredentials(instance, Preconditions.checkNotNullFromComponent(coreComponent.beekeeperCredentials()));
            AccountManagerHelper_MembersInjector.injectConfig(instance, Preconditions.checkNotNullFromComponent(coreComponent.beekeeperConfig()));
            AccountManagerHelper_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(coreComponent.appPreferences()));
            return instance;
        }

        /**
         * Three core values are set in order: feature flags, credentials, then app preferences. A
         * null at any step stops the later ones and leaves the earlier fields set.
         */
        private AppLockStorageImpl injectAppLockStorageImpl(AppLockStorageImpl instance) {
            AppLockStorageImpl_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(coreComponent.featureFlags()));
            AppLockStorageImpl_MembersInjector.injectCredentials(instance, Preconditions.checkNotNullFromComponent(coreComponent.beekeeperCredentials()));
            AppLockStorageImpl_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(coreComponent.appPreferences()));
            return instance;
        }

        /**
         * Draws from two sources. Preferences and config come from coreComponent with the usual
         * null check. permissionChecker() is a method of this component, and its result is passed
         * on as returned, with no check at this call site.
         */
        private AppUpgradeHandler injectAppUpgradeHandler(AppUpgradeHandler instance) {
            AppUpgradeHandler_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(coreComponent.userPreferences()));
            AppUpgradeHandler_MembersInjector.injectConfig(instance, Preconditions.checkNotNullFromComponent(coreComponent.beekeeperConfig()));
            AppUpgradeHandler_MembersInjector.injectPermissionChecker(instance, permissionChecker());
            return instance;
        }

        /**
         * Only the colors field is set, using the object that beekeeperColorsProvider.get()
         * returns at the time of injection.
         */
        private FileAttachmentView injectFileAttachmentView(FileAttachmentView instance) {
            FileAttachmentView_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
            return instance;
        }

        /**
         * Sets nine fields, more than any other helper here. Eight come from the core layer, and
         * appState is the only one taken from this component's own provider. If a later core value
         * such as featureFlags is null, the NullPointerException leaves the client, preferences,
         * credentials, analytics and appState already set.
         */
        private AuthenticationManager injectAuthenticationManager(AuthenticationManager instance) {
            AuthenticationManager_MembersInjector.injectClient(instance, Preconditions.checkNotNullFromComponent(coreComponent.beekeeperClient()));
            AuthenticationManager_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(coreComponent.userPreferences()));
            AuthenticationManager_MembersInjector.injectCredentials(instance, Preconditions.checkNotNullFromComponent(coreComponent.beekeeperCredentials()));
            AuthenticationManager_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.analytics()));
            AuthenticationManager_MembersInjector.injectAppState(instance, appStateHelperProvider.get());
            AuthenticationManager_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(coreComponent.featureFlags()));
            AuthenticationManager_MembersInjector.injectFetchAndStoreClientConfigUseCase(instance, Preconditions.checkNotNullFromComponent(coreComponent.fetchAndStoreClientConfigUseCase()));
            AuthenticationManager_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(coreComponent.clientConfigObserver()));
            AuthenticationManager_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.schedulerProvider()));
            return instance;
        }

        /**
         * Sets credentials from the core layer first, then colors from the local provider. A null
         * credentials value therefore throws before colors are set.
         */
        private AvatarView injectAvatarView(AvatarView instance) {
            AvatarView_MembersInjector.injectCredentials(instance, Preconditions.checkNotNullFromComponent(coreComponent.beekeeperCredentials()));
            AvatarView_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
            return instance;
        }

        /**
         * Needs only the credentials. Unlike AvatarView, it receives no colors from this
         * component.
         */
        private AvatarToolbar injectAvatarToolbar(AvatarToolbar instance) {
            AvatarToolbar_MembersInjector.injectCredentials(instance, Preconditions.checkNotNullFromComponent(coreComponent.beekeeperCredentials()));
            return instance;
        }

        /**
         * Four values come from the core layer: the realm factory, client, API manager and
         * connectivity service. realmTransactionHandler() is then called on this component. The
         * local call comes last, so a null from any core accessor stops injection before that call
         * runs.
         */
        private BaseController injectBaseController(BaseController instance) {
            BaseController_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(coreComponent.realmFactory()));
            BaseController_MembersInjector.injectClient(instance, Preconditions.checkNotNullFromComponent(coreComponent.beekeeperClient()));
            BaseController_MembersInjector.injectApiManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.apiManager()));
            BaseController_MembersInjector.injectConnectivityService(instance, Preconditions.checkNotNullFromComponent(coreComponent.connectivityService()));
            BaseController_MembersInjector.injectRealmTransactionHandler(instance, realmTransactionHandler());
            return instance;
        }

    }
}
