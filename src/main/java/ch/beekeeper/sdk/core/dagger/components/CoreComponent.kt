/*
 * Declares the Dagger graph for the core layer. The four listed modules and constructor-injected
 * classes supply the bindings, and each function exposes one of them to code outside the graph.
 * Dagger generates the implementation, which is created through the nested builder with the
 * Application as the only runtime input. Bindings marked with the same scope are held once per
 * component instance, so everything that uses one component shares them. The subcomponent getters
 * open child graphs that can reach these bindings.
 */
package ch.beekeeper.sdk.core.dagger.components

import android.app.Application
import android.content.Context
import ch.beekeeper.sdk.core.analytics.Analytics
import ch.beekeeper.sdk.core.analytics.PendoWrapper
import ch.beekeeper.sdk.core.authentication.BeekeeperCredentials
import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.config.BeekeeperConfig
import ch.beekeeper.sdk.core.dagger.components.subcomponents.CoreBroadcastReceiverSubcomponent
import ch.beekeeper.sdk.core.dagger.components.subcomponents.CoreServiceSubcomponent
import ch.beekeeper.sdk.core.dagger.components.subcomponents.CoreWorkerSubcomponent
import ch.beekeeper.sdk.core.dagger.modules.CoreModule
import ch.beekeeper.sdk.core.dagger.modules.DispatcherModule
import ch.beekeeper.sdk.core.dagger.modules.FileModule
import ch.beekeeper.sdk.core.dagger.modules.NetworkModule
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.database.RealmFactory
import ch.beekeeper.sdk.core.database.RealmFileManager
import ch.beekeeper.sdk.core.domains.artifacts.ArtifactRepository
import ch.beekeeper.sdk.core.domains.artifacts.ArtifactServiceProvider
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver
import ch.beekeeper.sdk.core.domains.config.ConfigDAO
import ch.beekeeper.sdk.core.domains.config.ConfigRepository
import ch.beekeeper.sdk.core.domains.config.UserRepository
import ch.beekeeper.sdk.core.domains.config.usecases.DeleteClientConfigUseCase
import ch.beekeeper.sdk.core.domains.config.usecases.FetchAndStoreClientConfigUseCase
import ch.beekeeper.sdk.core.domains.files.FileDAO
import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionDAO
import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionRepository
import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionServiceProvider
import ch.beekeeper.sdk.core.domains.notifications.NotificationDAO
import ch.beekeeper.sdk.core.domains.notifications.NotificationRepository
import ch.beekeeper.sdk.core.domains.notifications.NotificationServiceProvider
import ch.beekeeper.sdk.core.domains.profiles.ProfileDAO
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository
import ch.beekeeper.sdk.core.domains.profiles.ProfileServiceProvider
import ch.beekeeper.sdk.core.domains.prompts.PromptServiceProvider
import ch.beekeeper.sdk.core.domains.status.StatusRepository
import ch.beekeeper.sdk.core.domains.streams.StreamRepository
import ch.beekeeper.sdk.core.domains.streams.comments.CommentRepository
import ch.beekeeper.sdk.core.domains.streams.posts.PostDAO
import ch.beekeeper.sdk.core.domains.streams.posts.PostServiceProvider
import ch.beekeeper.sdk.core.domains.streams.posts.draft.MediumWrapperDAO
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftDAO
import ch.beekeeper.sdk.core.domains.videos.VideoRepository
import ch.beekeeper.sdk.core.network.AuthenticationErrorManager
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.preferences.AppPreferences
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.pushnotifications.SystemNotificationsCreator
import ch.beekeeper.sdk.core.utils.CacheFileManager
import ch.beekeeper.sdk.core.utils.Clock
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.LanguageUtils
import ch.beekeeper.sdk.core.utils.file.FileDownloadUtils
import ch.beekeeper.sdk.core.utils.file.FileUtils
import ch.beekeeper.sdk.core.utils.lifecycle.AppLifecycleObserver
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.core.utils.workers.WorkUtil
import dagger.BindsInstance
import dagger.Component

