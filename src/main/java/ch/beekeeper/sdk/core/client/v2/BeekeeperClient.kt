/*
 * Exposes the app's Retrofit service interfaces through a single injected Retrofit instance, with
 * one read-only property per interface. Each property getter calls getService, which asks Retrofit
 * to build an implementation of that interface. The class keeps no field for the results, so every
 * read calls retrofit.create again. The class and each member are deprecated, and the deprecation
 * messages point new code to ServiceProvider classes in their product domain package. The base
 * URL, converters and call adapters therefore all come from however the injected Retrofit was
 * configured, not from this class.
 */
package ch.beekeeper.sdk.core.client.v2

import ch.beekeeper.sdk.core.client.v2.services.AuthService
import ch.beekeeper.sdk.core.client.v2.services.CommentService
import ch.beekeeper.sdk.core.client.v2.services.ConfigService
import ch.beekeeper.sdk.core.client.v2.services.FileService
import ch.beekeeper.sdk.core.client.v2.services.LoginMigrationService
import ch.beekeeper.sdk.core.client.v2.services.PushNotificationService
import ch.beekeeper.sdk.core.client.v2.services.StatusService
import ch.beekeeper.sdk.core.client.v2.services.SyncService
import ch.beekeeper.sdk.core.client.v2.services.TranslationService
import ch.beekeeper.sdk.core.client.v2.services.UserService
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.domains.streams.posts.PostService

import javax.inject.Inject

import retrofit2.Retrofit

@Deprecated(
    """
    Do not add new services to this class. Instead, implement a BaseServiceProvider which wraps your Retrofit interface and lives inside the correct
    product domain package.
"""
)
@CoreScope
class BeekeeperClient @Inject constructor(private val retrofit: Retrofit) {

    /**
     * Like every property below, no value is stored here, and the getter runs getService on each
     * access. Holding the returned service in a local variable therefore avoids repeated calls to
     * retrofit.create.
     */
    @Deprecated("This should be migrated to a ServiceProvider class")
    val posts: PostService
        get() = getService(PostService::class.java)

    @Deprecated("This should be migrated to a ServiceProvider class")
    val comments: CommentService
        get() = getService(CommentService::class.java)

    @Deprecated("This should be migrated to a ServiceProvider class")
    val files: FileService
        get() = getService(FileService::class.java)

    @Deprecated("This should be migrated to a ServiceProvider class")
    val users: UserService
        get() = getService(UserService::class.java)

    @Deprecated("This should be migrated to a ServiceProvider class")
    val auth: AuthService
        get() = getService(AuthService::class.java)

    @Deprecated("This should be migrated to a ServiceProvider class")
    val config: ConfigService
        get() = getService(ConfigService::class.java)

    @Deprecated("This should be migrated to a ServiceProvider class")
    val status: StatusService
        get() = getService(StatusService::class.java)

    @Deprecated("This should be migrated to a ServiceProvider class (or removed entirely, is this even still useful?)")
    val sync: SyncService
        get() = getService(SyncService::class.java)

    @Deprecated("This should be migrated to a ServiceProvider class")
    val pushNotifications: PushNotificationService
        get() = getService(PushNotificationService::class.java)

    @Deprecated("This should be migrated to a ServiceProvider class")
    val translations: TranslationService
        get() = getService(TranslationService::class.java)

    @Deprecated("This should be migrated to a ServiceProvider class")
    val loginMigration: LoginMigrationService
        get() = getService(LoginMigrationService::class.java)

    /**
     * The type argument T comes from the Class passed in, so the result needs no cast.
     * Retrofit.create throws IllegalArgumentException when clazz is not an interface.
     */
    @Deprecated("Use a ServiceProvider class instead")
    fun <T> getService(clazz: Class<T>): T {
        return retrofit.create(clazz)
    }

}
