package ch.beekeeper.sdk.ui.viewmodels.usecases

import ch.beekeeper.sdk.core.network.ConnectionMonitor
import ch.beekeeper.sdk.core.utils.extensions.onTrue
import io.reactivex.Completable
import io.reactivex.Single

abstract class ParamsUseCase<Params, Result> {
    protected abstract fun buildUseCase(params: Params): Result
    fun execute(params: Params): Result = buildUseCase(params)

    operator fun invoke(params: Params): Result = buildUseCase(params)
}

/**
 * Runs an update while the connection is up and the update is due; offline it does nothing.
 */
abstract class UpdateIfNeededUseCase<Params>(private val network: ConnectionMonitor) {

    protected abstract fun shouldUpdate(params: Params): Single<Boolean>

    fun execute(params: Params, update: () -> Completable): Completable =
        if (network.isConnected) shouldUpdate(params).onTrue(update) else Completable.complete()
}
