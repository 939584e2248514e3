/*
 * Wires the chat feature's object graph. A builder takes an Application and a UIComponent, and the
 * resulting component hands out chat services and fills the injectable members of view models,
 * services and UI helpers. Five services (ChatActions, ChatServiceProvider, XMPPConnectionMonitor,
 * TrackingHelper, ChatAnalytics) are created once per component behind memoizing providers that
 * initialize sets up. Repositories, DAOs and use cases are built fresh by private factory methods
 * on every request. Every outside dependency comes through a UIComponent accessor wrapped in a
 * null check that throws when that dependency is requested. Two components built separately share
 * none of the five memoized services.
 */
package ch.beekeeper.features.chat.dagger;

import android.app.Application;
import android.content.Context;

import ch.beekeeper.features.chat.data.ChatDAO;
import ch.beekeeper.features.chat.data.ChatRepository;
import ch.beekeeper.features.chat.data.ChatRepository_Factory;
import ch.beekeeper.features.chat.data.ChatServiceProvider;
import ch.beekeeper.features.chat.data.ChatServiceProvider_Factory;
import ch.beekeeper.features.chat.routing.RoutingInitializer;
import ch.beekeeper.features.chat.routing.RoutingInitializer_MembersInjector;
import ch.beekeeper.features.chat.ui.TabRegistrator;
import ch.beekeeper.features.chat.ui.TabRegistrator_MembersInjector;
import ch.beekeeper.features.chat.ui.chat.usecases.ChatMetaLookupUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.FetchMessagesUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.HasUnreadMessagesUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.LoadMessageDraftUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.MarkMessagesAsReadUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.MessageEllipsisButtonClickedUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.ObserveMessagesUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.ObserveTypingNotificationsUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.RefetchOwnMessagesUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.RemovedFromChatUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.SendMessageUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.StoreMessageDraftUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackMessageContextMenuUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackMessageReceiptsOpenedUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackingHelper;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackingHelper_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.UpdateMessagesIfNeededUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.UserTypingUseCase;
import ch.beekeeper.features.chat.ui.chat.viewmodels.ChatViewModel;
import ch.beekeeper.features.chat.ui.chat.viewmodels.ChatViewModel_MembersInjector;
import ch.beekeeper.features.chat.ui.chat.views.MessageBarView;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.AddChatMemberUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.ArchiveChatUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.EditGroupChatMemberUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.EditGroupChatUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.FetchGroupChatMembersUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.FetchGroupChatUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.GetAndFetchChatStateUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.GetMemberMenuOptionsUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.GetMutingOptionsUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.LeaveChatConfirmationUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.MuteChatUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.ObserveGroupChatUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.RemoveMemberUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.viewmodels.AddChatMemberViewModel;
import ch.beekeeper.features.chat.ui.chatdetails.viewmodels.AddChatMemberViewModel_MembersInjector;
import ch.beekeeper.features.chat.ui.chatdetails.viewmodels.ChatDetailsViewModel;
import ch.beekeeper.features.chat.ui.chatdetails.viewmodels.ChatDetailsViewModel_MembersInjector;
import ch.beekeeper.features.chat.ui.creation.viewmodels.ChatCreationViewModel;
import ch.beekeeper.features.chat.ui.creation.viewmodels.ChatCreationViewModel_MembersInjector;
import ch.beekeeper.features.chat.ui.groupcreation.usecases.CreateGroupChatUseCase;
import ch.beekeeper.features.chat.ui.groupcreation.viewmodels.GroupChatCreationViewModel;
import ch.beekeeper.features.chat.ui.groupcreation.viewmodels.GroupChatCreationViewModel_MembersInjector;
import ch.beekeeper.features.chat.ui.inbox.usecases.ArchiveUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.GroupChatLookupUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.MarkAsReadUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.MuteUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.UpdateInboxIfNeededUseCase;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.BaseInboxViewModel;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.BaseInboxViewModel_MembersInjector;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.ChatsTabViewModel;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.ChatsTabViewModel_MembersInjector;
import ch.beekeeper.features.chat.ui.messageinfo.usecases.FetchMessageDetailsUseCase;
import ch.beekeeper.features.chat.ui.messageinfo.usecases.GetOrFetchMessageUseCase;
import ch.beekeeper.features.chat.ui.messageinfo.usecases.HideEmptyTabUseCase;
import ch.beekeeper.features.chat.ui.messageinfo.viewmodels.MessageInfoViewModel;
import ch.beekeeper.features.chat.ui.messageinfo.viewmodels.MessageInfoViewModel_MembersInjector;
import ch.beekeeper.features.chat.xmpp.ChatActions;
import ch.beekeeper.features.chat.xmpp.ChatActions_Factory;
import ch.beekeeper.features.chat.xmpp.ChatEventHandler_Factory;
import ch.beekeeper.features.chat.xmpp.ChatSyncService;
import ch.beekeeper.features.chat.xmpp.MessageSendingService;
import ch.beekeeper.features.chat.xmpp.XMPPConnectionMonitor;
import ch.beekeeper.features.chat.xmpp.XMPPConnectionMonitor_Factory;
import ch.beekeeper.features.chat.xmpp.XMPPSessionService;
import ch.beekeeper.features.chat.xmpp.XMPPSessionService_MembersInjector;
import ch.beekeeper.features.chat.xmpp.usecases.GetXMPPConfigUseCase;
import ch.beekeeper.features.chat.xmpp.usecases.HandleChatEventUseCase;
import ch.beekeeper.features.chat.xmpp.usecases.WaitForNetworkWithBackoffUseCase;
import ch.beekeeper.sdk.core.client.v2.APIManager;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;
import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.database.RealmFactory_Factory;
import ch.beekeeper.sdk.core.database.RealmTransactionHandler;
import ch.beekeeper.sdk.core.database.RealmTransactionHandler_Factory;
import ch.beekeeper.sdk.core.domains.config.ConfigDAO;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.ui.analytics.ChatAnalytics;
import ch.beekeeper.sdk.ui.analytics.ChatAnalytics_Factory;
import ch.beekeeper.sdk.ui.dagger.UIComponent;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds two kinds of dependency source. The Provider fields are filled once by initialize and give
 * the scoped services their one-per-component identity. The private methods construct a new object
 * on every call.
 */
