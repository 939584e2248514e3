package ch.beekeeper.sdk.ui.fragments

import androidx.fragment.app.Fragment

/** Makes a fragment with its arguments. */
interface FragmentBuilder<T : Fragment> {
    fun build(): T
}
