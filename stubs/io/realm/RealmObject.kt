// Stand-in for io.realm.RealmObject (see Realm.kt): a stored object remembers its Realm.
package io.realm

abstract class RealmObject {
    @Transient
    internal var realm: Realm? = null

    val isManaged: Boolean
        get() = realm != null

    val isValid: Boolean
        get() = true

    fun deleteFromRealm() {
        realm?.remove(this)
    }
}
