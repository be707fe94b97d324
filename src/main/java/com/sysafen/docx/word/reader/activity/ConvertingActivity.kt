/*
 * Turns one file into a PDF and shows progress and the result. onCreate reads the mode (extra
 * "FILE_EXTENSION") and the source path (extra "PATH"), builds a timestamped output name, themes
 * the screen for Word or Excel, and starts one of two async converters; the slide path reuses the
 * Word converter. Each create method stores the target PDF path in mPath before it starts a
 * converter, and the view button later opens that path in PDFViewerActivity. The converters report
 * back through onPDFCreationStarted and then onPDFCreated or onPDFCreatedExcel. These swap the
 * loading panel for the saved panel or, on failure, show a toast, set MainActivity.reloadFile and
 * finish.
 */
package com.sysafen.docx.word.reader.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.amazic.ads.service.AdmobApi
import com.bumptech.glide.Glide
import com.sysafen.docx.word.reader.R
import com.sysafen.docx.word.reader.databinding.ActivityConvertingBinding
import com.sysafen.docx.word.reader.remote_config.SharePrefRemote
import com.sysafen.docx.word.reader.util.Constant
import com.sysafen.docx.word.reader.util.DirectoryUtils
import com.sysafen.docx.word.reader.util.EventLogger
import com.sysafen.docx.word.reader.util.FileUtils
import com.sysafen.docx.word.reader.util.SystemUtil
import com.sysafen.docx.word.reader.util.excel_to_pdf.ExcelToPDFAsync
import com.sysafen.docx.word.reader.util.excel_to_pdf.OnPDFCreatedInterface
import com.sysafen.docx.word.reader.util.text_to_pdf.OnTextToPdfInterface
import com.sysafen.docx.word.reader.util.text_to_pdf.TextToPDFOptions
import com.sysafen.docx.word.reader.util.text_to_pdf.TextToPDFUtils
import com.sysafen.docx.word.reader.util.text_to_pdf.TextToPdfAsync
import java.io.File

