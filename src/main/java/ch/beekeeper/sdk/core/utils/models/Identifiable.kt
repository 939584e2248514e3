package ch.beekeeper.sdk.core.utils.models

/** Something a list tells apart by its id. */
interface Identifiable {
    val id: String
}
