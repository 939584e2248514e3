package ch.beekeeper.sdk.core.utils

import android.content.Context

/** A part that sets itself up when the app starts. */
interface BaseInitializer {
    fun create(context: Context)
}