/**
 * Only bindings annotated with CoreScope are cached, each once for the life of one generated
 * component instance; unscoped bindings are created anew on every request.
 */
@CoreScope
@Component(
        modules = [
            CoreModule::class,
            DispatcherModule::class,
            FileModule::class,
            NetworkModule::class
        ]
)
internal interface CoreComponent {

    fun configDAO(): ConfigDAO

    /**
     * The networking pair used by service providers: the client creates Retrofit service
     * interfaces, and the API manager runs the resulting calls.
     */
    fun apiManager(): APIManager
    fun beekeeperClient(): BeekeeperClient

    fun appLifecycleObserver(): AppLifecycleObserver
    fun clientConfigObserver(): ClientConfigObserver

    fun appPreferences(): AppPreferences
    fun beekeeperConfig(): BeekeeperConfig
    fun beekeeperCredentials(): BeekeeperCredentials
    fun featureFlags(): FeatureFlags
    fun userPreferences(): UserPreferences

    fun analytics(): Analytics
    fun pendoWrapper(): PendoWrapper

    fun authenticationErrorManager(): AuthenticationErrorManager
    fun clock(): Clock
    fun connectivityService(): ConnectivityService
    /**
     * Only Application is bound directly, so Context has to come from a binding in one of the
     * modules.
     */
    fun context(): Context
    fun fileDownloadUtils(): FileDownloadUtils
    fun fileUtils(): FileUtils
    fun cacheFileManager(): CacheFileManager
    fun languageUtils(): LanguageUtils
    fun schedulerProvider(): SchedulerProvider
    fun realmFactory(): RealmFactory
    fun realmFileManager(): RealmFileManager
    fun systemNotificationsCreator(): SystemNotificationsCreator
    fun workUtil(): WorkUtil

    /**
     * Each returns a child graph that inherits every binding of this component, for injecting
     * broadcast receivers, services and workers.
     */
    fun getCoreBroadcastReceiverSubcomponent(): CoreBroadcastReceiverSubcomponent
    fun getCoreServiceSubcomponent(): CoreServiceSubcomponent
    fun getCoreWorkerSubcomponent(): CoreWorkerSubcomponent

    // Service providers
    fun artifactServiceProvider(): ArtifactServiceProvider
    fun navigationExtensionServiceProvider(): NavigationExtensionServiceProvider
    fun notificationServiceProvider(): NotificationServiceProvider
    fun postServiceProvider(): PostServiceProvider
    fun profileServiceProvider(): ProfileServiceProvider
    fun promptServiceProvider(): PromptServiceProvider

    // Repositories
    fun artifactRepository(): ArtifactRepository
    fun configRepository(): ConfigRepository
    fun fileRepository(): FileRepository
    fun navigationExtensionRepository(): NavigationExtensionRepository
    fun notificationRepository(): NotificationRepository
    fun profileRepository(): ProfileRepository
    fun statusRepository(): StatusRepository
    fun streamRepository(): StreamRepository
    fun userRepository(): UserRepository
    fun commentRepository(): CommentRepository
    fun videoRepository(): VideoRepository

    fun deleteClientConfigUseCase(): DeleteClientConfigUseCase
    fun fetchAndStoreClientConfigUseCase(): FetchAndStoreClientConfigUseCase

    fun profileDAO(): ProfileDAO
    fun notificationDAO(): NotificationDAO
    fun fileDAO(): FileDAO
    fun postDAO(): PostDAO
    fun postDraftDAO(): PostDraftDAO
    fun mediumWrapperDAO(): MediumWrapperDAO
    fun navigationExtensionDAO(): NavigationExtensionDAO

    /**
     * Dagger uses this interface to create the component. application must be called before build,
     * because a non-nullable BindsInstance value is required and build fails without it.
     */
    @Component.Builder
    interface Builder {
        /**
         * Puts the given Application instance itself into the graph, so any binding that depends
         * on Application receives it.
         */
        @BindsInstance
        fun application(application: Application): Builder
        /**
         * Each call returns a new component, so scoped bindings are not shared between separately
         * built instances.
         */
        fun build(): CoreComponent
    }
}
