// Stand-in for the Realm database (io.realm), whose native engine cannot load on a JVM: a small
// in-memory store with only the members this project calls. Objects are kept as the instances
// that were stored, queries filter them by field, and a change listener runs after each commit.
package io.realm

import java.util.concurrent.ConcurrentHashMap

class Realm private constructor(val configuration: RealmConfiguration) {

    fun interface Transaction {
        fun execute(realm: Realm)
    }

    internal val tables = mutableMapOf<Class<*>, MutableList<RealmObject>>()
    private val listeners = java.util.concurrent.CopyOnWriteArrayList<RealmChangeListener<Realm>>()
    fun <T : RealmObject> where(clazz: Class<T>): RealmQuery<T> = RealmQuery(this, clazz)

    fun executeTransaction(transaction: Transaction) {
        synchronized(this) { transaction.execute(this) }
        listeners.toList().forEach { it.onChange(this) }
    }

    fun <E : RealmObject> copyToRealm(obj: E): E = copyToRealmOrUpdate(obj)

    fun <E : RealmObject> copyToRealmOrUpdate(obj: E): E {
        val table = tables.getOrPut(obj.javaClass) { mutableListOf() }
        val key = primaryKey(obj)
        val index = if (key == null) -1 else table.indexOfFirst { primaryKey(it) == key }
        if (index >= 0) table[index] = obj else if (!table.contains(obj)) table.add(obj)
        obj.realm = this
        // Objects that the stored one holds are stored too, as Realm does.
        fieldsOf(obj.javaClass).map { it.get(obj) }.forEach { value ->
            when (value) {
                is RealmObject -> copyToRealmOrUpdate(value)
                is RealmList<*> -> value.filterIsInstance<RealmObject>().forEach { copyToRealmOrUpdate(it) }
            }
        }
        return obj
    }

    fun deleteAll() = tables.clear()

    internal fun remove(obj: RealmObject) {
        tables[obj.javaClass]?.remove(obj)
        obj.realm = null
    }

    fun addChangeListener(listener: RealmChangeListener<Realm>) {
        listeners.add(listener)
    }

    fun removeChangeListener(listener: RealmChangeListener<Realm>) {
        listeners.remove(listener)
    }

    /** The store outlives its instances, as Realm's files do. */
    fun close() = Unit

    companion object {
        private val instances = ConcurrentHashMap<String, Realm>()

        fun getInstance(configuration: RealmConfiguration): Realm =
            instances.getOrPut(configuration.name) { Realm(configuration) }

        /** Empties the store; its open instances see it empty, as after a restart. */
        fun deleteRealm(configuration: RealmConfiguration): Boolean {
            instances[configuration.name]?.executeTransaction { it.deleteAll() }
            return true
        }

        internal fun primaryKey(obj: Any): Any? =
            fieldsOf(obj.javaClass).firstOrNull { it.isAnnotationPresent(io.realm.annotations.PrimaryKey::class.java) }?.get(obj)

        internal fun fieldsOf(clazz: Class<*>): List<java.lang.reflect.Field> =
            generateSequence(clazz) { it.superclass }.takeWhile { it != RealmObject::class.java && it != Any::class.java }
                .flatMap { it.declaredFields.asSequence() }
                .onEach { it.isAccessible = true }
                .toList()
    }
}
