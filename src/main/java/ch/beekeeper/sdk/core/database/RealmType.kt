/*
 * Names the app's Realms; each fileName is the file that Realm opens.
 */
package ch.beekeeper.sdk.core.database

enum class RealmType(val fileName: String) {
    DEFAULT("default.realm"),
    CHATS("chats.realm"),
}
