// Stand-in for io.realm.RealmObject (see Realm.kt): a stored object remembers its Realm.
package io.realm

abstract class RealmObject {
    @Transient
    internal var realm: Realm? = null

    fun deleteFromRealm() {
        realm?.remove(this)
    }
}
