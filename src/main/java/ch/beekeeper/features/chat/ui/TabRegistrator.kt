/*
 * Registers a chats tab with the home tab provider when this initializer is created. create first
 * fills its two injected fields from the chat component, then builds a single Tab from chat
 * resources, a fragment builder, a feature-flag predicate and an analytics callback.
 */
package ch.beekeeper.features.chat.ui

import android.content.Context

import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.dagger.provideChatComponent
import ch.beekeeper.features.chat.ui.inbox.ChatsTabFragment
import ch.beekeeper.sdk.core.utils.BaseInitializer
import ch.beekeeper.sdk.ui.adapters.HomeTabProvider
import ch.beekeeper.sdk.ui.analytics.ChatAnalytics

import javax.inject.Inject

class TabRegistrator : BaseInitializer {

    @Inject
    lateinit var homeTabProvider: HomeTabProvider

    @Inject
    lateinit var chatAnalytics: ChatAnalytics

    override fun create(context: Context) {
        val chatComponent = context.provideChatComponent()
        // Injection must happen before registerTab, because both lateinit fields are read there
        // and would throw if still unset.
        chatComponent.inject(this)

        homeTabProvider.registerTab(
            HomeTabProvider.Tab(
                59,
                "Inbox",
                R.string.title_private_messages,
                R.drawable.ic_chats_tab,
                ChatsTabFragment.Builder(),
                { featureFlags -> featureFlags.isChatEnabled },
                chatAnalytics::trackChatsTabClicked
            )
        )
    }
}
