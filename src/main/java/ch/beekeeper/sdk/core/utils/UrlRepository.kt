package ch.beekeeper.sdk.core.utils

/** The tenant's web pages that the app links to, relative to the tenant (the link handler resolves them). */
object UrlRepository {
    fun profileUrl(userId: String): String = "/profiles/$userId"

    fun settingsUrl(): String = "/settings"
}
