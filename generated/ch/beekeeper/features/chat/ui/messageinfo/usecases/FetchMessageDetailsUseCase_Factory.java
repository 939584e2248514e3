/*
 * Produces FetchMessageDetailsUseCase objects for Dagger. get() resolves a
 * SimpleProfileLookupUseCase.Provider and a MessageRepository from the stored providers and passes
 * them to newInstance, which calls the use case constructor with the same two arguments in the
 * same order.
 */
package ch.beekeeper.features.chat.ui.messageinfo.usecases;

import ch.beekeeper.features.chat.data.repositories.MessageRepository;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchMessageDetailsUseCase_Factory implements Factory<FetchMessageDetailsUseCase> {
    /**
     * The value type here is the nested SimpleProfileLookupUseCase.Provider class, which is
     * separate from the javax.inject Provider that wraps it.
     */
    private final Provider<SimpleProfileLookupUseCase.Provider> simpleProfileLookupUseCaseProvider;

    private final Provider<MessageRepository> messageRepositoryProvider;

    public FetchMessageDetailsUseCase_Factory(
            Provider<SimpleProfileLookupUseCase.Provider> simpleProfileLookupUseCaseProvider,
            Provider<MessageRepository> messageRepositoryProvider) {
        this.simpleProfileLookupUseCaseProvider = simpleProfileLookupUseCaseProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
    }

    @Override
    public FetchMessageDetailsUseCase get() {
        // Each call resolves both dependencies again and builds a new use case. This class keeps
        // no cached instance.
        return newInstance(simpleProfileLookupUseCaseProvider.get(), messageRepositoryProvider.get());
    }

    public static FetchMessageDetailsUseCase_Factory create(
            Provider<SimpleProfileLookupUseCase.Provider> simpleProfileLookupUseCaseProvider,
            Provider<MessageRepository> messageRepositoryProvider) {
        return new FetchMessageDetailsUseCase_Factory(simpleProfileLookupUseCaseProvider, messageRepositoryProvider);
    }

    public static FetchMessageDetailsUseCase newInstance(
            SimpleProfileLookupUseCase.Provider simpleProfileLookupUseCaseProvider,
            MessageRepository messageRepository) {
        return new FetchMessageDetailsUseCase(simpleProfileLookupUseCaseProvider, messageRepository);
    }
}
