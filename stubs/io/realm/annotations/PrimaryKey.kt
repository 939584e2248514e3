// Stand-in for io.realm.annotations.PrimaryKey (see ../Realm.kt): marks the field that
// copyToRealmOrUpdate matches on.
package io.realm.annotations

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class PrimaryKey
