/*
 * Base classes for use cases: a subclass builds its RxJava Completable or Single in buildUseCase,
 * and calling an instance as a function builds a new stream on each call.
 */
package ch.beekeeper.sdk.core.usecases

import io.reactivex.Completable
import io.reactivex.Single

abstract class CompletableUseCase {
    protected abstract fun buildUseCase(): Completable
    operator fun invoke(): Completable = buildUseCase()
}

abstract class CompletableParamsUseCase<Params> {
    protected abstract fun buildUseCase(params: Params): Completable
    operator fun invoke(params: Params): Completable = buildUseCase(params)
}

abstract class SingleUseCase<T> {
    protected abstract fun buildUseCase(): Single<T>
    operator fun invoke(): Single<T> = buildUseCase()
}
