package ch.beekeeper.sdk.core.database.transactions

import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmQuery

/**
 * Deletes what the query finds, then stores the new objects.
 */
class ReplaceTransaction<T : RealmObject>(
    private val objects: List<T>,
    private val query: (Realm) -> RealmQuery<T>,
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        query(realm).findAll().deleteAllFromRealm()
        CreateOrUpdateTransaction(objects).execute(realm)
    }
}
