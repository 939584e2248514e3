/*
 * Opens Realm instances by RealmType, each backed by the type's file name, and checks at start-up
 * that the default Realm opens.
 */
package ch.beekeeper.sdk.core.database

import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import io.realm.Realm
import io.realm.RealmConfiguration
import javax.inject.Inject

@CoreScope
class RealmFactory @Inject constructor() {

    /**
     * Only the file name is set; every other setting is Realm's default.
     */
    fun getConfiguration(realmType: RealmType): RealmConfiguration =
        RealmConfiguration.Builder().name(realmType.fileName).build()

    fun getRealm(realmType: RealmType = RealmType.DEFAULT): Realm = Realm.getInstance(getConfiguration(realmType))

    /** Opens the default Realm; fails when its store cannot be had (unrecoverable: never on this install). */
    fun initRealm() {
        try {
            getRealm().close()
        } catch (e: RuntimeException) {
            // Every RuntimeException is wrapped as recoverable, keeping the original as the cause.
            throw RealmUnavailableException(unrecoverable = false, cause = e)
        }
    }

    class RealmUnavailableException(val unrecoverable: Boolean, cause: Throwable) : Exception(cause)
}
