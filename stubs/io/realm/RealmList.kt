// Stand-in for io.realm.RealmList (see Realm.kt): a plain list held by a stored object.
package io.realm

class RealmList<E>(vararg items: E) : ArrayList<E>(items.toList())
