/*
 * Use case that turns a user id into a HandleLink event for that user's profile URL. It is wrapped
 * in a Single and has no other work.
 */
package ch.beekeeper.sdk.ui.domains.profiles.usecases

import ch.beekeeper.sdk.core.utils.UrlRepository
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.viewmodels.usecases.ParamsUseCase
import io.reactivex.Single
import javax.inject.Inject

/** Opens a user's profile. */
class ShowProfileUseCase @Inject constructor() : ParamsUseCase<ShowProfileUseCase.Params, Single<BaseActivityEvent>>() {

    data class Params(val userId: String)

    /**
     * The URL is built when buildUseCase runs, not when the Single is subscribed.
     */
    override fun buildUseCase(params: Params): Single<BaseActivityEvent> =
        Single.just(BaseActivityEvent.HandleLink(UrlRepository.profileUrl(params.userId)))
}