class ConvertingActivity : BaseActivity(), OnTextToPdfInterface, OnPDFCreatedInterface {
    private val TAG = "ConvertingActivity"
    /**
     * Full path of the PDF being written; createPdfFromWord or createPdfFromExcel sets it, and the
     * view button reads it when tapped.
     */
    private var mPath: String? = null
    private var mFileExtension: String? = null
    private var mRealPath: String? = null
    private var mPasswordProtected = false
    private var mPassword: String? = null
    private var mBuilder: TextToPDFOptions.Builder? = null
    private var mFileUtils: FileUtils? = null
    private var mDirectoryUtils: DirectoryUtils? = null
    private lateinit var binding: ActivityConvertingBinding
    private var mFileUri: Uri? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        SystemUtil.setLocale(this)
        super.onCreate(savedInstanceState)
        binding = ActivityConvertingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mFileUtils = FileUtils(this)
        mBuilder = TextToPDFOptions.Builder(this)
        // Despite the name, this holds the conversion mode: "WORD_TO_PDF", "EXCEL_TO_PDF", or
        // anything else for slides, a missing extra included, since a null receiver makes equals
        // return false.
        var extension = intent.getStringExtra("FILE_EXTENSION")
        var pathFile = intent.getStringExtra("PATH")
        val file = File(pathFile)
        // Built from the name returned by stripExtension, then the current milliseconds, then
        // "_pdf", so "notes" at 1234 gives "notes1234_pdf"; the timestamp keeps repeated
        // conversions of one file apart.
        val pdfFileName =
            mFileUtils?.stripExtension(file.name) + System.currentTimeMillis() + "_pdf"
        mFileUri = Uri.fromFile(file)
        // Only the Word branch uses this value. Matching is case-sensitive and covers just .txt,
        // .docx and .doc, so "Notes.DOCX" yields "".
        mFileExtension = if (file.name.endsWith(".txt")) {
            ".txt"
        } else if (file.name.endsWith(".docx")) {
            ".docx"
        } else if (file.name.endsWith(".doc")) {
            ".doc"
        } else {
            ""
        }
        if (extension.equals("WORD_TO_PDF")) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.color_276FCD)
            binding.tvTitle.setBackgroundColor(resources.getColor(R.color.color_276FCD))
            Glide.with(this).load(R.drawable.ic_loading_word).into(binding.ivLoading)
            binding.ivSaved.setImageResource(R.drawable.ic_saved_word)
            binding.viewFile.setBackgroundResource(R.drawable.border_view_pdf_word)
            // Passes the extension worked out from the file name, not the mode.
            createPdfFromWord(pdfFileName, mFileUri, mFileExtension)
        } else if (extension.equals("EXCEL_TO_PDF")) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.color_13A07D)
            binding.tvTitle.setBackgroundColor(resources.getColor(R.color.color_13A07D))
            Glide.with(this).load(R.drawable.ic_loading_excel).into(binding.ivLoading)
            binding.ivSaved.setImageResource(R.drawable.ic_saved_excel)
            binding.viewFile.setBackgroundResource(R.drawable.border_view_pdf_excel)
            createPdfFromExcel(pdfFileName, file.path)
        } else {
            // Any other mode, a missing one included, is treated as slides.
            createPdfFromPPT(pdfFileName, file.path)
        }
        binding.viewFile.setOnClickListener {
            val intent = Intent(this, PDFViewerActivity::class.java)
            // mPath is read at tap time; the create call above has already set it synchronously.
            intent.putExtra(Constant.URL, mPath)
            startActivityWithDefaultRequestCode(intent)
            EventLogger.logEvent(this, "converted_view_pdf_click")
        }
        addNativeAds()
        EventLogger.logEvent(this, "converting_view")
    }

    /**
     * Slides take the Word path: the ".ppt" or ".pptx" extension picks the slide reader, and
     * createPdfFromWord sets mPath.
     */
    private fun createPdfFromPPT(pdfFileName: String, pathFile: String) {
        // The extension comes from the file itself, so "deck.pptx" gives ".pptx" and a name
        // without a dot gives just ".".
        createPdfFromWord(pdfFileName, Uri.fromFile(File(pathFile)), "." + File(pathFile).extension)
    }

    private fun createPdfFromWord(pdfFileName: String, mTextFileUri: Uri?, mFileExtension: String?) {
        Log.e(TAG, "mFileExtension: " + mFileExtension)
        // mPath becomes the public Documents directory + "/" + name + the pdf_ext string.
        // TextToPdfAsync receives only the file name through options, while mPath is kept for the
        // view button.
        mPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
            .toString()
        mPath = mPath + "/" + pdfFileName + resources.getString(R.string.pdf_ext)
        Log.e(TAG, "mPath: " + mPath)
        // Reuses the single Builder created in onCreate; the options carry the output name, A4
        // page size and source Uri.
        val options = mBuilder?.setFileName(pdfFileName)?.setPageSize("A4")?.setInFileUri(mTextFileUri)?.build()
        val textToPDFUtils = TextToPDFUtils(this)

        // Call the async class for conversion
        TextToPdfAsync(textToPDFUtils, options, mFileExtension, this).execute()
    }


    /**
     * Uses the same output location as createPdfFromWord, but here the full path goes to the
     * converter along with the password settings.
     */
    private fun createPdfFromExcel(pdfFileName: String, mRealPath: String) {
        Log.e(TAG, "mRealPath: " + mRealPath)
        mPath = (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
            .toString()
                + "/"
                + pdfFileName + resources.getString(R.string.pdf_ext))

        // Call the async class for conversion
        ExcelToPDFAsync(mRealPath, mPath, this, mPasswordProtected, mPassword).execute()
    }

    private fun getRealPathFromURI(contentURI: Uri): String? {
        val result: String?
        val cursor = contentResolver.query(contentURI, null, null, null, null)
        if (cursor == null) {
            result = contentURI.path
        } else {
            cursor.moveToFirst()
            val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            result = cursor.getString(idx)
            cursor.close()
        }
        return result
    }

    /**
     * Shows the loading panel and hides the saved one while a converter runs.
     */
    override fun onPDFCreationStarted() {
        binding.llLoading.visibility = View.VISIBLE
        binding.llSaved.visibility = View.GONE
        binding.tvTitle.text = resources.getString(R.string.converting)
    }

    /**
     * On success this reveals the saved panel and logs "converted_view". On failure it shows a
     * toast, sets MainActivity.reloadFile and closes this screen.
     */
    override fun onPDFCreated(success: Boolean) {
        Log.e(TAG, "success: " + success)
        if (success) {
            binding.llLoading.visibility = View.GONE
            binding.llSaved.visibility = View.VISIBLE
            binding.tvTitle.text = resources.getString(R.string.converted)
            EventLogger.logEvent(this, "converted_view")
        } else {
            Toast.makeText(this, getString(R.string.err), Toast.LENGTH_SHORT).show()
            MainActivity.reloadFile = true
            finish()
        }
    }

    /**
     * Handles the Excel result the same way as onPDFCreated; the view button still opens mPath.
     */
    override fun onPDFCreatedExcel(success: Boolean, path: String) {
        Log.e(TAG, "success: " + success)
        if (success) {
            binding.llLoading.visibility = View.GONE
            binding.llSaved.visibility = View.VISIBLE
            binding.tvTitle.text = resources.getString(R.string.converted)
            EventLogger.logEvent(this, "converted_view")
        } else {
            Toast.makeText(this, getString(R.string.err), Toast.LENGTH_SHORT).show()
            MainActivity.reloadFile = true
            finish()
        }
    }

    /**
     * Back skips super and finishes directly, setting MainActivity.reloadFile first, as failures
     * do.
     */
    override fun onBackPressed() {
        MainActivity.reloadFile = true
        finish()
    }
    /**
     * Passes the shimmer layout shown while loading, the small native layout and
     * SharePrefRemote.native_converting to loadNativeAds.
     */
    private fun addNativeAds() {
        loadNativeAds(
            this,
            this,
            binding.nativeAdView,
            AdmobApi.getInstance().listIDNativeAll,
            R.layout.native_shimmer_small,
            R.layout.native_small,
            SharePrefRemote.native_converting
        )
    }
}
