package ch.beekeeper.sdk.core.network

import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Hands the API calls that failed for an invalid token to whoever handles the expired session.
 */
@CoreScope
class AuthenticationErrorManager @Inject constructor() {

    data class AuthenticationError(val method: String, val path: String)

    private val errors = PublishSubject.create<AuthenticationError>()

    val authenticationErrors: Observable<AuthenticationError>
        get() = errors

    fun notifyAboutAuthenticationError(method: String, url: String) {
        errors.onNext(AuthenticationError(method, url))
    }
}
