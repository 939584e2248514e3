/*
 * Gives subclasses Rx wrappers around Realm reads and writes, each taking a lambda that builds a
 * RealmQuery from the Realm it is handed. One-shot reads open the Realm of the chosen RealmType
 * through RealmFactory when subscribed; live reads go through observe, which emits once at
 * subscription and again on every change notification; writes go to RealmTransactionHandler, which
 * runs them on the io scheduler. shouldUpdate reuses queryList: items that are not Updatable never
 * count as stale, so only an empty result or an expired Updatable makes it true. For one item
 * stamped five minutes ago with no maxAge, its own three-minute maxCacheAge applies and the answer
 * is true.
 */
package ch.beekeeper.sdk.core.database

import ch.beekeeper.sdk.core.database.model.Updatable
import ch.beekeeper.sdk.core.utils.Optional
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmObject
import io.realm.RealmQuery
import me.sargunvohra.lib.ktunits.TimeValue
import kotlin.time.Duration.Companion.milliseconds

/**
 * Reads and writes of one Realm. Single reads fail with NoSuchElementException when nothing
 * matches; live reads emit again after every write to their Realm.
 */
abstract class BaseDAO(
    private val realmFactory: RealmFactory,
    private val realmTransactionHandler: RealmTransactionHandler,
    @Suppress("unused") private val schedulerProvider: SchedulerProvider? = null,
) {

    /**
     * Runs the query only when subscribed, on the subscriber's thread, and emits the first match
     * as a managed Realm object.
     */
    protected fun <T : RealmObject> queryItem(
        realmType: RealmType = RealmType.DEFAULT,
        query: (Realm) -> RealmQuery<T>,
    ): Single<T> = Single.fromCallable { query(realmFactory.getRealm(realmType)).findFirst() ?: throw NoSuchElementException() }

    /**
     * No match emits an empty list rather than an error; toList copies the results into a fixed
     * list at subscription time.
     */
    protected fun <T : RealmObject> queryList(
        realmType: RealmType = RealmType.DEFAULT,
        query: (Realm) -> RealmQuery<T>,
    ): Single<List<T>> = Single.fromCallable { query(realmFactory.getRealm(realmType)).findAll().toList() }

    /**
     * Re-runs the whole query and emits a new list after every change to this Realm, even one that
     * touched other classes.
     */
    protected fun <T : RealmObject> queryListWithLiveUpdating(
        realmType: RealmType = RealmType.DEFAULT,
        query: (Realm) -> RealmQuery<T>,
    ): Observable<List<T>> = observe(realmType) { query(it).findAll().toList() }

    /**
     * While nothing matches an Optional with a null value is emitted, so subscribers also see an
     * item disappear.
     */
    protected fun <T : RealmObject> queryOptionalItemWithLiveUpdating(
        realmType: RealmType = RealmType.DEFAULT,
        query: (Realm) -> RealmQuery<T>,
    ): Observable<Optional<T>> = observe(realmType) { Optional(query(it).findFirst()) }

    /** Emits only while an item matches; T may be nullable for callers that type it so. */
    @Suppress("UNCHECKED_CAST")
    protected fun <T : RealmObject?> queryItemWithLiveUpdating(
        realmType: RealmType = RealmType.DEFAULT,
        query: (Realm) -> RealmQuery<T & Any>,
    ): Observable<T> = queryOptionalItemWithLiveUpdating(realmType, query).filter { it.value != null }.map { it.value as T }

    /**
     * True when nothing matches or a match is older than maxAge (or its own maxCacheAge).
     */
    protected fun <T : RealmObject> shouldUpdate(
        realmType: RealmType = RealmType.DEFAULT,
        maxAge: TimeValue? = null,
        query: (Realm) -> RealmQuery<T>,
    ): Single<Boolean> = queryList(realmType, query).map { items ->
        items.isEmpty() || items.any { item ->
            item is Updatable && item.isExpired(maxAge?.let { it.inMilliseconds.toLong().milliseconds } ?: item.maxCacheAge)
        }
    }

    /**
     * Writes to the DEFAULT Realm; nothing happens until the returned Completable is subscribed.
     */
    protected fun commitTransaction(transaction: Realm.Transaction): Completable =
        commitTransaction(RealmType.DEFAULT, transaction)

    /**
     * Each commit opens and closes its own Realm instance inside RealmTransactionHandler.
     */
    protected fun commitTransaction(realmType: RealmType, transaction: Realm.Transaction): Completable =
        realmTransactionHandler.commit(transaction, realmType)

    /**
     * Bridges a Realm change listener into an Observable; read runs once at subscription and once
     * per notification.
     */
    private fun <R : Any> observe(realmType: RealmType, read: (Realm) -> R): Observable<R> =
        Observable.create { emitter ->
            val realm = realmFactory.getRealm(realmType)
            // The listener gets the Realm it was registered on, so the query runs against the same
            // instance.
            val listener = RealmChangeListener<Realm> { emitter.onNext(read(it)) }
            realm.addChangeListener(listener)
            // Disposing the subscription removes the listener, so a disposed stream stops
            // re-running its query.
            emitter.setCancellable { realm.removeChangeListener(listener) }
            // Emitted after the listener is in place, so subscribers get a first value even if the
            // Realm never changes.
            emitter.onNext(read(realm))
        }
}
