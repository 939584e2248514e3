/*
 * Reads and writes client configuration in Realm for ConfigDAO by building a query or transaction
 * over one Realm model class and handing it to a BaseDAO helper. That helper gets the Realm
 * factory, transaction handler and schedulers passed through the constructor. Reads either emit
 * once or keep emitting as Realm data changes, and all writes go through commitTransaction.
 */
package ch.beekeeper.sdk.core.domains.config

import ch.beekeeper.sdk.core.database.BaseDAO
import ch.beekeeper.sdk.core.database.RealmFactory
import ch.beekeeper.sdk.core.database.RealmTransactionHandler
import ch.beekeeper.sdk.core.database.RealmUtils
import ch.beekeeper.sdk.core.database.transactions.CreateOrUpdateTransaction
import ch.beekeeper.sdk.core.database.transactions.DeleteIfExistsTransaction
import ch.beekeeper.sdk.core.domains.config.dbmodels.ClientConfigRealmModel
import ch.beekeeper.sdk.core.domains.config.dbmodels.UserRealmModel
import ch.beekeeper.sdk.core.domains.config.dbmodels.XMPPConfigRealmModel
import ch.beekeeper.sdk.core.utils.Optional
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

internal class ConfigDAOImpl(
    realmFactory: RealmFactory,
    realmTransactionHandler: RealmTransactionHandler,
    schedulerProvider: SchedulerProvider,
) : BaseDAO(realmFactory, realmTransactionHandler, schedulerProvider), ConfigDAO {

    override fun observeClientConfig(): Observable<Optional<ClientConfigRealmModel>> =
        queryOptionalItemWithLiveUpdating { it.where(ClientConfigRealmModel::class.java) }

    /**
     * BaseDAO.shouldUpdate receives a query over the client config; that model implements
     * Updatable with a cacheTimestamp and a three-minute maxCacheAge.
     */
    override fun shouldUpdateClientConfig(): Single<Boolean> =
        shouldUpdate { it.where(ClientConfigRealmModel::class.java) }


    override fun storeClientConfig(clientConfig: ClientConfigRealmModel): Completable =
        commitTransaction(CreateOrUpdateTransaction(clientConfig.apply {
            // Mutates the caller's object before it is saved: the nested user, when present, gets
            // its timestamp refreshed through RealmUtils, and a null user is skipped.
            user?.let { RealmUtils.updateTimestamp(it) }
        }))

    /**
     * Every stored config shares the fixed primary key 0, so this query targets at most that
     * single row.
     */
    override fun deleteClientConfig(): Completable =
        commitTransaction(
            DeleteIfExistsTransaction { it.where(ClientConfigRealmModel::class.java) }
        )

    override fun getCurrentUser(): Single<UserRealmModel> = queryItem { it.where(UserRealmModel::class.java) }

    override fun getXMPPConfig(): Observable<XMPPConfigRealmModel> =
        queryItemWithLiveUpdating { it.where(XMPPConfigRealmModel::class.java) }
}
