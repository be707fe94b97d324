/*
 * Checks the PDF and office viewers and the splash's handling of files sent by other apps, using
 * real documents written by make(). DocsProvider plays the sending app: serve() registers a file
 * under a docs.test content uri with a MIME type and an optional DATA path. setUp() clears that
 * map and registers the provider, and grants storage access. The viewers are opened with the file
 * path in Constant.URL and driven by click(). Their effects are read from views, dialogs, toasts,
 * started intents and the favourite and share lists that Utils stores.
 */
package com.sysafen.docx.word.reader.viewer

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import com.itextpdf.text.Document
import com.itextpdf.text.Paragraph
import com.itextpdf.text.pdf.PdfWriter
import com.sysafen.docx.word.reader.R
import com.sysafen.docx.word.reader.TestSupport
import com.sysafen.docx.word.reader.activity.MainActivity
import com.sysafen.docx.word.reader.activity.OfficeViewerActivity
import com.sysafen.docx.word.reader.activity.PDFViewerActivity
import com.sysafen.docx.word.reader.activity.SplashActivity
import com.sysafen.docx.word.reader.util.Constant
import com.sysafen.docx.word.reader.util.Utils
import org.apache.poi.xslf.usermodel.XMLSlideShow
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream

/** The PDF and office viewers, and a file sent by another app, on documents the test writes. */
@RunWith(RobolectricTestRunner::class)
class ViewerTest {
    private val app get() = TestSupport.app
    private lateinit var dir: File

    /** Another app's provider: serves a file under a uri, its MIME type and, if given, a DATA path. */
    class DocsProvider : ContentProvider() {
        /**
         * One served document: the file behind the uri, the MIME type reported for it and the DATA
         * path reported by query, or null.
         */
        class Doc(val file: File, val type: String, val data: String?)

        companion object {
            /**
             * Shared across tests through the companion object, and emptied in setUp().
             */
            val docs = HashMap<Uri, Doc>()
            /**
             * The last path segment defaults to the file's name; tests pass their own segment to
             * control the name the uri suggests.
             */
            fun serve(file: File, type: String, data: String?, segment: String = file.name): Uri =
                Uri.parse("content://docs.test/doc/$segment").also { docs[it] = Doc(file, type, data) }
        }

