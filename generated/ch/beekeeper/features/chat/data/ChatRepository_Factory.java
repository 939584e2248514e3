/*
 * Builds ChatRepository objects for Dagger from five dependency providers. The constructor or the
 * static create only stores the providers. Each get() call then reads one value from every
 * provider, in the order chat actions, DAO, service provider, config and schedulers, and passes
 * them to newInstance, which calls the ChatRepository constructor. The factory keeps no instance,
 * so every get() returns a new repository; whether the dependencies inside it are shared depends
 * on how each provider is bound.
 */
package ch.beekeeper.features.chat.data;

import ch.beekeeper.features.chat.xmpp.ChatActions;
import ch.beekeeper.sdk.core.domains.config.ConfigDAO;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRepository_Factory implements Factory<ChatRepository> {
  private final Provider<ChatActions> chatActionsProvider;

  private final Provider<ChatDAO> chatDAOProvider;

  private final Provider<ChatServiceProvider> chatServiceProvider;

  private final Provider<ConfigDAO> configDAOProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ChatRepository_Factory(Provider<ChatActions> chatActionsProvider,
      Provider<ChatDAO> chatDAOProvider, Provider<ChatServiceProvider> chatServiceProvider,
      Provider<ConfigDAO> configDAOProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.chatActionsProvider = chatActionsProvider;
    this.chatDAOProvider = chatDAOProvider;
    this.chatServiceProvider = chatServiceProvider;
    this.configDAOProvider = configDAOProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ChatRepository get() {
    // Java evaluates these arguments left to right, so if one provider throws, the providers after
    // it are never queried and no repository is built.
    return newInstance(chatActionsProvider.get(), chatDAOProvider.get(), chatServiceProvider.get(), configDAOProvider.get(), schedulerProvider.get());
  }

  public static ChatRepository_Factory create(Provider<ChatActions> chatActionsProvider,
      Provider<ChatDAO> chatDAOProvider, Provider<ChatServiceProvider> chatServiceProvider,
      Provider<ConfigDAO> configDAOProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new ChatRepository_Factory(chatActionsProvider, chatDAOProvider, chatServiceProvider, configDAOProvider, schedulerProvider);
  }

  public static ChatRepository newInstance(ChatActions chatActions, ChatDAO chatDAO,
      ChatServiceProvider chatServiceProvider, ConfigDAO configDAO,
      SchedulerProvider schedulerProvider) {
    return new ChatRepository(chatActions, chatDAO, chatServiceProvider, configDAO, schedulerProvider);
  }
}
