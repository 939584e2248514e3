// Stand-in for io.realm.RealmQuery (see Realm.kt): filters the stored objects of one class by
// their fields, then sorts and limits them.
package io.realm

class RealmQuery<E : RealmObject>(private val realm: Realm, private val clazz: Class<E>) {

    private val filters = mutableListOf<(E) -> Boolean>()
    private var order: Comparator<E>? = null
    private var limit: Long = Long.MAX_VALUE

    private fun value(obj: E, field: String): Any? =
        field.split('.').fold(obj as Any?) { current, name ->
            current?.let { Realm.fieldsOf(it.javaClass).first { f -> f.name == name }.get(it) }
        }

    private fun filter(predicate: (E) -> Boolean) = apply { filters.add(predicate) }

    fun equalTo(field: String, value: Any?): RealmQuery<E> = filter { value(it, field) == value }

    fun `in`(field: String, values: Array<out Any?>): RealmQuery<E> = filter { value(it, field) in values }

    @Suppress("UNCHECKED_CAST")
    fun sort(field: String, sortOrder: Sort = Sort.ASCENDING): RealmQuery<E> = apply {
        val comparator = compareBy<E, Comparable<Any>?>(nullsFirst()) { value(it, field) as Comparable<Any>? }
        order = if (sortOrder == Sort.ASCENDING) comparator else comparator.reversed()
    }

    fun limit(limit: Long): RealmQuery<E> = apply { this.limit = limit }

    @Suppress("UNCHECKED_CAST")
    fun findAll(): RealmResults<E> = synchronized(realm) {
        val all = (realm.tables[clazz] ?: emptyList<RealmObject>()).toList() as List<E>
        val matching = all.filter { obj -> filters.all { it(obj) } }
        // The returned list is a snapshot taken when findAll is called, unlike Realm's live
        // RealmResults, which update as later commits change the store.
        RealmResults(realm, (order?.let { matching.sortedWith(it) } ?: matching).take(minOf(limit, Int.MAX_VALUE.toLong()).toInt()))
    }

    fun findFirst(): E? = findAll().firstOrNull()
}
