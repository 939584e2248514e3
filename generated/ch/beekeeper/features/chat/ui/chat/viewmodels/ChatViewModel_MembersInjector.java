/*
 * Supplies an already constructed ChatViewModel with its eighteen dependencies: the chat
 * repository, user preferences, an XMPP connection monitor and fifteen use cases. The constructor
 * or the static create stores one provider for each dependency. injectMembers then asks each
 * provider for a value and assigns it to the matching view model field through a static helper,
 * one field per helper. Nothing is cached here, so every injectMembers call requests values from
 * all eighteen providers again. Whether those values are new or shared objects is decided by how
 * the providers are bound.
 */
package ch.beekeeper.features.chat.ui.chat.viewmodels;

import ch.beekeeper.features.chat.data.ChatRepository;
import ch.beekeeper.features.chat.ui.chat.usecases.ChatMetaLookupUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.FetchMessagesUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.HasUnreadMessagesUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.LoadMessageDraftUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.MarkMessagesAsReadUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.MessageEllipsisButtonClickedUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.ObserveMessagesUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.RefetchOwnMessagesUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.RemovedFromChatUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.SendMessageUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.StoreMessageDraftUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackMessageContextMenuUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackMessageReceiptsOpenedUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.UpdateMessagesIfNeededUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.UserTypingUseCase;
import ch.beekeeper.features.chat.xmpp.XMPPConnectionMonitor;
import ch.beekeeper.sdk.core.preferences.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, which fills in an object that already exists instead of
 * creating one. The view model is therefore built somewhere else, and its fields listed here get
 * values only when injectMembers or one of the static helpers runs on it.
 */
