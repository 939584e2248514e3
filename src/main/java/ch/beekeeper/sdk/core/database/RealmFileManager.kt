/*
 * Deletes the files of every Realm type, using the same configurations RealmFactory opens them
 * with.
 */
package ch.beekeeper.sdk.core.database

import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import io.realm.Realm
import javax.inject.Inject

@CoreScope
class RealmFileManager @Inject constructor(private val realmFactory: RealmFactory) {

    fun discardRealmFiles() {
        RealmType.values().forEach { Realm.deleteRealm(realmFactory.getConfiguration(it)) }
    }
}
