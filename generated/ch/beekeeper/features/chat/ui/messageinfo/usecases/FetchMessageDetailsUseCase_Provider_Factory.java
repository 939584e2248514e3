/*
 * Turns a javax.inject Provider of FetchMessageDetailsUseCase into a
 * FetchMessageDetailsUseCase.Provider object. It hands over the provider itself rather than a
 * resolved use case, so no use case is built when the wrapper is created.
 */
package ch.beekeeper.features.chat.ui.messageinfo.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchMessageDetailsUseCase_Provider_Factory implements Factory<FetchMessageDetailsUseCase.Provider> {
    private final Provider<FetchMessageDetailsUseCase> providerProvider;

    public FetchMessageDetailsUseCase_Provider_Factory(
            Provider<FetchMessageDetailsUseCase> providerProvider) {
        this.providerProvider = providerProvider;
    }

    @Override
    public FetchMessageDetailsUseCase.Provider get() {
        // Passes providerProvider without calling get(), unlike the other factories shown here.
        return newInstance(providerProvider);
    }

    public static FetchMessageDetailsUseCase_Provider_Factory create(
            Provider<FetchMessageDetailsUseCase> providerProvider) {
        return new FetchMessageDetailsUseCase_Provider_Factory(providerProvider);
    }

    public static FetchMessageDetailsUseCase.Provider newInstance(
            Provider<FetchMessageDetailsUseCase> provider) {
        return new FetchMessageDetailsUseCase.Provider(provider);
    }
}
