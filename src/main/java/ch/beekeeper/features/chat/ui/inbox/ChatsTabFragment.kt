package ch.beekeeper.features.chat.ui.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ch.beekeeper.features.chat.R
import ch.beekeeper.sdk.ui.fragments.FragmentBuilder

/** The home screen's chats tab. */
class ChatsTabFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.chats_tab_fragment, container, false)

    class Builder : FragmentBuilder<ChatsTabFragment> {
        override fun build() = ChatsTabFragment()
    }
}
