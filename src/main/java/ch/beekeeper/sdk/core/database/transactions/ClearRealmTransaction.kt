/*
 * Transaction that deletes every object of every class in its Realm.
 */
package ch.beekeeper.sdk.core.database.transactions

import io.realm.Realm

class ClearRealmTransaction : Realm.Transaction {

    override fun execute(realm: Realm) = realm.deleteAll()
}
