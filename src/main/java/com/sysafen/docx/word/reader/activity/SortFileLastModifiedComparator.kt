/*
 * Negating lastModified sorts newest first (200 before 100), and files reporting 0 come last.
 */
package com.sysafen.docx.word.reader.activity

import java.io.File

class SortFileLastModifiedComparator : Comparator<File> {
    override fun compare(o1: File, o2: File): Int = compareValues(-1 * o1.lastModified(), -1 * o2.lastModified())
}
