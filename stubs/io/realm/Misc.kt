// Stand-ins for small io.realm types (see Realm.kt).
package io.realm

fun interface RealmChangeListener<T> {
    fun onChange(t: T)
}

enum class Sort { ASCENDING, DESCENDING }