        override fun onCreate() = true
        /**
         * Unknown uris have no type.
         */
        override fun getType(uri: Uri) = docs[uri]?.type
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? =
            docs[uri]?.data?.let { MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf(it)) } }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(docs[uri]!!.file, ParcelFileDescriptor.MODE_READ_ONLY)
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    }

    @Before
    fun setUp() {
        MainActivity.reloadFile = false
        dir = TestSupport.storageAccess(true)
        DocsProvider.docs.clear()
        // Registers the provider under the authority used by serve().
        Robolectric.setupContentProvider(DocsProvider::class.java, "docs.test")
    }

    /** Writes a real document of the name's type holding [text]. */
    private fun make(name: String, text: String): File {
        val file = File(dir, name)
        FileOutputStream(file).use { out ->
            when (file.extension) {
                "docx" -> XWPFDocument().use { it.createParagraph().createRun().setText(text); it.write(out) }
                "xlsx" -> XSSFWorkbook().use { it.createSheet().createRow(0).createCell(0).setCellValue(text); it.write(out) }
                "pptx" -> XMLSlideShow().use { it.createSlide().createTextBox().setText(text); it.write(out) }
                "pdf" -> Document().let { PdfWriter.getInstance(it, out); it.open(); it.add(Paragraph(text)); it.close() }
                else -> out.write(text.toByteArray())
            }
        }
        return file
    }

    private fun <T : Activity> open(type: Class<T>, file: File): T =
        Robolectric.buildActivity(type, Intent(app, type).putExtra(Constant.URL, file.path)).setup().get()

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * The drawable's resource id, so the star state can be compared with ic_star_select and
     * ic_star_un_select.
     */
    private fun Activity.star(id: Int) = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId
    private fun Activity.shared(): Intent =
        shadowOf(this).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!

    @Test
    fun sentDocxAndPdf_copiedToCacheAndOpenedInTheirViewer() {
        lateinit var next: Intent
        for ((name, viewer) in listOf("letter.docx" to OfficeViewerActivity::class.java, "scan.pdf" to PDFViewerActivity::class.java)) {
            val sent = make(name, "sent $name")
            // Served as octet-stream with the real path as DATA and a segment unlike the name, so
            // the copy must be named from the DATA path.
            val uri = DocsProvider.serve(sent, "application/octet-stream", sent.path, "document_42")
            val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, uri)).setup().get()
            // Five seconds let the splash copy the file and move on.
            TestSupport.idle(5)
            next = shadowOf(splash).nextStartedActivity
            val copy = File(app.cacheDir, name)
            assertEquals(viewer.name, next.component!!.className)
            assertEquals(copy.path, next.getStringExtra(Constant.URL))
            // The copy in cacheDir is byte-for-byte the sent file, and the viewer is told, through
            // Constant.START, that it was opened from the splash.
            assertTrue(next.getBooleanExtra(Constant.START, false))
            assertArrayEquals(sent.readBytes(), copy.readBytes())
            assertTrue(splash.isFinishing)
        }
        // Opened from the splash, the PDF viewer offers no menu.
        val pdf = Robolectric.buildActivity(PDFViewerActivity::class.java, next).setup().get()
        // Opened from the splash, the PDF viewer hides the menu button.
        assertEquals(View.GONE, pdf.findViewById<View>(R.id.btnMenu).visibility)
    }

    @Test
    fun pdfViewer_nameMenuShareFavouriteRenameDeleteBack() {
        val pdf = make("report.pdf", "Quarterly report")
        val viewer = open(PDFViewerActivity::class.java, pdf)
        fun menu(id: Int) {
            // Each menu action first opens the menu panel, then taps the item.
            viewer.click(R.id.btnMenu)
            assertEquals(View.VISIBLE, viewer.findViewById<View>(R.id.llMenu).visibility)
            viewer.click(id)
        }
        assertEquals("report.pdf", viewer.text(R.id.tvNameFile))

        menu(R.id.llShare)
        val share = viewer.shared()
        assertEquals("application/pdf", share.type)
        assertEquals("com.sysafen.docx.word.reader.provider",
            share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.authority)
        // Sharing records the file in the share list as well as sending it under the app's
        // provider authority.
        assertEquals(listOf(pdf), Utils.getAllFileShare(viewer))

        menu(R.id.llFavorite)
        assertTrue(Utils.isFileFavorite(pdf.path, viewer))
        assertEquals(R.drawable.ic_star_select, viewer.star(R.id.ivFavorite))
        menu(R.id.llFavorite)
        assertFalse(Utils.isFileFavorite(pdf.path, viewer))
        assertEquals(R.drawable.ic_star_un_select, viewer.star(R.id.ivFavorite))
        // Favourite toggles on, then off, then on again, so the rename below can check that the
        // bookmark follows the file.
        menu(R.id.llFavorite)

        menu(R.id.llRename)
        val rename = ShadowDialog.getLatestDialog()
        val name = rename.findViewById<EditText>(R.id.edt_rename)
        assertEquals("report", name.text.toString())
        name.setText("notes/2")
        rename.findViewById<View>(R.id.agree_rename).performClick()
        // A slash in the name is refused with the invalid_name toast.
        assertEquals(viewer.getString(R.string.invalid_name), ShadowToast.getTextOfLatestToast())
        name.setText("notes")
        rename.findViewById<View>(R.id.agree_rename).performClick()
        // The ".pdf" extension is added back; the title, favourite and share entries all follow
        // the new name.
        val renamed = File(dir, "notes.pdf")
        assertTrue(renamed.exists() && !pdf.exists())
        assertEquals("notes.pdf", viewer.text(R.id.tvNameFile))
        assertTrue(Utils.isFileFavorite(renamed.path, viewer))
        assertEquals(listOf(renamed), Utils.getAllFileShare(viewer))

        menu(R.id.llDelete)
        // Confirming delete removes the file and its bookmark and share entries, then closes the
        // viewer.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.agree_delete).performClick()
        assertFalse(renamed.exists())
        assertFalse("bookmark of the deleted file kept", Utils.isFileFavorite(renamed.path, viewer))
        assertEquals(emptyList<File>(), Utils.getAllFileShare(viewer))
        assertTrue(viewer.isFinishing)

        // Cleared so the back press below is seen to set reloadFile itself.
        MainActivity.reloadFile = false
        val other = open(PDFViewerActivity::class.java, make("other.pdf", "Other"))
        other.click(R.id.imgBack)
        assertTrue(other.isFinishing && MainActivity.reloadFile)
    }

    @Test
    fun officeViewer_showsEachDocumentsText_fabFavouriteShareBack() {
        lateinit var viewer: OfficeViewerActivity
        for (name in listOf("plan.docx", "budget.xlsx", "deck.pptx", "notes.txt")) {
            viewer = open(OfficeViewerActivity::class.java, make(name, "Text of $name"))
            assertEquals(name, viewer.text(R.id.tv_work))
            val frame = viewer.findViewById<FrameLayout>(R.id.frameLayout)
            // The office viewer shows each type's text in a TextView inside a ScrollView, the
            // first child of frameLayout; the title shows the file name.
            val shown = ((frame.getChildAt(0) as ScrollView).getChildAt(0) as TextView).text.toString()
            assertTrue(shown, shown.contains("Text of $name"))
        }
        val file = File(dir, "notes.txt")
        val options = viewer.findViewById<View>(R.id.ll_option)
        // The options stay hidden until the fab is tapped, and picking an option hides them again.
        assertEquals(View.GONE, options.visibility)
        viewer.click(R.id.fab)
        assertEquals(View.VISIBLE, options.visibility)
        viewer.click(R.id.fab_favourite)
        assertEquals(View.GONE, options.visibility)
        assertTrue(Utils.isFileFavorite(file.path, viewer))
        assertEquals(R.drawable.ic_star_select, viewer.star(R.id.fab_favourite))
        // A second favourite tap through the fab removes the bookmark and resets the star.
        viewer.click(R.id.fab)
        viewer.click(R.id.fab_favourite)
        assertFalse(Utils.isFileFavorite(file.path, viewer))
        assertEquals(R.drawable.ic_star_un_select, viewer.star(R.id.fab_favourite))

        viewer.click(R.id.fab)
        viewer.click(R.id.fab_share)
        assertEquals("com.sysafen.docx.word.reader.provider",
            viewer.shared().getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.authority)

        viewer.click(R.id.btnBack)
        // Back closes the viewer and asks the home screen to reload.
        assertTrue(viewer.isFinishing && MainActivity.reloadFile)
    }

    @Test
    fun fileFromContentUri_namesCopyFromProviderPath_elseFromUriSegmentAndType() {
        // Only built, never set up: just fileFromContentUri is needed, which takes a context and a
        // uri.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).get()
        val docx = make("x.docx", "minutes")
        val withPath = DocsProvider.serve(docx, "application/octet-stream", "/storage/Download/Minutes.docx", "document_7")
        val copy = splash.fileFromContentUri(app, withPath)!!
        // With a DATA path the cache copy takes that path's file name, "Minutes.docx", whatever
        // the uri segment says.
        assertEquals(File(app.cacheDir, "Minutes.docx"), copy)
        assertArrayEquals(docx.readBytes(), copy.readBytes())

        val pdf = make("y.pdf", "report")
        val noPath = DocsProvider.serve(pdf, "application/pdf", null, "My%20report_final_123")
        val built = splash.fileFromContentUri(app, noPath)!!
        // With no path the name comes from the uri segment. It is decoded to "My
        // report_final_123", the trailing "_123" is dropped, and ".pdf" is added from the
        // application/pdf type.
        assertEquals(File(app.cacheDir, "My report_final.pdf"), built)
        assertArrayEquals(pdf.readBytes(), built.readBytes())
    }

    @Test
    fun officeViewer_unreadableFile_showsErrAndCloses() {
        // A docx that is not a real document, and a jpg the viewer does not open, both show the
        // err toast and close the viewer.
        for (name in listOf("broken.docx", "photo.jpg")) {
            val file = File(dir, name).apply { writeText("not a document") }
            val viewer = open(OfficeViewerActivity::class.java, file)
            assertEquals(viewer.getString(R.string.err), ShadowToast.getTextOfLatestToast())
            assertTrue(viewer.isFinishing)
        }
    }
}
