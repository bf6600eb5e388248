// Stand-in for androidx.work.Data: the key/value input a worker is started with.
package androidx.work

class Data(val keyValueMap: Map<String, Any?>) {
    class Builder {
        private val values = LinkedHashMap<String, Any?>()

        fun putBoolean(key: String, value: Boolean): Builder = apply { values[key] = value }

        fun build(): Data = Data(LinkedHashMap(values))
    }

    companion object {
        @JvmField val EMPTY = Data(emptyMap())
    }
}
