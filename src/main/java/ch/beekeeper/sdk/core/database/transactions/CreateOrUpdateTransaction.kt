package ch.beekeeper.sdk.core.database.transactions

import ch.beekeeper.sdk.core.database.RealmUtils
import ch.beekeeper.sdk.core.database.model.Updatable
import io.realm.Realm
import io.realm.RealmObject

/**
 * Stores the objects, replacing those with the same primary key; cached models get a new timestamp.
 */
class CreateOrUpdateTransaction(private val objects: List<RealmObject>) : Realm.Transaction {

    constructor(obj: RealmObject) : this(listOf(obj))

    override fun execute(realm: Realm) {
        objects.forEach {
            if (it is Updatable) RealmUtils.updateTimestamp(it)
            realm.copyToRealmOrUpdate(it)
        }
    }
}
