/*
 * Stores the sort choice as a string in the default shared preferences, and reads it fresh on each
 * access.
 */
package com.sysafen.docx.word.reader.util

import android.content.Context
import androidx.preference.PreferenceManager

class SharedPreference(internal var context: Context?) {
    private val keySort = "sort"
    /**
     * Reads return "2" when nothing is saved. Assigning null throws at s!!.
     */
    var sort: String?
        get() = PreferenceManager.getDefaultSharedPreferences(context)
            .getString(keySort, "2")
        set(s) = PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putString(keySort, s!!)
            .apply()

}
