/*
 * Opens a local document, turns it into plain text and shows it in a padded, scrolling TextView
 * inside frameLayout. The path comes from the intent, and readText picks a reader by the file
 * name's ending. An exception or an unknown type ends the screen with an error toast before any
 * listener is set. The fab toggles an option row for share and favourite; the favourite state is
 * kept in mIsFavorite and stored per path through Utils. Back raises MainActivity.reloadFile
 * before finishing.
 */
package com.sysafen.docx.word.reader.activity

import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.amazic.ads.util.AppOpenManager
import com.sysafen.docx.word.reader.R
import com.sysafen.docx.word.reader.databinding.ActivityOfficeViewerBinding
import com.sysafen.docx.word.reader.util.Constant
import com.sysafen.docx.word.reader.util.SystemUtil
import com.sysafen.docx.word.reader.util.Utils
import org.apache.poi.hslf.usermodel.HSLFSlideShow
import org.apache.poi.hwpf.extractor.WordExtractor
import org.apache.poi.sl.extractor.SlideShowExtractor
import org.apache.poi.ss.usermodel.DataFormatter
import org.apache.poi.ss.usermodel.WorkbookFactory
import org.apache.poi.xslf.usermodel.XMLSlideShow
import org.apache.poi.xwpf.extractor.XWPFWordExtractor
import org.apache.poi.xwpf.usermodel.XWPFDocument
import java.io.File
import java.io.FileInputStream

/**
 * Shows the text of a .txt, .doc, .docx, .xls, .xlsx, .ppt or .pptx file (path in Constant.URL),
 * with share and bookmark in the fab options.
 */
class OfficeViewerActivity : BaseActivity() {
    private lateinit var binding: ActivityOfficeViewerBinding

    private lateinit var file: File
    private lateinit var mUrlFile: String
    private var mIsFavorite = false
    private var mIsShowOption = false

    override fun onCreate(savedInstanceState: Bundle?) {
        SystemUtil.setLocale(this)
        super.onCreate(savedInstanceState)
        binding = ActivityOfficeViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The launching intent must carry a "url" extra, as for PDFViewerActivity.
        mUrlFile = intent.getStringExtra(Constant.URL)!!
        file = File(mUrlFile)
        binding.tvWork.text = file.name

        // Reading happens in onCreate on the main thread, before anything is shown.
        val text = try {
            readText(file)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (text == null) {
            Toast.makeText(this, getString(R.string.err), Toast.LENGTH_LONG).show()
            finish()
            // finish only schedules the close, so this return is what keeps showText and setupFab
            // from running.
            return
        }
        showText(text)

        binding.btnBack.setOnClickListener { onBackPressed() }
        setupFab()
    }

    /**
     * The file's text by its extension; null for any other type. Office files go through POI's
     * text extraction; a sheet gives one line a row, its cells separated by tabs.
     */
    private fun readText(file: File): String? {
        val name = file.name
        // endsWith is case-sensitive, so "REPORT.DOCX" matches no branch and gives null.
        return if (name.endsWith(".txt")) {
            // Kotlin's readText decodes as UTF-8 by default.
            file.readText()
        } else if (name.endsWith(".docx")) {
            // use closes the extractor and the stream even when extraction throws.
            FileInputStream(file).use { XWPFWordExtractor(XWPFDocument(it)).use { e -> e.text } }
        } else if (name.endsWith(".doc")) {
            FileInputStream(file).use { WordExtractor(it).use { e -> e.text } }
        } else if (name.endsWith(".xlsx") || name.endsWith(".xls")) {
            val formatter = DataFormatter()
            val text = StringBuilder()
            FileInputStream(file).use {
                // WorkbookFactory tells .xls from .xlsx by the stream's contents, so both endings
                // share this branch.
                WorkbookFactory.create(it).use { workbook ->
                    for (sheet in workbook) {
                        // The iterator yields only rows that exist in the file, so blank rows
                        // between them leave no line.
                        for (row in sheet) {
                            // lastCellNum is one past the last cell index, so cells at 0 and 2
                            // give three fields, with the missing middle one formatted as empty. A
                            // row without cells gives -1, an empty range and an empty line.
                            text.append((0 until row.lastCellNum).joinToString("\t") { i ->
                                formatter.formatCellValue(row.getCell(i))
                            }).append('\n')
                        }
                        // A blank line separates one sheet from the next.
                        text.append('\n')
                    }
                }
            }
            text.toString()
        } else if (name.endsWith(".pptx")) {
            // Both slide formats go through the same SlideShowExtractor, which collects the text
            // of each slide.
            FileInputStream(file).use { SlideShowExtractor(XMLSlideShow(it)).use { e -> e.text } }
        } else if (name.endsWith(".ppt")) {
            FileInputStream(file).use { SlideShowExtractor(HSLFSlideShow(it)).use { e -> e.text } }
        } else {
            null
        }
    }

    private fun showText(text: String) {
        // 16 dp converted to pixels: at density 2.0 the padding is 32 px.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val textView = TextView(this)
        textView.setPadding(padding, padding, padding, padding)
        textView.setTextColor(ContextCompat.getColor(this, R.color.black))
        textView.text = text
        val scrollView = ScrollView(this)
        scrollView.addView(textView)
        // Clearing first keeps a single ScrollView in the frame even if showText runs again.
        binding.frameLayout.removeAllViews()
        binding.frameLayout.addView(scrollView)
    }

    private fun setupFab() {
        // Options with nothing behind them stay hidden in the layout.
        mIsFavorite = Utils.isFileFavorite(mUrlFile, this)
        if (mIsFavorite) {
            binding.viewFab.fabFavourite.setImageResource(R.drawable.ic_star_select)
        } else {
            binding.viewFab.fabFavourite.setImageResource(R.drawable.ic_star_un_select)
        }

        // The main fab toggles the option row; mIsShowOption tracks whether the row is open.
        binding.viewFab.fab.setOnClickListener {
            if (mIsShowOption) {
                closeOption()
            } else {
                binding.viewFab.llOption.visibility = View.VISIBLE
                mIsShowOption = true
            }
        }
        val share = View.OnClickListener {
            closeOption()
            // Sharing leaves this activity for the chooser.
            AppOpenManager.getInstance()
                .disableAppResumeWithActivity(OfficeViewerActivity::class.java)
            Constant.shareFile(this, file)
        }
        // The row and its small fab share one listener, so a tap on either does the same.
        binding.viewFab.layoutFabShare.setOnClickListener(share)
        binding.viewFab.fabShare.setOnClickListener(share)

        val favourite = View.OnClickListener {
            closeOption()
            // The star and the flag flip first, then the new state is stored for the path.
            if (mIsFavorite) {
                binding.viewFab.fabFavourite.setImageResource(R.drawable.ic_star_un_select)
                mIsFavorite = false
            } else {
                binding.viewFab.fabFavourite.setImageResource(R.drawable.ic_star_select)
                mIsFavorite = true
            }
            Utils.setFileFavorite(mUrlFile, this, mIsFavorite)
        }
        binding.viewFab.layoutFabFavourite.setOnClickListener(favourite)
        binding.viewFab.fabFavourite.setOnClickListener(favourite)
    }

    private fun closeOption() {
        // Every option calls this first, so the row closes before its action runs.
        binding.viewFab.llOption.visibility = View.GONE
        mIsShowOption = false
    }

    override fun onBackPressed() {
        // Set before finish so MainActivity can see the flag when it comes back; btnBack also goes
        // through here.
        MainActivity.reloadFile = true
        finish()
    }
}
