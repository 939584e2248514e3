/*
 * Creates ObserveMessagesUseCase objects for Dagger. It wires in the chat repository, a profile
 * lookup use case, the typing notifications use case, user preferences and a scheduler provider.
 * Providers are stored at construction and read only when get() runs, so each get() takes one
 * value from every provider, passes them through newInstance to the use case constructor and
 * returns a new use case. The static newInstance also lets other code build the use case from
 * ready values without any providers.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.data.ChatRepository;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveMessagesUseCase_Factory implements Factory<ObserveMessagesUseCase> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<SimpleProfileLookupUseCase> simpleProfileLookupUseCaseProvider;

  /**
   * ObserveTypingNotificationsUseCase sits in this same package, which is why its type needs no
   * import line.
   */
  private final Provider<ObserveTypingNotificationsUseCase> observeTypingNotificationsUseCaseProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ObserveMessagesUseCase_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<SimpleProfileLookupUseCase> simpleProfileLookupUseCaseProvider,
      Provider<ObserveTypingNotificationsUseCase> observeTypingNotificationsUseCaseProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.simpleProfileLookupUseCaseProvider = simpleProfileLookupUseCaseProvider;
    this.observeTypingNotificationsUseCaseProvider = observeTypingNotificationsUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ObserveMessagesUseCase get() {
    // Arguments are read left to right: the repository is requested first and the scheduler
    // provider last. An exception from any provider ends the call before the constructor runs, so
    // no partly built use case is returned.
    return newInstance(chatRepositoryProvider.get(), simpleProfileLookupUseCaseProvider.get(), observeTypingNotificationsUseCaseProvider.get(), preferencesProvider.get(), schedulerProvider.get());
  }

  public static ObserveMessagesUseCase_Factory create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<SimpleProfileLookupUseCase> simpleProfileLookupUseCaseProvider,
      Provider<ObserveTypingNotificationsUseCase> observeTypingNotificationsUseCaseProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ObserveMessagesUseCase_Factory(chatRepositoryProvider, simpleProfileLookupUseCaseProvider, observeTypingNotificationsUseCaseProvider, preferencesProvider, schedulerProvider);
  }

  public static ObserveMessagesUseCase newInstance(ChatRepository chatRepository,
      SimpleProfileLookupUseCase simpleProfileLookupUseCase,
      ObserveTypingNotificationsUseCase observeTypingNotificationsUseCase,
      UserPreferences preferences, SchedulerProvider schedulerProvider) {
    return new ObserveMessagesUseCase(chatRepository, simpleProfileLookupUseCase, observeTypingNotificationsUseCase, preferences, schedulerProvider);
  }
}
