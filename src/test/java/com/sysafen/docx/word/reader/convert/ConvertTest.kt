/*
 * Drives the conversion screens end to end under Robolectric. Each test writes real source files
 * with POI into fresh shared storage and starts the app's activities with the intents they expect.
 * It then lets the main looper run and reads the resulting PDF back with iText to check its text
 * page by page. convert() is the common path, and it also checks where the PDF lands and how it is
 * named.
 */
package com.sysafen.docx.word.reader.convert

import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amazic.ads.util.AdsConsentManager
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.parser.PdfTextExtractor
import com.sysafen.docx.word.reader.R
import com.sysafen.docx.word.reader.TestSupport
import com.sysafen.docx.word.reader.activity.ConvertingActivity
import com.sysafen.docx.word.reader.activity.MainActivity
import com.sysafen.docx.word.reader.activity.PDFConvertActivity
import com.sysafen.docx.word.reader.activity.PDFViewerActivity
import com.sysafen.docx.word.reader.model.FileModel
import com.sysafen.docx.word.reader.util.AdsUtils
import com.sysafen.docx.word.reader.util.Constant
import com.sysafen.docx.word.reader.util.SharePrefUtils
import org.apache.poi.hslf.usermodel.HSLFSlideShow
import org.apache.poi.sl.usermodel.SlideShow
import org.apache.poi.xslf.usermodel.XMLSlideShow
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream

/** Word/text, Excel and PowerPoint conversion: a source file to a PDF in Documents holding its text, and the conversion's error paths. */
@RunWith(RobolectricTestRunner::class)
class ConvertTest {
    private val app get() = TestSupport.app
    private lateinit var root: File

    @Before
    fun setUp() {
        // MainActivity keeps these in static fields, which outlive a single test, so every test
        // starts from the same values.
        MainActivity.menuClick = 1
        MainActivity.reloadFile = false
        root = TestSupport.storageAccess(true)
        // AsyncTask work such as TextToPdfAsync then completes on the test thread, and its result
        // callback runs at the next idle.
        TestSupport.tasksInline()
    }

    /** From the home screen: Word button -> pick the .docx -> Convert -> its PDF; a .txt line by line. */
    @Test
    fun wordAndTextToPdf() {
        // The dotted name sets up the stem check in convert, and the subfolder means the Word
        // button's list must reach files below the root.
        val docx = File(root, "Download/annual.report.docx").apply { parentFile!!.mkdirs() }
        XWPFDocument().use { doc ->
            listOf("Quarterly figures", "Second paragraph").forEach { doc.createParagraph().createRun().setText(it) }
            FileOutputStream(docx).use(doc::write)
        }
        // A workbook placed next to the docx, which the Word button's list must leave out, as the
        // LIST_FILE assertion shows.
        xlsx(File(root, "sheet.xlsx"))
        SharePrefUtils.forceOpenWith(app) // as after the first use: a tap picks the row
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets the work MainActivity posted on startup run before the button is clicked.
        TestSupport.idle()
        main.findViewById<View>(R.id.ll_word).performClick()
        val toPick = shadowOf(main).nextStartedActivity
        assertEquals(PDFConvertActivity::class.java.name, toPick.component?.className)
        assertEquals(listOf(docx.path), toPick.getParcelableArrayListExtra("LIST_FILE", FileModel::class.java)!!.map { it.path })

        val screen = Robolectric.buildActivity(PDFConvertActivity::class.java, toPick).setup().get()
        TestSupport.idle()
        AdsConsentManager(screen).requestUMP { }
        AdsUtils.openAppTime = 0 // the interstitial step runs through the ads stand-in
        // Row 0 is the docx, the only file in the list; its holder exists only because setup and
        // idle have laid out the RecyclerView.
        screen.findViewById<RecyclerView>(R.id.rcl_view).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.ll_main).performClick()
        screen.findViewById<View>(R.id.tv_convert).performClick()
        TestSupport.idle()
        val converting = shadowOf(screen).nextStartedActivity
        assertEquals(ConvertingActivity::class.java.name, converting.component?.className)
        assertEquals(docx.path, converting.getStringExtra("PATH"))
        assertEquals("WORD_TO_PDF", converting.getStringExtra("FILE_EXTENSION"))
        // nextStartedActivity removes the intent it returns, so a second null means Convert
        // started ConvertingActivity exactly once.
        assertNull(shadowOf(screen).nextStartedActivity) // started once

        // The intent the screen built is run as it is, so the checks cover the app's own extras
        // and not only the intent helper's.
        val text = pages(convert(converting)).joinToString("\n")
        assertTrue(text, text.contains("Quarterly figures") && text.contains("Second paragraph"))

