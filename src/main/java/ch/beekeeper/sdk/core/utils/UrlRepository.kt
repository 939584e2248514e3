package ch.beekeeper.sdk.core.utils

/** The tenant's web pages that the app links to, relative to the tenant (the link handler resolves them). */
object UrlRepository {
    fun profileUrl(userId: String): String = "beekeeper://profile/$userId"

    fun settingsUrl(): String = "beekeeper://settings"
}
