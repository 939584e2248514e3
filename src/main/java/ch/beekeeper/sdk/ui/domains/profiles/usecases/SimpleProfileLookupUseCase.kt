package ch.beekeeper.sdk.ui.domains.profiles.usecases

import ch.beekeeper.sdk.core.domains.profiles.ProfileServiceProvider
import ch.beekeeper.sdk.core.domains.profiles.SimpleProfile
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.ui.dagger.scopes.UIScope
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * Looks users' profiles up, fetching from the tenant those it has not seen yet.
 */
@UIScope
class SimpleProfileLookupUseCase @Inject constructor(private val profileServiceProvider: ProfileServiceProvider) {

    data class Params(val userIds: Set<String>)

    private val profiles = ConcurrentHashMap<String, SimpleProfile>()

    /** Fetches the missing profiles; null when none is missing. */
    fun execute(params: Params): Single<List<SimpleProfile>>? {
        val missing = params.userIds - profiles.keys
        if (missing.isEmpty()) return null
        return profileServiceProvider.fetchProfiles(missing).doOnSuccess { fetched -> fetched.forEach { profiles[it.id] = it } }
    }

    /** Emits now, and again once the missing profiles of these users are fetched; a failed fetch is logged. */
    fun observeLoaded(userIds: Set<String>): Observable<Unit> =
        Observable.just(Unit).concatWith(execute(Params(userIds))?.map {}?.toObservable()?.doOnError(::logException)?.onErrorResumeNext(Observable.empty()) ?: Observable.empty())

    fun getProfile(userId: String): SimpleProfile? = profiles[userId]

    /** Hands out the lookup where it is needed later than at construction. */
    class Provider @Inject constructor(private val provider: javax.inject.Provider<SimpleProfileLookupUseCase>) {
        fun get(): SimpleProfileLookupUseCase = provider.get()
    }
}
