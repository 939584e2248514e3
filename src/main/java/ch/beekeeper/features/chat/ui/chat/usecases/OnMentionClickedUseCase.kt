/*
 * Turns a mention click into the activity event that ShowProfileUseCase builds for the mentioned
 * user.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ShowProfileUseCase
import ch.beekeeper.sdk.ui.viewmodels.usecases.ParamsUseCase
import io.reactivex.Single
import javax.inject.Inject

/** A mention in a chat opens the mentioned user's profile. */
class OnMentionClickedUseCase @Inject constructor(private val showProfileUseCase: ShowProfileUseCase) :
    ParamsUseCase<OnMentionClickedUseCase.Params, Single<BaseActivityEvent>>() {

    data class Params(val userId: String, val chatId: ChatId)

    /**
     * Only the user id is forwarded, and the event or error comes straight from
     * ShowProfileUseCase.
     */
    override fun buildUseCase(params: Params): Single<BaseActivityEvent> = showProfileUseCase(ShowProfileUseCase.Params(params.userId))
}
