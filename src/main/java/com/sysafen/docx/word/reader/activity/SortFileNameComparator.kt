/*
 * Sorts files alphabetically by name, ignoring case, after lowercasing both names with the
 * device's default locale.
 */
package com.sysafen.docx.word.reader.activity

import java.io.File
import java.util.Locale

class SortFileNameComparator : Comparator<File> {
    override fun compare(o1: File, o2: File): Int = compareValues(o1.name.lowercase(Locale.getDefault()), o2.name.lowercase(Locale.getDefault()))
}
