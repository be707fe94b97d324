/*
 * Stores and reads single values in one private SharedPreferences file, the one named by
 * BUNDLE_NAME.
 */
package com.torvetro.torvetro.data.sharepref

import android.content.Context

object LocalStorageUtils {
    private const val BUNDLE_NAME = "APP_BUNDLE_NAME"
    /**
     * Supports only String, Boolean, Int, Long and Float; any other type returns false without
     * writing. apply() saves asynchronously, so true means the write is queued, not yet on disk.
     */
    fun writeData(context: Context, key: String, data: Any): Boolean {
        val sharedPreferences = context.getSharedPreferences(BUNDLE_NAME, Context.MODE_PRIVATE)
        with(sharedPreferences.edit()) {
            when (data) {
                is String -> putString(key, data)
                is Boolean -> putBoolean(key, data)
                is Int -> putInt(key, data)
                is Long -> putLong(key, data)
                is Float -> putFloat(key, data)
                else -> return false
            }
            apply()
        }
        return true
    }

    /**
     * Returns the stored value typed as Any, or null for a missing key, so callers must cast it to
     * the type they wrote.
     */
    fun readData(context: Context, key: String): Any? {
        val sharedPreferences = context.getSharedPreferences(BUNDLE_NAME, Context.MODE_PRIVATE)
        return sharedPreferences.all[key]
    }
}