public final class DaggerChatComponent implements ChatComponent {
  /**
   * Adapter over uIComponent.apiManager(). It is read only by the ChatServiceProvider factory in
   * initialize.
   */
  private Provider<APIManager> apiManagerProvider;

  private Provider<BeekeeperClient> beekeeperClientProvider;

  /**
   * Memoized, so every ChatRepository this component builds shares this one ChatServiceProvider,
   * whether it comes from chatRepository() or from chatRepositoryProvider.
   */
  private Provider<ChatServiceProvider> chatServiceProvider;

  private Provider<Context> contextProvider;

  private Provider<RealmFactory> realmFactoryProvider;

  private Provider<RealmTransactionHandler> realmTransactionHandlerProvider;

  /**
   * Unscoped factory chain for ChatDAO. It is read only by chatRepositoryProvider, so it produces
   * a DAO only when TrackingHelper's repository is created.
   */
  private Provider<ChatDAO> provideChatDAOProvider;

  /**
   * Memoized. ChatViewModel, XMPPSessionService, UpdateMessagesIfNeededUseCase and
   * UpdateInboxIfNeededUseCase all receive this same monitor instance.
   */
  private Provider<XMPPConnectionMonitor> xMPPConnectionMonitorProvider;

  private Provider<ConfigDAO> configDAOProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  /**
   * Unscoped repository factory whose only consumer is TrackingHelper. The rest of the class calls
   * chatRepository() instead, so TrackingHelper's repository is a different instance from the ones
   * view models get.
   */
  private Provider<ChatRepository> chatRepositoryProvider;

  /**
   * Memoized, so TrackingHelper is created at most once per component, on the first get(). The
   * single ChatRepository it pulls from chatRepositoryProvider is created at that same moment.
   */
  private Provider<TrackingHelper> trackingHelperProvider;

  /**
   * Memoized. chatActions(), every chatRepository() call, chatRepositoryProvider and
   * XMPPSessionService all receive this one ChatActions.
   */
  private Provider<ChatActions> chatActionsProvider;

  /**
   * Memoized and built without dependencies. The same ChatAnalytics goes to tab registration,
   * message sending, archiving, tracking and group creation.
   */
  private Provider<ChatAnalytics> chatAnalyticsProvider;

  /**
   * Stores the module and the upstream component in final fields before initialize runs. The
   * private factory methods read these fields, so they can run as soon as construction ends.
   */
  private DaggerChatComponent(ChatModule chatModuleParam, UIComponent uIComponentParam,
      Application applicationParam) {
    this.uIComponent = uIComponentParam;
    this.chatModule = chatModuleParam;
    initialize(chatModuleParam, uIComponentParam, applicationParam);
  }

  /**
   * Entry point for creating a component. Callers must set both the application and the UI
   * component before build().
   */
  public static ChatComponent.Builder builder() {
    return new DaggerChatComponent.Builder();
  }