public final class ChatViewModel_MembersInjector implements MembersInjector<ChatViewModel> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<ChatMetaLookupUseCase> chatMetaLookupUseCaseProvider;

  private final Provider<FetchMessagesUseCase> fetchMessagesUseCaseProvider;

  private final Provider<UpdateMessagesIfNeededUseCase> updateMessagesIfNeededUseCaseProvider;

  /**
   * UpdateMessagesIfNeededUseCase, injected just before this monitor, is itself built around an
   * XMPPConnectionMonitor. Whether the view model and that use case hold the same monitor depends
   * on how the providers are bound.
   */
  private final Provider<XMPPConnectionMonitor> xmppConnectionMonitorProvider;

  private final Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  private final Provider<MarkMessagesAsReadUseCase> markMessagesAsReadUseCaseProvider;

  private final Provider<RefetchOwnMessagesUseCase> refetchOwnMessagesUseCaseProvider;

  private final Provider<MessageEllipsisButtonClickedUseCase> messageEllipsisButtonClickedUseCaseProvider;

  private final Provider<TrackMessageContextMenuUseCase> trackMessageContextMenuUseCaseProvider;

  private final Provider<TrackMessageReceiptsOpenedUseCase> trackMessageReceiptsOpenedUseCaseProvider;

  private final Provider<RemovedFromChatUseCase> removedFromChatUseCaseProvider;

  private final Provider<UserTypingUseCase> userTypingUseCaseProvider;

  /**
   * ObserveMessagesUseCase takes a ChatRepository and UserPreferences in its own constructor, the
   * same types that this injector also gives straight to the view model as its first two fields.
   */
  private final Provider<ObserveMessagesUseCase> observeMessagesUseCaseProvider;

  private final Provider<HasUnreadMessagesUseCase> hasUnreadMessagesUseCaseProvider;

  private final Provider<LoadMessageDraftUseCase> loadMessageDraftUseCaseProvider;

  private final Provider<StoreMessageDraftUseCase> storeMessageDraftUseCaseProvider;

  /**
   * Providers are stored as given and not invoked, so nothing is resolved until injectMembers
   * runs. There is no null check, so a null provider shows up only as a NullPointerException when
   * injectMembers calls get() on it.
   */
  public ChatViewModel_MembersInjector(Provider<ChatRepository> chatRepositoryProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<ChatMetaLookupUseCase> chatMetaLookupUseCaseProvider,
      Provider<FetchMessagesUseCase> fetchMessagesUseCaseProvider,
      Provider<UpdateMessagesIfNeededUseCase> updateMessagesIfNeededUseCaseProvider,
      Provider<XMPPConnectionMonitor> xmppConnectionMonitorProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<MarkMessagesAsReadUseCase> markMessagesAsReadUseCaseProvider,
      Provider<RefetchOwnMessagesUseCase> refetchOwnMessagesUseCaseProvider,
      Provider<MessageEllipsisButtonClickedUseCase> messageEllipsisButtonClickedUseCaseProvider,
      Provider<TrackMessageContextMenuUseCase> trackMessageContextMenuUseCaseProvider,
      Provider<TrackMessageReceiptsOpenedUseCase> trackMessageReceiptsOpenedUseCaseProvider,
      Provider<RemovedFromChatUseCase> removedFromChatUseCaseProvider,
      Provider<UserTypingUseCase> userTypingUseCaseProvider,
      Provider<ObserveMessagesUseCase> observeMessagesUseCaseProvider,
      Provider<HasUnreadMessagesUseCase> hasUnreadMessagesUseCaseProvider,
      Provider<LoadMessageDraftUseCase> loadMessageDraftUseCaseProvider,
      Provider<StoreMessageDraftUseCase> storeMessageDraftUseCaseProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.chatMetaLookupUseCaseProvider = chatMetaLookupUseCaseProvider;
    this.fetchMessagesUseCaseProvider = fetchMessagesUseCaseProvider;
    this.updateMessagesIfNeededUseCaseProvider = updateMessagesIfNeededUseCaseProvider;
    this.xmppConnectionMonitorProvider = xmppConnectionMonitorProvider;
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
    this.markMessagesAsReadUseCaseProvider = markMessagesAsReadUseCaseProvider;
    this.refetchOwnMessagesUseCaseProvider = refetchOwnMessagesUseCaseProvider;
    this.messageEllipsisButtonClickedUseCaseProvider = messageEllipsisButtonClickedUseCaseProvider;
    this.trackMessageContextMenuUseCaseProvider = trackMessageContextMenuUseCaseProvider;
    this.trackMessageReceiptsOpenedUseCaseProvider = trackMessageReceiptsOpenedUseCaseProvider;
    this.removedFromChatUseCaseProvider = removedFromChatUseCaseProvider;
    this.userTypingUseCaseProvider = userTypingUseCaseProvider;
    this.observeMessagesUseCaseProvider = observeMessagesUseCaseProvider;
    this.hasUnreadMessagesUseCaseProvider = hasUnreadMessagesUseCaseProvider;
    this.loadMessageDraftUseCaseProvider = loadMessageDraftUseCaseProvider;
    this.storeMessageDraftUseCaseProvider = storeMessageDraftUseCaseProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<ChatViewModel>, so callers see only
   * injectMembers; the static inject helpers remain reachable through the class name.
   */
  public static MembersInjector<ChatViewModel> create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<ChatMetaLookupUseCase> chatMetaLookupUseCaseProvider,
      Provider<FetchMessagesUseCase> fetchMessagesUseCaseProvider,
      Provider<UpdateMessagesIfNeededUseCase> updateMessagesIfNeededUseCaseProvider,
      Provider<XMPPConnectionMonitor> xmppConnectionMonitorProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<MarkMessagesAsReadUseCase> markMessagesAsReadUseCaseProvider,
      Provider<RefetchOwnMessagesUseCase> refetchOwnMessagesUseCaseProvider,
      Provider<MessageEllipsisButtonClickedUseCase> messageEllipsisButtonClickedUseCaseProvider,
      Provider<TrackMessageContextMenuUseCase> trackMessageContextMenuUseCaseProvider,
      Provider<TrackMessageReceiptsOpenedUseCase> trackMessageReceiptsOpenedUseCaseProvider,
      Provider<RemovedFromChatUseCase> removedFromChatUseCaseProvider,
      Provider<UserTypingUseCase> userTypingUseCaseProvider,
      Provider<ObserveMessagesUseCase> observeMessagesUseCaseProvider,
      Provider<HasUnreadMessagesUseCase> hasUnreadMessagesUseCaseProvider,
      Provider<LoadMessageDraftUseCase> loadMessageDraftUseCaseProvider,
      Provider<StoreMessageDraftUseCase> storeMessageDraftUseCaseProvider) {
    return new ChatViewModel_MembersInjector(chatRepositoryProvider, preferencesProvider, chatMetaLookupUseCaseProvider, fetchMessagesUseCaseProvider, updateMessagesIfNeededUseCaseProvider, xmppConnectionMonitorProvider, sendMessageUseCaseProvider, markMessagesAsReadUseCaseProvider, refetchOwnMessagesUseCaseProvider, messageEllipsisButtonClickedUseCaseProvider, trackMessageContextMenuUseCaseProvider, trackMessageReceiptsOpenedUseCaseProvider, removedFromChatUseCaseProvider, userTypingUseCaseProvider, observeMessagesUseCaseProvider, hasUnreadMessagesUseCaseProvider, loadMessageDraftUseCaseProvider, storeMessageDraftUseCaseProvider);
  }

  /**
   * Each line fetches one value and assigns it at once, so injection is not all-or-nothing. If a
   * provider throws partway through, the fields set before it keep their new values and the rest
   * keep whatever they held. Calling this again on the same view model overwrites all eighteen
   * fields with freshly requested values. A null instance makes the first helper throw a
   * NullPointerException, after chatRepositoryProvider has already been queried.
   */
  @Override
  public void injectMembers(ChatViewModel instance) {
    // The order of these lines fixes the order in which the providers are queried, from the chat
    // repository first to the draft store use case last. Reordering them changes which providers
    // have already run when a later one fails.
    injectChatRepository(instance, chatRepositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectChatMetaLookupUseCase(instance, chatMetaLookupUseCaseProvider.get());
    injectFetchMessagesUseCase(instance, fetchMessagesUseCaseProvider.get());
    injectUpdateMessagesIfNeededUseCase(instance, updateMessagesIfNeededUseCaseProvider.get());
    injectXmppConnectionMonitor(instance, xmppConnectionMonitorProvider.get());
    injectSendMessageUseCase(instance, sendMessageUseCaseProvider.get());
    injectMarkMessagesAsReadUseCase(instance, markMessagesAsReadUseCaseProvider.get());
    injectRefetchOwnMessagesUseCase(instance, refetchOwnMessagesUseCaseProvider.get());
    injectMessageEllipsisButtonClickedUseCase(instance, messageEllipsisButtonClickedUseCaseProvider.get());
    injectTrackMessageContextMenuUseCase(instance, trackMessageContextMenuUseCaseProvider.get());
    injectTrackMessageReceiptsOpenedUseCase(instance, trackMessageReceiptsOpenedUseCaseProvider.get());
    injectRemovedFromChatUseCase(instance, removedFromChatUseCaseProvider.get());
    injectUserTypingUseCase(instance, userTypingUseCaseProvider.get());
    injectObserveMessagesUseCase(instance, observeMessagesUseCaseProvider.get());
    injectHasUnreadMessagesUseCase(instance, hasUnreadMessagesUseCaseProvider.get());
    injectLoadMessageDraftUseCase(instance, loadMessageDraftUseCaseProvider.get());
    injectStoreMessageDraftUseCase(instance, storeMessageDraftUseCaseProvider.get());
  }

  /**
   * Each static helper writes one field directly with no check, so passing null clears that field.
   * Because ChatViewModel is in this same package, its fields need only package visibility, but
   * they cannot be private.
   */
  public static void injectChatRepository(ChatViewModel instance, ChatRepository chatRepository) {
    instance.chatRepository = chatRepository;
  }

  public static void injectPreferences(ChatViewModel instance, UserPreferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * Like every helper here, this one is public and static, so other code can set this single
   * dependency on a view model without building the injector or any provider.
   */
  public static void injectChatMetaLookupUseCase(ChatViewModel instance,
      ChatMetaLookupUseCase chatMetaLookupUseCase) {
    instance.chatMetaLookupUseCase = chatMetaLookupUseCase;
  }

  public static void injectFetchMessagesUseCase(ChatViewModel instance,
      FetchMessagesUseCase fetchMessagesUseCase) {
    instance.fetchMessagesUseCase = fetchMessagesUseCase;
  }

  public static void injectUpdateMessagesIfNeededUseCase(ChatViewModel instance,
      UpdateMessagesIfNeededUseCase updateMessagesIfNeededUseCase) {
    instance.updateMessagesIfNeededUseCase = updateMessagesIfNeededUseCase;
  }

  /**
   * Replacing only the monitor this way leaves the monitor held inside the injected
   * UpdateMessagesIfNeededUseCase untouched, so the two can then differ.
   */
  public static void injectXmppConnectionMonitor(ChatViewModel instance,
      XMPPConnectionMonitor xmppConnectionMonitor) {
    instance.xmppConnectionMonitor = xmppConnectionMonitor;
  }

  public static void injectSendMessageUseCase(ChatViewModel instance,
      SendMessageUseCase sendMessageUseCase) {
    instance.sendMessageUseCase = sendMessageUseCase;
  }

  public static void injectMarkMessagesAsReadUseCase(ChatViewModel instance,
      MarkMessagesAsReadUseCase markMessagesAsReadUseCase) {
    instance.markMessagesAsReadUseCase = markMessagesAsReadUseCase;
  }

  public static void injectRefetchOwnMessagesUseCase(ChatViewModel instance,
      RefetchOwnMessagesUseCase refetchOwnMessagesUseCase) {
    instance.refetchOwnMessagesUseCase = refetchOwnMessagesUseCase;
  }

  public static void injectMessageEllipsisButtonClickedUseCase(ChatViewModel instance,
      MessageEllipsisButtonClickedUseCase messageEllipsisButtonClickedUseCase) {
    instance.messageEllipsisButtonClickedUseCase = messageEllipsisButtonClickedUseCase;
  }

  public static void injectTrackMessageContextMenuUseCase(ChatViewModel instance,
      TrackMessageContextMenuUseCase trackMessageContextMenuUseCase) {
    instance.trackMessageContextMenuUseCase = trackMessageContextMenuUseCase;
  }

  public static void injectTrackMessageReceiptsOpenedUseCase(ChatViewModel instance,
      TrackMessageReceiptsOpenedUseCase trackMessageReceiptsOpenedUseCase) {
    instance.trackMessageReceiptsOpenedUseCase = trackMessageReceiptsOpenedUseCase;
  }

  public static void injectRemovedFromChatUseCase(ChatViewModel instance,
      RemovedFromChatUseCase removedFromChatUseCase) {
    instance.removedFromChatUseCase = removedFromChatUseCase;
  }

  public static void injectUserTypingUseCase(ChatViewModel instance,
      UserTypingUseCase userTypingUseCase) {
    instance.userTypingUseCase = userTypingUseCase;
  }

  /**
   * The use case given here carries its own repository and preferences from construction, so
   * setting this field does not change the view model's chatRepository or preferences fields, or
   * the other way round.
   */
  public static void injectObserveMessagesUseCase(ChatViewModel instance,
      ObserveMessagesUseCase observeMessagesUseCase) {
    instance.observeMessagesUseCase = observeMessagesUseCase;
  }

  public static void injectHasUnreadMessagesUseCase(ChatViewModel instance,
      HasUnreadMessagesUseCase hasUnreadMessagesUseCase) {
    instance.hasUnreadMessagesUseCase = hasUnreadMessagesUseCase;
  }

  public static void injectLoadMessageDraftUseCase(ChatViewModel instance,
      LoadMessageDraftUseCase loadMessageDraftUseCase) {
    instance.loadMessageDraftUseCase = loadMessageDraftUseCase;
  }

  /**
   * This is the last field injectMembers sets, so during a normal injection it is assigned only
   * after every other provider has returned without throwing.
   */
  public static void injectStoreMessageDraftUseCase(ChatViewModel instance,
      StoreMessageDraftUseCase storeMessageDraftUseCase) {
    instance.storeMessageDraftUseCase = storeMessageDraftUseCase;
  }
}
