/*
 * Runs Realm write transactions as Completables on the io scheduler, each with its own Realm
 * instance.
 */
package ch.beekeeper.sdk.core.database

import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.realm.Realm
import javax.inject.Inject

class RealmTransactionHandler @Inject constructor(
    private val realmFactory: RealmFactory,
    private val schedulerProvider: SchedulerProvider,
) {

    fun commit(transaction: Realm.Transaction, realmType: RealmType = RealmType.DEFAULT): Completable =
        Completable.fromAction {
            val realm = realmFactory.getRealm(realmType)
            try {
                // If the transaction throws, Realm cancels it and rethrows, so the Completable
                // ends in an error.
                realm.executeTransaction(transaction)
            } finally {
                // Closed even on failure, balancing the open above.
                realm.close()
            }
        }.subscribeOn(schedulerProvider.io())
}