  /**
   * Creates a new RealmFactory on each call from the upstream Context. It throws
   * NullPointerException with the given message if UIComponent returns null. chatDAO() calls this
   * every time, so no two DAOs share a RealmFactory.
   */
  private RealmFactory realmFactory() {
    return new RealmFactory(
        Preconditions.checkNotNull(uIComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same pattern as realmFactory(): a fresh RealmTransactionHandler on each call, used only by
   * chatDAO().
   */
  private RealmTransactionHandler realmTransactionHandler() {
    return new RealmTransactionHandler(
        Preconditions.checkNotNull(uIComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new ChatDAO on every call through the module's provide method, each with its own
   * RealmFactory and RealmTransactionHandler. A caller that needs one DAO across several uses must
   * keep the returned instance.
   */
  @Override
  public ChatDAO chatDAO() {
    return ChatModule_ProvideChatDAOFactory.provideChatDAO(chatModule, realmFactory(), realmTransactionHandler());
  }

  /**
   * Builds a new ChatRepository on every call. Only the ChatActions and ChatServiceProvider inside
   * it are shared. Its ChatDAO is new, and its ConfigDAO and SchedulerProvider are whatever
   * UIComponent returns at that moment. Nearly every use case below calls this, so one injection
   * creates many repositories; injectChatViewModel gives a count.
   */
  private ChatRepository chatRepository() {
    return new ChatRepository(chatActionsProvider.get(), chatDAO(), chatServiceProvider.get(), Preconditions.checkNotNull(uIComponent.configDAO(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(uIComponent.schedulerProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Pairs a fresh repository with the upstream profile repository. It fails with
   * NullPointerException if UIComponent returns no profile repository.
   */
  private ChatMetaLookupUseCase chatMetaLookupUseCase() {
    return new ChatMetaLookupUseCase(chatRepository(), Preconditions.checkNotNull(uIComponent.profileRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private FetchMessagesUseCase fetchMessagesUseCase() {
    return new FetchMessagesUseCase(chatRepository());
  }

  /**
   * Depends only on the shared connection monitor, so unlike most use cases here it creates no
   * ChatRepository.
   */
  private UpdateMessagesIfNeededUseCase updateMessagesIfNeededUseCase() {
    return new UpdateMessagesIfNeededUseCase(xMPPConnectionMonitorProvider.get());
  }

  /**
   * Builds a new starter on each call around the upstream Context. sendMessageUseCase() and
   * injectXMPPSessionService each get their own.
   */
  private MessageSendingService.Starter starter() {
    return new MessageSendingService.Starter(Preconditions.checkNotNull(uIComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines a fresh repository with the shared TrackingHelper and ChatAnalytics and a newly built
   * MessageSendingService starter.
   */
  private SendMessageUseCase sendMessageUseCase() {
    return new SendMessageUseCase(chatRepository(), trackingHelperProvider.get(), starter(), chatAnalyticsProvider.get());
  }

  private MarkMessagesAsReadUseCase markMessagesAsReadUseCase() {
    return new MarkMessagesAsReadUseCase(chatRepository());
  }

  private RefetchOwnMessagesUseCase refetchOwnMessagesUseCase() {
    return new RefetchOwnMessagesUseCase(chatRepository());
  }

  /**
   * Needs upstream preferences and a fresh repository, in addition to the shared tracking helper
   * and analytics.
   */
  private TrackMessageContextMenuUseCase trackMessageContextMenuUseCase() {
    return new TrackMessageContextMenuUseCase(Preconditions.checkNotNull(uIComponent.userPreferences(), "Cannot return null from a non-@Nullable component method"), chatRepository(), trackingHelperProvider.get(), chatAnalyticsProvider.get());
  }

  private TrackMessageReceiptsOpenedUseCase trackMessageReceiptsOpenedUseCase() {
    return new TrackMessageReceiptsOpenedUseCase(chatRepository(), trackingHelperProvider.get(), chatAnalyticsProvider.get());
  }

  private RemovedFromChatUseCase removedFromChatUseCase() {
    return new RemovedFromChatUseCase(chatRepository(), Preconditions.checkNotNull(uIComponent.userPreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  private UserTypingUseCase userTypingUseCase() {
    return new UserTypingUseCase(chatRepository(), Preconditions.checkNotNull(uIComponent.userPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(uIComponent.schedulerProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new lookup on each call over the upstream profile repository.
   * observeMessagesUseCase() ends up creating two of these: one directly and one inside
   * observeTypingNotificationsUseCase().
   */
  private SimpleProfileLookupUseCase simpleProfileLookupUseCase() {
    return new SimpleProfileLookupUseCase(Preconditions.checkNotNull(uIComponent.profileRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private ObserveTypingNotificationsUseCase observeTypingNotificationsUseCase() {
    return new ObserveTypingNotificationsUseCase(chatRepository(), simpleProfileLookupUseCase());
  }

  /**
   * Builds a deep chain: two repositories and two profile lookups, one pair directly and one
   * through the typing-notification use case, plus upstream preferences and schedulers. A null
   * from any upstream accessor along the way aborts construction with NullPointerException.
   */
  private ObserveMessagesUseCase observeMessagesUseCase() {
    return new ObserveMessagesUseCase(chatRepository(), simpleProfileLookupUseCase(), observeTypingNotificationsUseCase(), Preconditions.checkNotNull(uIComponent.userPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(uIComponent.schedulerProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private HasUnreadMessagesUseCase hasUnreadMessagesUseCase() {
    return new HasUnreadMessagesUseCase(chatRepository());
  }

  private LoadMessageDraftUseCase loadMessageDraftUseCase() {
    return new LoadMessageDraftUseCase(chatRepository());
  }

  private StoreMessageDraftUseCase storeMessageDraftUseCase() {
    return new StoreMessageDraftUseCase(chatRepository(), Preconditions.checkNotNull(uIComponent.schedulerProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private ObserveGroupChatUseCase observeGroupChatUseCase() {
    return new ObserveGroupChatUseCase(chatRepository());
  }

  private FetchGroupChatUseCase fetchGroupChatUseCase() {
    return new FetchGroupChatUseCase(chatRepository());
  }

  private GetAndFetchChatStateUseCase getAndFetchChatStateUseCase() {
    return new GetAndFetchChatStateUseCase(chatRepository());
  }

  private MuteChatUseCase muteChatUseCase() {
    return new MuteChatUseCase(chatRepository());
  }

  /**
   * Unlike MuteChatUseCase, this use case also receives the shared ChatAnalytics next to its fresh
   * repository.
   */
  private ArchiveChatUseCase archiveChatUseCase() {
    return new ArchiveChatUseCase(chatRepository(), chatAnalyticsProvider.get());
  }

  private EditGroupChatUseCase editGroupChatUseCase() {
    return new EditGroupChatUseCase(chatRepository());
  }

  private FetchGroupChatMembersUseCase fetchGroupChatMembersUseCase() {
    return new FetchGroupChatMembersUseCase(chatRepository());
  }

  private EditGroupChatMemberUseCase editGroupChatMemberUseCase() {
    return new EditGroupChatMemberUseCase(chatRepository());
  }

  private AddChatMemberUseCase addChatMemberUseCase() {
    return new AddChatMemberUseCase(chatRepository());
  }

  private RemoveMemberUseCase removeMemberUseCase() {
    return new RemoveMemberUseCase(chatRepository(), Preconditions.checkNotNull(uIComponent.userPreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs both the profile and config repositories from UIComponent, in addition to a fresh chat
   * repository and the shared analytics.
   */
  private CreateGroupChatUseCase createGroupChatUseCase() {
    return new CreateGroupChatUseCase(chatRepository(), Preconditions.checkNotNull(uIComponent.profileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(uIComponent.configRepository(), "Cannot return null from a non-@Nullable component method"), chatAnalyticsProvider.get());
  }

  private GroupChatLookupUseCase groupChatLookupUseCase() {
    return new GroupChatLookupUseCase(chatRepository());
  }

  private ArchiveUseCase archiveUseCase() {
    return new ArchiveUseCase(chatRepository(), chatAnalyticsProvider.get());
  }

  private MarkAsReadUseCase markAsReadUseCase() {
    return new MarkAsReadUseCase(chatRepository());
  }

  private MuteUseCase muteUseCase() {
    return new MuteUseCase(chatRepository());
  }

  /**
   * Receives the same connection monitor instance as ChatViewModel and XMPPSessionService, plus
   * its own new repository.
   */
  private UpdateInboxIfNeededUseCase updateInboxIfNeededUseCase() {
    return new UpdateInboxIfNeededUseCase(chatRepository(), xMPPConnectionMonitorProvider.get());
  }

  private GetOrFetchMessageUseCase getOrFetchMessageUseCase() {
    return new GetOrFetchMessageUseCase(chatRepository());
  }

  private FetchMessageDetailsUseCase fetchMessageDetailsUseCase() {
    return new FetchMessageDetailsUseCase(chatRepository(), simpleProfileLookupUseCase());
  }

  /**
   * Reads configuration through the upstream config repository. A new instance is built for each
   * XMPPSessionService injection.
   */
  private GetXMPPConfigUseCase getXMPPConfigUseCase() {
    return new GetXMPPConfigUseCase(Preconditions.checkNotNull(uIComponent.configRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps the upstream connectivity service. A new instance is built for each XMPPSessionService
   * injection.
   */
  private WaitForNetworkWithBackoffUseCase waitForNetworkWithBackoffUseCase() {
    return new WaitForNetworkWithBackoffUseCase(Preconditions.checkNotNull(uIComponent.connectivityService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Starter for ChatSyncService over the upstream Context, created once per XMPPSessionService
   * injection.
   */
  private ChatSyncService.Starter chatSyncServiceStarter() {
    return new ChatSyncService.Starter(Preconditions.checkNotNull(uIComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Gets its own repository, distinct from the one injected directly into XMPPSessionService,
   * although both share the component's ChatActions.
   */
  private HandleChatEventUseCase handleChatEventUseCase() {
    return new HandleChatEventUseCase(chatRepository());
  }

  /**
   * Creates every Provider field. Order matters because each factory captures the current value of
   * the fields passed to it. A provider must be assigned before any statement that passes it on.
   * Placing the ChatRepository factory above the ChatActions assignment, for example, would
   * capture a null field.
   */
  private void initialize(final ChatModule chatModuleParam, final UIComponent uIComponentParam,
      final Application applicationParam) {
    // DoubleCheck memoizes the factory. The first get() builds one ChatActions with a new
    // ChatEventHandler, and later calls return that same object.
    this.chatActionsProvider = DoubleCheck.provider(ChatActions_Factory.create(ChatEventHandler_Factory.create()));
    this.apiManagerProvider = new UIComponentApiManagerProvider(uIComponentParam);
    this.beekeeperClientProvider = new UIComponentBeekeeperClientProvider(uIComponentParam);
    // The upstream-backed adapters are created just above so this memoized factory can capture
    // them. They are consulted only when the service is first requested.
    this.chatServiceProvider = DoubleCheck.provider(ChatServiceProvider_Factory.create(apiManagerProvider, beekeeperClientProvider));
    this.xMPPConnectionMonitorProvider = DoubleCheck.provider(XMPPConnectionMonitor_Factory.create());
    this.contextProvider = new UIComponentContextProvider(uIComponentParam);
    // These two factories and the DAO factory below are unscoped, so every get() constructs new
    // objects. Their only purpose is to feed chatRepositoryProvider.
    this.realmFactoryProvider = RealmFactory_Factory.create(contextProvider);
    this.realmTransactionHandlerProvider = RealmTransactionHandler_Factory.create(contextProvider);
    this.provideChatDAOProvider = ChatModule_ProvideChatDAOFactory.create(chatModuleParam, realmFactoryProvider, realmTransactionHandlerProvider);
    this.configDAOProvider = new UIComponentConfigDAOProvider(uIComponentParam);
    this.schedulerProvider = new UIComponentSchedulerProvider(uIComponentParam);
    // Takes five providers, so it must follow all of their assignments. It is not memoized itself,
    // but its only consumer is.
    this.chatRepositoryProvider = ChatRepository_Factory.create(chatActionsProvider, provideChatDAOProvider, chatServiceProvider, configDAOProvider, schedulerProvider);
    // Because this is wrapped in DoubleCheck, chatRepositoryProvider.get() runs once, when
    // TrackingHelper is first built.
    this.trackingHelperProvider = DoubleCheck.provider(TrackingHelper_Factory.create(chatRepositoryProvider));
    this.chatAnalyticsProvider = DoubleCheck.provider(ChatAnalytics_Factory.create());
  }

  /**
   * Returns the component-wide ChatActions, the same instance given to every ChatRepository and to
   * XMPPSessionService.
   */
  @Override
  public ChatActions chatActions() {
    return chatActionsProvider.get();
  }

  /**
   * Each inject override delegates to a private helper that sets members through the type's
   * MembersInjector. The helper's return value is ignored.
   */
  @Override
  public void inject(XMPPSessionService xmppSessionService) {
    injectXMPPSessionService(xmppSessionService);
  }

  @Override
  public void inject(ChatViewModel chatViewModel) {
    injectChatViewModel(chatViewModel);
  }

  /**
   * The component accepts a MessageBarView but sets no members on it, so this call does nothing.
   */
  @Override
  public void inject(MessageBarView messageBarView) {
    // No members to inject.
  }

  @Override
  public void inject(RoutingInitializer routingInitializer) {
    injectRoutingInitializer(routingInitializer);
  }

  @Override
  public void inject(ChatCreationViewModel chatCreationViewModel) {
    injectChatCreationViewModel(chatCreationViewModel);
  }

  /**
   * Accepts the Application but sets nothing on it.
   */
  @Override
  public void inject(Application application) {
    // No members to inject.
  }

  @Override
  public void inject(AddChatMemberViewModel addChatMemberViewModel) {
    injectAddChatMemberViewModel(addChatMemberViewModel);
  }

  @Override
  public void inject(GroupChatCreationViewModel groupChatCreationViewModel) {
    injectGroupChatCreationViewModel(groupChatCreationViewModel);
  }

  @Override
  public void inject(ChatsTabViewModel chatsTabViewModel) {
    injectChatsTabViewModel(chatsTabViewModel);
  }

  @Override
  public void inject(ChatDetailsViewModel chatDetailsViewModel) {
    injectChatDetailsViewModel(chatDetailsViewModel);
  }

  @Override
  public void inject(BaseInboxViewModel baseInboxViewModel) {
    injectBaseInboxViewModel(baseInboxViewModel);
  }

  @Override
  public void inject(MessageInfoViewModel messageInfoViewModel) {
    injectMessageInfoViewModel(messageInfoViewModel);
  }

  @Override
  public void inject(TabRegistrator tabRegistrator) {
    injectTabRegistrator(tabRegistrator);
  }

  /**
   * Sets only upstream-supplied members. Each checkNotNull throws NullPointerException with the
   * shown message if UIComponent returns null.
   */
  private AddChatMemberViewModel injectAddChatMemberViewModel(
      AddChatMemberViewModel instance) {
    AddChatMemberViewModel_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(uIComponent.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    AddChatMemberViewModel_MembersInjector.injectProfileRepository(instance, Preconditions.checkNotNull(uIComponent.profileRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets only the preferences member. None of the inbox use cases that injectBaseInboxViewModel
   * fills are set through this path.
   */
  private ChatsTabViewModel injectChatsTabViewModel(ChatsTabViewModel instance) {
    ChatsTabViewModel_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(uIComponent.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Gives RoutingInitializer the router from UIComponent and nothing from the chat graph itself.
   */
  private RoutingInitializer injectRoutingInitializer(RoutingInitializer instance) {
    RoutingInitializer_MembersInjector.injectRouter(instance, Preconditions.checkNotNull(uIComponent.beekeeperRouter(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Populates ten members in order. The ChatActions and connection monitor are the shared
   * component instances; the repository, use cases and both starters are new objects for this
   * service alone. A null from UIComponent stops injection partway, leaving earlier members set
   * and later ones untouched.
   */
  private XMPPSessionService injectXMPPSessionService(XMPPSessionService instance) {
    XMPPSessionService_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(uIComponent.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    XMPPSessionService_MembersInjector.injectChatActions(instance, chatActionsProvider.get());
    // This repository and the one inside handleChatEventUseCase() are separate instances, though
    // both share the ChatActions injected just above.
    XMPPSessionService_MembersInjector.injectChatRepository(instance, chatRepository());
    XMPPSessionService_MembersInjector.injectGetXMPPConfigUseCase(instance, getXMPPConfigUseCase());
    XMPPSessionService_MembersInjector.injectXmppConnectionMonitor(instance, xMPPConnectionMonitorProvider.get());
    XMPPSessionService_MembersInjector.injectWaitForNetworkWithBackoffUseCase(instance, waitForNetworkWithBackoffUseCase());
    XMPPSessionService_MembersInjector.injectChatSyncServiceStarter(instance, chatSyncServiceStarter());
    XMPPSessionService_MembersInjector.injectMessageSendingServiceStarter(instance, starter());
    XMPPSessionService_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNull(uIComponent.schedulerProvider(), "Cannot return null from a non-@Nullable component method"));
    XMPPSessionService_MembersInjector.injectChatEventUseCase(instance, handleChatEventUseCase());
    return instance;
  }

  private ChatCreationViewModel injectChatCreationViewModel(ChatCreationViewModel instance) {
    ChatCreationViewModel_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(uIComponent.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    ChatCreationViewModel_MembersInjector.injectProfileRepository(instance, Preconditions.checkNotNull(uIComponent.profileRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fills eighteen members. Twelve of them carry their own new ChatRepository: the direct one plus
   * eleven inside use cases. All twelve share the component's ChatActions and ChatServiceProvider.
   */
  private ChatDetailsViewModel injectChatDetailsViewModel(ChatDetailsViewModel instance) {
    ChatDetailsViewModel_MembersInjector.injectChatRepository(instance, chatRepository());
    ChatDetailsViewModel_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(uIComponent.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    ChatDetailsViewModel_MembersInjector.injectObserveGroupChatUseCase(instance, observeGroupChatUseCase());
    ChatDetailsViewModel_MembersInjector.injectFetchGroupChatUseCase(instance, fetchGroupChatUseCase());
    ChatDetailsViewModel_MembersInjector.injectGetAndFetchChatStateUseCase(instance, getAndFetchChatStateUseCase());
    // The muting options, member menu options and leave-confirmation use cases take no
    // dependencies. They are constructed inline, new for every injection.
    ChatDetailsViewModel_MembersInjector.injectGetMutingOptionsUseCase(instance, new GetMutingOptionsUseCase());
    ChatDetailsViewModel_MembersInjector.injectMuteChatUseCase(instance, muteChatUseCase());
    ChatDetailsViewModel_MembersInjector.injectArchiveChatUseCase(instance, archiveChatUseCase());
    ChatDetailsViewModel_MembersInjector.injectFileUploadUseCase(instance, Preconditions.checkNotNull(uIComponent.fileUploadUseCase(), "Cannot return null from a non-@Nullable component method"));
    ChatDetailsViewModel_MembersInjector.injectEditGroupChatUseCase(instance, editGroupChatUseCase());
    ChatDetailsViewModel_MembersInjector.injectSimpleProfileLookupUseCase(instance, simpleProfileLookupUseCase());
    ChatDetailsViewModel_MembersInjector.injectFetchGroupChatMembersUseCase(instance, fetchGroupChatMembersUseCase());
    ChatDetailsViewModel_MembersInjector.injectGetMemberMenuOptionsUseCase(instance, new GetMemberMenuOptionsUseCase());
    ChatDetailsViewModel_MembersInjector.injectEditGroupChatMemberUseCase(instance, editGroupChatMemberUseCase());
    ChatDetailsViewModel_MembersInjector.injectAddChatMemberUseCase(instance, addChatMemberUseCase());
    ChatDetailsViewModel_MembersInjector.injectRemoveMemberUseCase(instance, removeMemberUseCase());
    ChatDetailsViewModel_MembersInjector.injectLeaveChatConfirmationUseCase(instance, new LeaveChatConfirmationUseCase());
    ChatDetailsViewModel_MembersInjector.injectRemovedFromChatUseCase(instance, removedFromChatUseCase());
    return instance;
  }

  /**
   * Besides the upstream members, creates a group-chat use case with its own repository and the
   * shared ChatAnalytics, and a fresh profile lookup.
   */
  private GroupChatCreationViewModel injectGroupChatCreationViewModel(
      GroupChatCreationViewModel instance) {
    GroupChatCreationViewModel_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(uIComponent.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    GroupChatCreationViewModel_MembersInjector.injectProfileRepository(instance, Preconditions.checkNotNull(uIComponent.profileRepository(), "Cannot return null from a non-@Nullable component method"));
    GroupChatCreationViewModel_MembersInjector.injectCreateGroupChatUseCase(instance, createGroupChatUseCase());
    GroupChatCreationViewModel_MembersInjector.injectFileUploadUseCase(instance, Preconditions.checkNotNull(uIComponent.fileUploadUseCase(), "Cannot return null from a non-@Nullable component method"));
    GroupChatCreationViewModel_MembersInjector.injectSimpleProfileLookupUseCase(instance, simpleProfileLookupUseCase());
    return instance;
  }

  /**
   * The network member is the upstream connectivity service. The hide-empty-tab use case has no
   * dependencies and is built inline.
   */
  private MessageInfoViewModel injectMessageInfoViewModel(MessageInfoViewModel instance) {
    MessageInfoViewModel_MembersInjector.injectChatRepository(instance, chatRepository());
    MessageInfoViewModel_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(uIComponent.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    MessageInfoViewModel_MembersInjector.injectGetOrFetchMessageUseCase(instance, getOrFetchMessageUseCase());
    MessageInfoViewModel_MembersInjector.injectFetchMessageDetailsUseCase(instance, fetchMessageDetailsUseCase());
    MessageInfoViewModel_MembersInjector.injectHideEmptyTabUseCase(instance, new HideEmptyTabUseCase());
    MessageInfoViewModel_MembersInjector.injectNetwork(instance, Preconditions.checkNotNull(uIComponent.connectivityService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fills eighteen members. Counting each call, this creates fifteen ChatRepository instances,
   * each with its own ChatDAO. One is injected directly, twelve sit in use cases that take one
   * each, and observeMessagesUseCase() adds two. The only objects reused across injections are the
   * memoized services.
   */
  private ChatViewModel injectChatViewModel(ChatViewModel instance) {
    ChatViewModel_MembersInjector.injectChatRepository(instance, chatRepository());
    ChatViewModel_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(uIComponent.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    ChatViewModel_MembersInjector.injectChatMetaLookupUseCase(instance, chatMetaLookupUseCase());
    ChatViewModel_MembersInjector.injectFetchMessagesUseCase(instance, fetchMessagesUseCase());
    ChatViewModel_MembersInjector.injectUpdateMessagesIfNeededUseCase(instance, updateMessagesIfNeededUseCase());
    // Same monitor instance that updateMessagesIfNeededUseCase() received on the line before, so
    // the view model and its use case hold one connection monitor.
    ChatViewModel_MembersInjector.injectXmppConnectionMonitor(instance, xMPPConnectionMonitorProvider.get());
    ChatViewModel_MembersInjector.injectSendMessageUseCase(instance, sendMessageUseCase());
    ChatViewModel_MembersInjector.injectMarkMessagesAsReadUseCase(instance, markMessagesAsReadUseCase());
    ChatViewModel_MembersInjector.injectRefetchOwnMessagesUseCase(instance, refetchOwnMessagesUseCase());
    ChatViewModel_MembersInjector.injectMessageEllipsisButtonClickedUseCase(instance, new MessageEllipsisButtonClickedUseCase());
    ChatViewModel_MembersInjector.injectTrackMessageContextMenuUseCase(instance, trackMessageContextMenuUseCase());
    ChatViewModel_MembersInjector.injectTrackMessageReceiptsOpenedUseCase(instance, trackMessageReceiptsOpenedUseCase());
    ChatViewModel_MembersInjector.injectRemovedFromChatUseCase(instance, removedFromChatUseCase());
    ChatViewModel_MembersInjector.injectUserTypingUseCase(instance, userTypingUseCase());
    // On its own this adds two repositories and two profile lookups, making it the costliest
    // single member of this injection.
    ChatViewModel_MembersInjector.injectObserveMessagesUseCase(instance, observeMessagesUseCase());
    ChatViewModel_MembersInjector.injectHasUnreadMessagesUseCase(instance, hasUnreadMessagesUseCase());
    ChatViewModel_MembersInjector.injectLoadMessageDraftUseCase(instance, loadMessageDraftUseCase());
    ChatViewModel_MembersInjector.injectStoreMessageDraftUseCase(instance, storeMessageDraftUseCase());
    return instance;
  }

  /**
   * Fills eight members. Six of them hold separate ChatRepository instances: the direct one plus
   * five in use cases. The update use case shares the component-wide connection monitor.
   */
  private BaseInboxViewModel injectBaseInboxViewModel(BaseInboxViewModel instance) {
    BaseInboxViewModel_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(uIComponent.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    BaseInboxViewModel_MembersInjector.injectSimpleProfileLookupUseCase(instance, simpleProfileLookupUseCase());
    BaseInboxViewModel_MembersInjector.injectGroupChatLookupUseCase(instance, groupChatLookupUseCase());
    BaseInboxViewModel_MembersInjector.injectChatRepository(instance, chatRepository());
    BaseInboxViewModel_MembersInjector.injectArchiveUseCase(instance, archiveUseCase());
    BaseInboxViewModel_MembersInjector.injectMarkAsReadUseCase(instance, markAsReadUseCase());
    BaseInboxViewModel_MembersInjector.injectMuteUseCase(instance, muteUseCase());
    BaseInboxViewModel_MembersInjector.injectUpdateInboxIfNeededUseCase(instance, updateInboxIfNeededUseCase());
    return instance;
  }

  /**
   * Combines the upstream home tab provider with the shared ChatAnalytics.
   */
  private TabRegistrator injectTabRegistrator(TabRegistrator instance) {
    TabRegistrator_MembersInjector.injectHomeTabProvider(instance, Preconditions.checkNotNull(uIComponent.homeTabProvider(), "Cannot return null from a non-@Nullable component method"));
    TabRegistrator_MembersInjector.injectChatAnalytics(instance, chatAnalyticsProvider.get());
    return instance;
  }

  /**
   * Upstream graph. Every external dependency is fetched from it on demand with no caching here,
   * so each request sees whatever it returns at that time.
   */
  private final UIComponent uIComponent;

  /**
   * Module instance created by Builder.build(). It is passed to the DAO provide method on each
   * chatDAO() call.
   */
  private final ChatModule chatModule;

  /**
   * Collects the two required inputs. Its setters reject null immediately and return the builder
   * for chaining.
   */
  private static final class Builder implements ChatComponent.Builder {
    private Application application;

    private UIComponent uIComponent;

    @Override
    public DaggerChatComponent.Builder application(Application application) {
      // checkNotNull without a message throws a plain NullPointerException when the argument is
      // null.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public DaggerChatComponent.Builder uiComponent(UIComponent uiComponent) {
      this.uIComponent = Preconditions.checkNotNull(uiComponent);
      return this;
    }

    /**
     * Checks that both inputs were set and throws IllegalStateException naming the missing type
     * otherwise. It then builds a new component with a new ChatModule, so each build() yields an
     * independent graph whose memoized services are not shared with earlier builds.
     */
    @Override
    public ChatComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(uIComponent, UIComponent.class);
      return new DaggerChatComponent(new ChatModule(), uIComponent, application);
    }
  }

  /**
   * Adapts one UIComponent accessor to javax.inject.Provider so it can be handed to factories in
   * initialize. get() calls through each time and throws NullPointerException with the shown
   * message on null. The adapters below follow the same pattern.
   */
  private static class UIComponentApiManagerProvider implements Provider<APIManager> {
    private final UIComponent uIComponent;

    UIComponentApiManagerProvider(UIComponent uIComponent) {
      this.uIComponent = uIComponent;
    }

    @Override
    public APIManager get() {
      return Preconditions.checkNotNull(uIComponent.apiManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UIComponentBeekeeperClientProvider implements Provider<BeekeeperClient> {
    private final UIComponent uIComponent;

    UIComponentBeekeeperClientProvider(UIComponent uIComponent) {
      this.uIComponent = uIComponent;
    }

    @Override
    public BeekeeperClient get() {
      return Preconditions.checkNotNull(uIComponent.beekeeperClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the Realm factory providers, a path used only by the TrackingHelper repository chain.
   * realmFactory() reads the context directly instead.
   */
  private static class UIComponentContextProvider implements Provider<Context> {
    private final UIComponent uIComponent;

    UIComponentContextProvider(UIComponent uIComponent) {
      this.uIComponent = uIComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(uIComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UIComponentConfigDAOProvider implements Provider<ConfigDAO> {
    private final UIComponent uIComponent;

    UIComponentConfigDAOProvider(UIComponent uIComponent) {
      this.uIComponent = uIComponent;
    }

    @Override
    public ConfigDAO get() {
      return Preconditions.checkNotNull(uIComponent.configDAO(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only chatRepositoryProvider. The direct chatRepository() method calls
   * uIComponent.schedulerProvider() itself instead.
   */
  private static class UIComponentSchedulerProvider implements Provider<SchedulerProvider> {
    private final UIComponent uIComponent;

    UIComponentSchedulerProvider(UIComponent uIComponent) {
      this.uIComponent = uIComponent;
    }

    @Override
    public SchedulerProvider get() {
      return Preconditions.checkNotNull(uIComponent.schedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
