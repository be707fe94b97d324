/*
 * Orders files by the value Utils.getAccessTimeFile returns for each absolute path, smallest
 * first, looking it up twice per comparison.
 */
package com.sysafen.docx.word.reader.activity

import com.sysafen.docx.word.reader.util.Utils
import java.io.File

class SortFileAccessTimeComparator(private val activity: MainActivity) : Comparator<File> {
    override fun compare(o1: File, o2: File): Int = compareValues(
        Utils.getAccessTimeFile(o1.absolutePath, activity.applicationContext),
        Utils.getAccessTimeFile(o2.absolutePath, activity.applicationContext)
    )
}
