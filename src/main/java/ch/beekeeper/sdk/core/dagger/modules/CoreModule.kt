/*
 * Supplies the application as the Context and builds the CoreScope ConfigDAO from its Realm and
 * scheduler dependencies.
 */
package ch.beekeeper.sdk.core.dagger.modules

import android.app.Application
import android.content.Context
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.database.RealmFactory
import ch.beekeeper.sdk.core.database.RealmTransactionHandler
import ch.beekeeper.sdk.core.domains.config.ConfigDAO
import ch.beekeeper.sdk.core.domains.config.ConfigDAOImpl
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
internal object CoreModule {

    /**
     * Every Context injected through this binding is the Application, never an Activity.
     */
    @Provides
    fun provideContext(application: Application): Context = application

    /**
     * One ConfigDAOImpl per scoped component, shared by all who inject it.
     */
    @Provides
    @CoreScope
    fun provideConfigDAO(
        realmFactory: RealmFactory,
        realmTransactionHandler: RealmTransactionHandler,
        schedulerProvider: SchedulerProvider,
    ): ConfigDAO = ConfigDAOImpl(realmFactory, realmTransactionHandler, schedulerProvider)
}
