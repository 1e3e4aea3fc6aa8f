package settings

import app.prefs.KeyValueStore

/**
 * Key-value access under one scope: every key is kept in the given store as "<scope>_<key>", so
 * scopes sharing one store don't clash.
 */
class ScopedSettings(private val store: KeyValueStore, private val scope: String) {
    private fun scoped(key: String) = "${scope}_$key"

    fun contains(key: String) = store.contains(scoped(key))

    fun getBooleanInternal(key: String, defaultValue: Boolean) = store.getBoolean2(scoped(key), defaultValue)

    fun setBooleanInternal(key: String, value: Boolean) = store.putBoolean2(scoped(key), value)

    /** Like KeyValueStore.getInt2, the default comes before the key. */
    fun getIntInternal(defaultValue: Int, key: String) = store.getInt2(defaultValue, scoped(key))

    fun setIntInternal(value: Int, key: String) = store.putInt2(value, scoped(key))

    fun getLongInternal(key: String, defaultValue: Long) = store.getLong2(scoped(key), defaultValue)

    fun setLongInternal(key: String, value: Long) = store.putLong2(scoped(key), value)

    fun getStringInternal(key: String): String? = store.getString2(scoped(key))

    fun setStringInternal(key: String, value: String) = store.putString2(scoped(key), value)

    fun removeInternal(key: String) = store.remove2(scoped(key))
}
