/*
 * Checks Utils' stored file records and MainActivity's name and sort rules directly, without
 * clicking through screens. Recents, favourites and shares are written through Utils and read back
 * as File lists. The name checks run on sample strings, and the comparators sort three real files.
 * Each test resets MainActivity's statics and gets fresh storage first.
 */
package com.sysafen.docx.word.reader.home

import android.app.QueuedWork
import com.sysafen.docx.word.reader.TestSupport
import com.sysafen.docx.word.reader.activity.MainActivity
import com.sysafen.docx.word.reader.activity.SortFileAccessTimeComparator
import com.sysafen.docx.word.reader.activity.SortFileLastModifiedComparator
import com.sysafen.docx.word.reader.activity.SortFileNameComparator
import com.sysafen.docx.word.reader.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The rules the home screen's jobs rest on: Utils' records, name checks, the three sort orders. */
@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {
    private val app get() = TestSupport.app
    private lateinit var root: File

    @Before
    fun reset() {
        MainActivity.menuClick = 1
        MainActivity.reloadFile = false
        root = TestSupport.storageAccess(true)
    }

    /**
     * Turns a File list into bare names, so expected orders read as plain file names.
     */
    private fun paths(files: List<File>) = files.map { it.name }

    /** Records each path as recent a few milliseconds after the one before. */
    private fun open(vararg names: String) = names.forEach {
        // The pause keeps each record's time later than the one before, so the newest-first order
        // is certain.
        Thread.sleep(5)
        Utils.setFileRecent(File(root, it).path, app)
    }

    @Test
    fun recentsAreNewestFirstOnePerPathRenameKeepsTimeDeleteDrops() {
        // Opening a.pdf again moves it to the front instead of adding a second entry, giving
        // a.pdf, then c.txt, then b.docx.
        open("a.pdf", "b.docx", "c.txt", "a.pdf")
        assertEquals(listOf("a.pdf", "c.txt", "b.docx"), paths(Utils.getAllFileRecents(app)))
        Utils.changeNameFile(app, File(root, "c.txt").path, File(root, "c2.txt").path)
        assertEquals(listOf("a.pdf", "c2.txt", "b.docx"), paths(Utils.getAllFileRecents(app)))
        Utils.deleteNameFile(app, File(root, "a.pdf").path)
        assertEquals(listOf("c2.txt", "b.docx"), paths(Utils.getAllFileRecents(app)))
    }

    @Test
    fun favouritesAndSharesFollowRenameAndDelete() {
        val (a, b, a2) = listOf("a.pdf", "b.docx", "a2.pdf").map { File(root, it).path }
        // Setting a favourite twice leaves one entry, and setting b to false removes it; sharing a
        // twice likewise leaves one entry.
        Utils.setFileFavorite(a, app, true)
        Utils.setFileFavorite(a, app, true)
        Utils.setFileFavorite(b, app, true)
        Utils.setFileFavorite(b, app, false)
        Utils.setFileShare(app, a)
        Utils.setFileShare(app, a)
        assertEquals(listOf("a.pdf"), paths(Utils.getAllFileFavorites(app)))
        assertEquals(listOf("a.pdf"), paths(Utils.getAllFileShare(app)))
        assertFalse(Utils.isFileFavorite(b, app) || Utils.isFileFileShare(b, app))

        Utils.changeNameFile(app, a, a2)
        assertTrue(Utils.isFileFavorite(a2, app) && Utils.isFileFileShare(a2, app))
        assertFalse(Utils.isFileFavorite(a, app) || Utils.isFileFileShare(a, app))
        Utils.deleteNameFile(app, a2)
        assertTrue(Utils.getAllFileFavorites(app).isEmpty() && Utils.getAllFileShare(app).isEmpty())
    }

    @Test
    fun deletedRecordsAreDroppedOnDiskToo() {
        // What a restarted app reads: the preferences file once the pending writes are done.
        val a = File(root, "a.pdf").path
        Utils.setFileRecent(a, app)
        Utils.setFileFavorite(a, app, true)
        Utils.setFileShare(app, a)
        Utils.deleteNameFile(app, a)
        // Waits for queued preference writes, so the file read next holds every change made above.
        QueuedWork.waitToFinish()
        val stored = File(app.dataDir, "shared_prefs/AppDoc.xml").readText()
        assertFalse(stored, stored.contains("<string>$a"))
    }

    @Test
    fun renameNameChecks() {
        val valid = listOf("Report_1 (v-2)", "a(", "x y")
        // Besides path and wildcard characters, a dot and accented letters must be refused.
        val invalid = listOf("a/b", "*", "a.b", "é", "résumé")
        assertTrue(valid.all { MainActivity.isValid(it) })
        assertFalse(invalid.any { MainActivity.isValid(it) })
        // The activity is built but not set up, because only an instance is needed to call
        // checkCharinString.
        val a = Robolectric.buildActivity(MainActivity::class.java).get()
        assertTrue(valid.all { a.checkCharinString(it) })
        assertFalse(listOf("(-)", "--", "", "()").any { a.checkCharinString(it) })
    }

    @Test
    fun comparatorsOrderByNameModifiedAndAccessTime() {
        val (x, y, z) = listOf("B.pdf", "a.docx", "c.txt").mapIndexed { i, name ->
            File(root, name).apply { writeText(name); setLastModified(1_700_000_000_000L + i * 60_000L) }
        }
        // Name order ignores case: "a.docx" comes before "B.pdf" even though 'B' sorts before 'a'
        // by character code.
        assertEquals(listOf(y, x, z), listOf(x, y, z).sortedWith(SortFileNameComparator()))
        // Newest first by last-modified time: c.txt, a.docx, then B.pdf.
        assertEquals(listOf(z, y, x), listOf(x, y, z).sortedWith(SortFileLastModifiedComparator()))

        // Access time is the share time stored negated: the latest share first, never shared last.
        Utils.setFileShare(app, x.path)
        Thread.sleep(5)
        Utils.setFileShare(app, z.path)
        // Set before MainActivity is built, so any AsyncTask it starts finishes inline.
        TestSupport.tasksInline()
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(listOf(z, x, y), listOf(x, y, z).sortedWith(SortFileAccessTimeComparator(a)))
    }
}
