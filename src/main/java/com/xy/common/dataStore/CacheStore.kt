/*
 * Gives each store key one shared CacheStore, backed by its own private preferences file
 * "CacheStore_<key>". init must run before the first getCacheStoreWithKey. After that the same
 * instance comes back for a key. write picks the typed putter from the value's runtime type.
 */
package com.xy.common.dataStore

import android.content.Context
import android.content.SharedPreferences

/**
 * A key-value store kept in SharedPreferences, one preferences file per store key.
 */
class CacheStore private constructor(private val prefs: SharedPreferences) {

    fun readString(key: String): String? = prefs.getString(key, null)

    fun readString(key: String, defaultValue: String): String = prefs.getString(key, defaultValue) ?: defaultValue

    fun readInt(key: String, defaultValue: Int = 0): Int = prefs.getInt(key, defaultValue)

    fun readLong(key: String, defaultValue: Long = 0L): Long = prefs.getLong(key, defaultValue)

    /**
     * Doubles are kept as raw long bits, so only values written by write's Double branch read back
     * correctly. Any other stored type under this key makes getLong throw.
     */
    fun readDouble(key: String, defaultValue: Double = 0.0): Double =
        if (prefs.contains(key)) java.lang.Double.longBitsToDouble(prefs.getLong(key, 0L)) else defaultValue

    fun readBool(key: String, defaultValue: Boolean = false): Boolean = prefs.getBoolean(key, defaultValue)

    fun write(key: String, value: Any?): Boolean {
        val editor = prefs.edit()
        when (value) {
            // A null value removes the key. Unlisted types are stored as toString() and read back
            // only as strings.
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Double -> editor.putLong(key, java.lang.Double.doubleToRawLongBits(value))
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value.toString())
        }
        // commit writes before returning and reports success. removeWithKey uses apply, which
        // writes in the background and reports nothing.
        return editor.commit()
    }

    fun removeWithKey(key: String) {
        prefs.edit().remove(key).apply()
    }

    fun clear() {
        prefs.edit().clear().commit()
    }

    companion object {
        private var context: Context? = null
        private val stores = HashMap<String, CacheStore>()

        fun init(context: Context) {
            // Keeps the application context when there is one, so the stores do not hold an
            // activity.
            this.context = context.applicationContext ?: context
        }

        @JvmStatic
        @Synchronized
        fun getCacheStoreWithKey(key: String): CacheStore = stores.getOrPut(key) {
            // Throwing inside getOrPut caches nothing, so a call made after init still succeeds.
            val ctx = context ?: throw IllegalStateException("CacheStore.init was not called")
            CacheStore(ctx.getSharedPreferences("CacheStore_$key", Context.MODE_PRIVATE))
        }
    }
}
