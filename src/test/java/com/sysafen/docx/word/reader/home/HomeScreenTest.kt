/*
 * Drives MainActivity's home screen under Robolectric the way a user would: the storage scan, the
 * bottom tabs, search, sort, the row buttons, opening a file and the back and rate flow. Each test
 * writes files with docs() under the root that TestSupport.storageAccess returns. It then builds
 * the activity with start(), which makes background tasks run inline and drains the looper. The
 * list is read back through rows(), names() and row(), which force a layout so every row exists.
 * Results are checked through views, toasts, the latest dialog, started intents and the recent,
 * favourite and share lists that Utils stores.
 */
package com.sysafen.docx.word.reader.home

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.rate.amazic.RateAppDiaLog
import com.sysafen.docx.word.reader.R
import com.sysafen.docx.word.reader.TestSupport
import com.sysafen.docx.word.reader.activity.MainActivity
import com.sysafen.docx.word.reader.activity.OfficeViewerActivity
import com.sysafen.docx.word.reader.activity.PDFViewerActivity
import com.sysafen.docx.word.reader.util.Constant
import com.sysafen.docx.word.reader.util.SharePrefUtils
import com.sysafen.docx.word.reader.util.SharedPreference
import com.sysafen.docx.word.reader.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPausedAsyncTask
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/** The home screen's jobs, driven through MainActivity's own views. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    /**
     * A getter rather than a stored value, so every use reads TestSupport.app as it is at that
     * moment.
     */
    private val app get() = TestSupport.app
    private lateinit var root: File

    /**
     * The MainActivity companion flags outlive any one activity and any one test, so each test
     * starts from the same values; reloadFile set to true is the pending-reload case, which one
     * test sets on purpose.
     */
    @Before
    fun reset() {
        MainActivity.menuClick = 1
        MainActivity.reloadFile = false
        // Grants all-files access and keeps the shared storage root that docs() writes under and
        // that rename results are looked up in.
        root = TestSupport.storageAccess(true)
    }

    /** a.pdf .. e.txt and f.jpg in shared storage, each modified a minute after the one before. */
    private fun docs(vararg extra: String): List<File> =
        (listOf("a.pdf", "b.docx", "c.xlsx", "d.pptx", "e.txt", "f.jpg") + extra).mapIndexed { i, name ->
            File(root, name).apply {
                // Needed for extras in subfolders such as "sub/g.doc"; the base names already sit
                // in the root.
                parentFile!!.mkdirs()
                writeText("text of $name")
                // Each file is one minute newer than the one before it, so a.pdf is the oldest.
                // The extra "sub/g.doc" is index 6 and six minutes after a.pdf, which puts it
                // first when the list is ordered newest-modified first.
                setLastModified(1_700_000_000_000L + i * 60_000L)
            }
        }

    private fun start(): ActivityController<MainActivity> {
        // Must come before the build, because the scan that setup() starts has to finish inside
        // it; idle() then runs the work it posted to the main looper.
        TestSupport.tasksInline()
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { TestSupport.idle() }
    }

    /** Lays the list out on a tall screen and returns its rows in adapter order. */
    private fun rows(a: MainActivity): List<View> {
        TestSupport.idle()
        val list = a.binding.rcvFile
        // A RecyclerView only binds rows that fit its height, so a 20000 px tall exact measure and
        // layout make every row a child before they are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        // The child index need not match the adapter position, so rows are sorted by position to
        // give list order.
        return (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { list.getChildAdapterPosition(it) }
    }

    private fun names(a: MainActivity) = rows(a).map { it.findViewById<TextView>(R.id.tvNameFile).text.toString() }

    private fun row(a: MainActivity, name: String) =
        rows(a).first { it.findViewById<TextView>(R.id.tvNameFile).text.toString() == name }

    private fun tap(a: MainActivity, name: String, id: Int) {
        // Clicks a view inside the named row; row() throws if no row shows that name.
        row(a, name).findViewById<View>(id).performClick()
        TestSupport.idle()
    }

    private fun click(view: View) {
        view.performClick()
        TestSupport.idle()
    }

    /**
     * The counter text the screen shows, for example files(6) is "6 " followed by the file string.
     */
    private fun files(n: Int) = "$n ${app.getString(R.string.file)}"
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * Reads from whichever dialog was shown last, so it must run while the dialog under test is
     * the newest one.
     */
    private fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)

    @Test
    fun scanListsDocumentsOnlyAndAsksForAccessFirst() {
        // Seven files are written, but only six rows are expected: the scan goes into "sub" and
        // leaves out f.jpg.
        val made = docs("sub/g.doc")
        val a = start().get()
        val icons = rows(a).associate {
            it.findViewById<TextView>(R.id.tvNameFile).text.toString() to
                shadowOf(it.findViewById<ImageView>(R.id.imgFile).drawable).createdFromResId
        }
        // Map equality ignores order. The check is that each type gets its own icon, and that .doc
        // and .docx share the word icon.
        assertEquals(mapOf("g.doc" to R.drawable.item_ic_word, "e.txt" to R.drawable.item_ic_txt,
            "d.pptx" to R.drawable.item_ic_ppt, "c.xlsx" to R.drawable.item_ic_excel,
            "b.docx" to R.drawable.item_ic_word, "a.pdf" to R.drawable.item_ic_pdf), icons)
        // Row times use this pattern from the file's last-modified time, here the fixed a.pdf
        // stamp set in docs().
        assertEquals(SimpleDateFormat("yyyy-MM-dd , HH:mm:ss").format(Date(made[0].lastModified())),
            row(a, "a.pdf").findViewById<TextView>(R.id.tvTime).text.toString())
        assertEquals(files(6), a.binding.tvAllFileNumber.text.toString())

        // Without all-files access: the permission dialog, its button opens the settings, the return rescans.
        TestSupport.storageAccess(false)
        val c = start()
        val b = c.get()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // With no access the list has no adapter at all, so nothing was scanned.
        assertNull(b.binding.rcvFile.adapter)
        // The permission dialog's button uses the agree_delete id.
        click(dialogView(R.id.agree_delete))
        val asked = shadowOf(b).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, asked.intent.action)
        // Settings is opened for this app's own package, and the dialog closes once it has been
        // asked.
        assertEquals(Uri.parse("package:${app.packageName}"), asked.intent.data)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        TestSupport.storageAccess(true)
        // Returning from settings: the restart and resume after access is granted rescan, and the
        // six files appear without a new activity.
        c.pause().stop().restart().start().resume()
        assertEquals(6, names(b).size)
        // The rescan leaves no reload pending.
        assertFalse(MainActivity.reloadFile)
    }

    @Test
    fun tabsShowRecentBookmarkAndMore() {
        val f = docs()
        Utils.setFileRecent(f[2].path, app)
        // The 5 ms pause gives the two recents different stored times, so a.pdf counts as the
        // newer one.
        Thread.sleep(5)
        Utils.setFileRecent(f[0].path, app)
        Utils.setFileFavorite(f[1].path, app, true)
        Utils.setFileFavorite(f[3].path, app, true)
        val a = start().get()
        val nav = a.binding.bottomNavMain
        // The selected tab's label turns this blue and the others stay grey; each click below
        // checks the colours again.
        val blue = app.getColor(R.color.color_276FCD)
        val grey = app.getColor(R.color.color_676767)

        click(nav.llRecent)
        // The recent tab holds only the two stored recents, the newest first.
        assertEquals(listOf("a.pdf", "c.xlsx"), names(a))
        assertEquals(listOf(grey, blue, grey, grey), listOf(nav.tvAllFiles, nav.tvRecent, nav.tvBookmark, nav.tvMore).map { it.currentTextColor })
        click(nav.llBookmark)
        // The bookmark tab holds only the two favourites.
        assertEquals(listOf("d.pptx", "b.docx"), names(a))
        assertEquals(blue, nav.tvBookmark.currentTextColor)
        click(nav.llMore)
        assertEquals(View.VISIBLE, a.binding.inSetting.llSetting.visibility)
        // The more tab shows the settings panel in place of the list.
        assertEquals(View.GONE, a.binding.swipeRefresh.visibility)
        assertEquals(listOf(grey, grey, grey, blue), listOf(nav.tvAllFiles, nav.tvRecent, nav.tvBookmark, nav.tvMore).map { it.currentTextColor })
        click(nav.llAllFiles)
        assertEquals(View.GONE, a.binding.inSetting.llSetting.visibility)
        // Back on all files, the five documents appear newest-modified first, with f.jpg left out.
        assertEquals(listOf("e.txt", "d.pptx", "c.xlsx", "b.docx", "a.pdf"), names(a))
        assertEquals(blue, nav.tvAllFiles.currentTextColor)

        // Sorts still running when the tab changes leave the recent list in its own order.
        val running = ArrayList<Runnable>()
        // From here AsyncTasks are queued in running instead of being executed. The filter started
        // by the search text "b" is therefore still pending when the recent tab opens. Running it
        // afterwards must not replace the recent list.
        ShadowPausedAsyncTask.overrideExecutor { running.add(it) }
        a.binding.edtSearch.setText("b")
        click(nav.llRecent)
        running.forEach(Runnable::run)
        assertEquals(listOf("a.pdf", "c.xlsx"), names(a))
    }

    @Test
    fun recentTabKeepsStoredOrderWhenItHoldsEveryFile() {
        val f = docs()
        // Marks e, a, d, b and c as recent in that order, 5 ms apart.
        for (i in listOf(4, 0, 3, 1, 2)) {
            Utils.setFileRecent(f[i].path, app)
            Thread.sleep(5)
        }
        val a = start().get()
        click(a.binding.bottomNavMain.llRecent)
        // The expected list is the exact reverse of the marking order, the newest recent first,
        // even though every document is recent.
        assertEquals(listOf("c.xlsx", "b.docx", "d.pptx", "a.pdf", "e.txt"), names(a))
    }

    @Test
    fun newHomeScreenListsEachFileOnceWhenAReloadIsPending() {
        docs()
        // A reload already pending at start meets the first scan; each of the five files must
        // still be listed once.
        MainActivity.reloadFile = true
        val a = start().get()
        assertEquals(listOf("e.txt", "d.pptx", "c.xlsx", "b.docx", "a.pdf"), names(a))
        a.binding.edtSearch.setText("p")
        // "p" matches only d.pptx and a.pdf, which stay in newest-first order.
        assertEquals(listOf("d.pptx", "a.pdf"), names(a))
    }

    @Test
    fun searchFiltersByPartOfNameIgnoringCase() {
        docs()
        val a = start().get()
        // "B.DO" matches b.docx, so the match ignores case and can sit anywhere in the name.
        a.binding.edtSearch.setText("B.DO")
        assertEquals(listOf("b.docx"), names(a))
        a.binding.edtSearch.setText("zz")
        // An empty result swaps the list for the no-file view.
        assertEquals(View.VISIBLE, a.binding.llNofile.visibility)
        assertEquals(View.GONE, a.binding.rcvFile.visibility)
        a.binding.edtSearch.setText("")
        // Clearing the text brings back all five documents and the list.
        assertEquals(5, names(a).size)
        assertEquals(View.VISIBLE, a.binding.rcvFile.visibility)
    }

    @Test
    fun sortByNameIsStoredAndMarked() {
        docs()
        val a = start().get()
        // The default order is newest modified first, and the sort dialog marks creation time.
        assertEquals(listOf("e.txt", "d.pptx", "c.xlsx", "b.docx", "a.pdf"), names(a))
        click(a.binding.btnSort)
        assertEquals(View.VISIBLE, dialogView(R.id.checkedCrateTime).visibility)
        click(dialogView(R.id.llSortName))
        // Choosing name stores "1" as the sort, closes the dialog and reorders the list by name.
        assertEquals("1", SharedPreference(app).sort)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(listOf("a.pdf", "b.docx", "c.xlsx", "d.pptx", "e.txt"), names(a))
        // The menu button opens the same sort dialog, which now marks name and no longer creation
        // time.
        click(a.binding.btnMenu)
        assertEquals(View.VISIBLE, dialogView(R.id.checkedName).visibility)
        assertEquals(View.GONE, dialogView(R.id.checkedCrateTime).visibility)
    }

    @Test
    fun rowActionsBookmarkShareRenameDelete() {
        val a0 = docs()[0]
        // Marked recent first, so the test can later check that rename and delete carry through to
        // the recents.
        Utils.setFileRecent(a0.path, app)
        val a = start().get()

        // iv_star toggles the bookmark; the favourite counter goes from 1 back to 0.
        tap(a, "a.pdf", R.id.iv_star)
        assertTrue(Utils.isFileFavorite(a0.path, app))
        assertEquals(files(1), a.binding.tvFavoriteFileNumber.text.toString())
        tap(a, "a.pdf", R.id.iv_star)
        assertEquals(files(0), a.binding.tvFavoriteFileNumber.text.toString())
        // ivFavorite also bookmarks, which leaves a.pdf a favourite for the rename checks.
        tap(a, "a.pdf", R.id.ivFavorite)
        assertTrue(Utils.isFileFavorite(a0.path, app))

        tap(a, "a.pdf", R.id.ivShare)
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val sent = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!).getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertTrue(sent.toString(), sent.toString().startsWith("content://com.sysafen.docx.word.reader.provider/"))
        // Sharing also records the file, and the share counter becomes 1.
        assertEquals(files(1), a.binding.tvShareFileNumber.text.toString())

        tap(a, "a.pdf", R.id.ivRename)
        val edit = dialogView(R.id.edt_rename) as EditText
        // The rename field shows the name without its extension.
        assertEquals("a", edit.text.toString())
        // Refused in turn: a blank name, a name with a slash and a name with "*". Each gives its
        // toast, and a.pdf stays in place.
        for ((name, refusal) in listOf("  " to R.string.empty_name, "a/b" to R.string.invalid_name, "*" to R.string.invalid_name)) {
            edit.setText(name)
            click(dialogView(R.id.agree_rename))
            assertEquals(app.getString(refusal), toast())
        }
        assertTrue(a0.exists())
        // The typed name gets the old ".pdf" extension back. The recent, favourite and share
        // entries all move to the new path.
        edit.setText("report 1")
        click(dialogView(R.id.agree_rename))
        val renamed = File(root, "report 1.pdf")
        assertTrue(renamed.exists() && !a0.exists())
        assertTrue("report 1.pdf" in names(a))
        assertEquals(listOf(renamed), Utils.getAllFileRecents(app))
        assertTrue(Utils.isFileFavorite(renamed.path, app) && Utils.isFileFileShare(renamed.path, app))

        tap(a, "report 1.pdf", R.id.ivDelete)
        // Delete asks for confirmation first; after it, the file, its row, the total count and its
        // recent, favourite and share entries are all gone.
        click(dialogView(R.id.agree_delete))
        assertFalse(renamed.exists())
        assertEquals(app.getString(R.string.delete_file_success), toast())
        assertEquals(listOf("e.txt", "d.pptx", "c.xlsx", "b.docx"), names(a))
        assertEquals(files(4), a.binding.tvAllFileNumber.text.toString())
        assertTrue(Utils.getAllFileRecents(app).isEmpty() && Utils.getAllFileFavorites(app).isEmpty() && Utils.getAllFileShare(app).isEmpty())
    }

    @Test
    fun firstTapHandsOverThenViewersOpen() {
        val f = docs()
        val a = start().get()
        // The first tap on a file hands it to other apps as a viewable content uri with its MIME
        // type and read permission, and records that this was done.
        tap(a, "a.pdf", R.id.ll_main)
        val view = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)
        assertTrue(view.data.toString().startsWith("content://com.sysafen.docx.word.reader.provider/"))
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertTrue(SharePrefUtils.isOpenWith(app))

        // Once that has been done, taps open the app's own viewers instead: a PDF goes to the PDF
        // viewer, a docx to the office viewer, with the absolute path in Constant.URL.
        for ((file, viewer) in listOf(f[0] to PDFViewerActivity::class.java, f[1] to OfficeViewerActivity::class.java)) {
            tap(a, file.name, R.id.ll_main)
            val opened = shadowOf(a).nextStartedActivity
            assertEquals(viewer.name, opened.component!!.className)
            assertEquals(file.absolutePath, opened.getStringExtra(Constant.URL))
        }
        // Opening a file makes it recent, so the recent counter becomes 2.
        assertEquals(setOf(f[0], f[1]), Utils.getAllFileRecents(app).toSet())
        assertEquals(files(2), a.binding.tvRecentFileNumber.text.toString())
    }

    @Test
    fun backShowsRateDialogOnSecondOpeningElseDoubleBack() {
        // First opening: no rate dialog; the first back only warns, a second within 2 s exits, after 2 s it warns again.
        val x = start().get()
        x.onBackPressed()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(app.getString(R.string.please_click), toast())
        // Three seconds pass the 2 s window, so the next back warns again instead of exiting.
        TestSupport.idle(3)
        x.onBackPressed()
        assertFalse(x.isFinishing)
        x.onBackPressed()
        assertTrue(x.isFinishing)

        // After two more counted openings, a back press shows the RateAppDiaLog instead.
        repeat(2) { SharePrefUtils.increaseCountOpenApp(app) }
        val a = start().get()
        a.onBackPressed()
        var rate = ShadowDialog.getLatestDialog() as RateAppDiaLog
        // Rating with no stars only shows the feedback toast; the app is neither marked rated nor
        // closed.
        click(rate.rateButton)
        assertEquals(app.getString(R.string.feed_back), toast())
        assertFalse(SharePrefUtils.isRated(app) || a.isFinishing)
        a.onBackPressed()
        // "Not now" closes the screen without rating.
        click((ShadowDialog.getLatestDialog() as RateAppDiaLog).notNowButton)
        assertTrue(a.isFinishing)

        val b = start().get()
        b.onBackPressed()
        rate = ShadowDialog.getLatestDialog() as RateAppDiaLog
        // Four stars mark the app rated, close it and send a mailto intent wrapped in a chooser.
        rate.ratingBar.rating = 4f
        click(rate.rateButton)
        assertTrue(SharePrefUtils.isRated(app) && b.isFinishing)
        @Suppress("DEPRECATION")
        val mail = shadowOf(b).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)

        // Rated, on the same opening: back to the double back.
        val c = start().get()
        val toasts = ShadowToast.shownToastCount()
        c.onBackPressed()
        assertEquals(rate, ShadowDialog.getLatestDialog())
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertFalse(c.isFinishing)
        c.onBackPressed()
        assertTrue(c.isFinishing)
    }
}
