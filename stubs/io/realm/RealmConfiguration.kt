// Stand-in for io.realm.RealmConfiguration (see Realm.kt): names one in-memory store.
package io.realm

class RealmConfiguration private constructor(val name: String) {
    class Builder {
        private var name = "default.realm"

        fun name(name: String) = apply { this.name = name }

        fun build() = RealmConfiguration(name)
    }
}