        // A .txt source goes through the WORD_TO_PDF mode too, and both of its lines must reach
        // the PDF.
        val txt = File(root, "notes.txt").apply { writeText("first line\nsecond line\n") }
        val txtText = pages(convert(intent(txt, "WORD_TO_PDF"))).joinToString("\n")
        assertTrue(txtText, txtText.contains("first line") && txtText.contains("second line"))
    }

    /** Excel: each sheet's cells as a table, a page a sheet. */
    @Test
    fun excelToPdf() {
        val source = xlsx(File(root, "sales.xlsx"))
        val pages = pages(convert(intent(source, "EXCEL_TO_PDF")))
        // The two sheets Q1 and Q2 must give exactly two pages, in sheet order.
        assertEquals(2, pages.size)
        // contains is used, so the numeric cell passes whether it is printed as "1200" or
        // "1200.0".
        assertTrue(pages[0], pages[0].contains("Region") && pages[0].contains("North") && pages[0].contains("1200"))
        assertTrue(pages[1], pages[1].contains("South"))
    }

    /** PowerPoint: each slide's text on its own page, from a .pptx (XSLF reader) and a .ppt (HSLF reader). */
    @Test
    fun powerPointToPdf() {
        // The list is typed as SlideShow, so the XSLF and HSLF decks are built with the same
        // createSlide and write calls; the space in "old deck.ppt" also exercises the name check
        // in convert.
        for ((name, show) in listOf<Pair<String, SlideShow<*, *>>>("deck.pptx" to XMLSlideShow(), "old deck.ppt" to HSLFSlideShow())) {
            val source = File(root, name)
            show.use {
                listOf("Opening slide", "Closing slide").forEach { show.createSlide().createTextBox().setText(it) }
                FileOutputStream(source).use(show::write)
            }
            val pages = pages(convert(intent(source, "PPT_TO_PDF")))
            assertEquals(name, 2, pages.size)
            assertTrue(pages[0], pages[0].contains("Opening slide"))
            assertTrue(pages[1], pages[1].contains("Closing slide"))
        }
    }

    /** A Word or Excel file that can't be read: err toast, the screen closes, the home list rescans, no PDF is left. */
    @Test
    fun unreadableSourceShowsErrAndCloses() {
        // Each pair is a source name and the mode it is converted in; the files hold plain text,
        // so the reader for either format must fail.
        for ((name, mode) in listOf("broken.xlsx" to "EXCEL_TO_PDF", "broken.docx" to "WORD_TO_PDF")) {
            // This is cleared on each pass, so a true value afterwards comes from this conversion
            // only.
            MainActivity.reloadFile = false
            val bad = File(root, name).apply { writeText("not a document") }
            val activity = Robolectric.buildActivity(ConvertingActivity::class.java, intent(bad, mode)).setup().get()
            TestSupport.idle()
            assertEquals(app.getString(R.string.err), ShadowToast.getTextOfLatestToast())
            assertTrue(name, activity.isFinishing && MainActivity.reloadFile)
            // list() gives null when Documents does not exist, and that case counts as zero files.
            assertEquals(name, 0, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).list()?.size ?: 0)
        }
    }

    /** Convert with no row picked only asks for a file. */
    @Test
    fun convertWithoutPickAsksForFile() {
        val list = arrayListOf(FileModel(xlsx(File(root, "a.xlsx")).path))
        // The intent carries the same LIST_FILE extra the home screen sends, plus CONVERT_TO_PDF,
        // and no row is clicked before Convert.
        val start = Intent(app, PDFConvertActivity::class.java).putExtra("CONVERT_TO_PDF", "EXCEL_TO_PDF")
            .putParcelableArrayListExtra("LIST_FILE", list)
        val screen = Robolectric.buildActivity(PDFConvertActivity::class.java, start).setup().get()
        screen.findViewById<View>(R.id.tv_convert).performClick()
        TestSupport.idle()
        assertEquals(app.getString(R.string.Please_choose_a_file), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    /**
     * Builds the ConvertingActivity intent from the source path and one mode: WORD_TO_PDF,
     * EXCEL_TO_PDF or PPT_TO_PDF.
     */
    private fun intent(source: File, mode: String) = Intent(app, ConvertingActivity::class.java)
        .putExtra("PATH", source.path).putExtra("FILE_EXTENSION", mode)

    /** Runs ConvertingActivity to the end; checks "converted", the PDF's place and name, and the viewer on it. */
    private fun convert(start: Intent): File {
        val activity = Robolectric.buildActivity(ConvertingActivity::class.java, start).setup().get()
        // With tasksInline, this single idle must bring the screen to its converted state.
        TestSupport.idle()
        assertEquals(app.getString(R.string.converted), activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_saved).visibility)
        activity.findViewById<View>(R.id.view_file).performClick()
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(PDFViewerActivity::class.java.name, viewer.component?.className)
        // The viewer receives the PDF's full path in the Constant.URL extra.
        val pdf = File(viewer.getStringExtra(Constant.URL)!!)
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), pdf.parentFile)
        // Only the last extension is dropped: "annual.report.docx" gives "annual.report", so the
        // PDF must be named that stem plus thirteen digits plus "_pdf.pdf".
        val stem = File(start.getStringExtra("PATH")!!).name.substringBeforeLast('.')
        // Regex.escape makes a dot or a space in the stem match only itself.
        assertTrue(pdf.name, Regex(Regex.escape(stem) + "\\d{13}_pdf\\.pdf").matches(pdf.name) && pdf.isFile)
        return pdf
    }

    /** A workbook of two sheets: Q1 holds Region / North 1200, Q2 holds South. */
    private fun xlsx(file: File): File {
        XSSFWorkbook().use { book ->
            book.createSheet("Q1").apply {
                createRow(0).createCell(0).setCellValue("Region")
                createRow(1).apply { createCell(0).setCellValue("North"); createCell(1).setCellValue(1200.0) }
            }
            book.createSheet("Q2").createRow(0).createCell(0).setCellValue("South")
            FileOutputStream(file).use(book::write)
        }
        return file
    }

    private fun pages(pdf: File): List<String> {
        val reader = PdfReader(pdf.path)
        // iText numbers pages from 1, and the reader is closed once every page's text has been
        // read.
        return (1..reader.numberOfPages).map { PdfTextExtractor.getTextFromPage(reader, it) }.also { reader.close() }
    }
}
