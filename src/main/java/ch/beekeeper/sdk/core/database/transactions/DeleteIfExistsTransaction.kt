/*
 * Deletes all objects the query matches; with no match it changes nothing, and it must run inside
 * a write transaction.
 */
package ch.beekeeper.sdk.core.database.transactions

import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmQuery

class DeleteIfExistsTransaction<T : RealmObject>(private val query: (Realm) -> RealmQuery<T>) : Realm.Transaction {

    override fun execute(realm: Realm) {
        query(realm).findAll().deleteAllFromRealm()
    }
}
