/*
 * Shows a PDF whose path comes from the launching intent, keeps a page counter up to date, and
 * offers a menu to share, bookmark, delete or rename that file. onCreate reads the path into
 * mUrlFilePdf and file and loads the viewer. setupMenu then wires the menu buttons, while openMenu
 * and closeMenu keep mIsShowMenu matched to whether llMenu and the dimming view are visible. Each
 * menu handler reads file and mUrlFilePdf when it is clicked, so after a rename the favorite,
 * share and delete actions use the new path. Back, share, delete and rename all set
 * MainActivity.reloadFile.
 */
package com.sysafen.docx.word.reader.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.amazic.ads.util.AppOpenManager
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.sysafen.docx.word.reader.R
import com.sysafen.docx.word.reader.databinding.ActivityPdfviewerBinding
import com.sysafen.docx.word.reader.util.Constant
import com.sysafen.docx.word.reader.util.EventLogger
import com.sysafen.docx.word.reader.util.SystemUtil
import com.sysafen.docx.word.reader.util.Utils
import java.io.File

class PDFViewerActivity : BaseActivity() {
    private lateinit var binding: ActivityPdfviewerBinding

    /**
     * file and mUrlFilePdf always name the same file; renameFile replaces both together, and any
     * new code that changes one must change the other.
     */
    private lateinit var file: File
    private lateinit var mUrlFilePdf: String
    /**
     * Holds the stored favorite state: setupMenu loads it by path and the favorite button flips
     * it.
     */
    private var mIsFavorite = false
    private var mIsShowMenu = false
    private var checkOpen = false
    /**
     * Comes from the Constant.START extra; when true the menu button is hidden, so share,
     * favorite, delete and rename cannot be reached.
     */
    var fromSplash = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtil.setLocale(this)
        binding = ActivityPdfviewerBinding.inflate(
            layoutInflater
        )
        setContentView(binding.getRoot())

        countTime()
        fromSplash = getIntent().getBooleanExtra(Constant.START, false)
        // The !! makes onCreate throw if the intent has no Constant.URL string, so every caller
        // must supply the path.
        mUrlFilePdf = getIntent().getStringExtra(Constant.URL)!!
        if (fromSplash) {
            binding.btnMenu.setVisibility(View.GONE)
        }
        file = File(mUrlFilePdf)

        // The viewer is given its own File built from the path and is loaded only here, so
        // renameFile updates the title and fields but does not reload the view.
        binding.pdfView.fromFile(File(mUrlFilePdf))
            .enableSwipe(true)
            .enableDoubletap(true)
            .defaultPage(0)
            .enableAnnotationRendering(true)
            .password(null)
            .scrollHandle(null)
            .enableAntialiasing(true)
            .spacing(0)
            .onPageChange(object : OnPageChangeListener {
                override fun onPageChanged(page: Int, pageCount: Int) {
                    // page is zero-based, so the first page of a 12-page file shows "1 / 12".
                    binding.numberPages.setText((page + 1).toString() + " / " + pageCount)
                }
            })
            .load()

        binding.tvNameFile.setText(file.getName())
        backGroundColor()
        binding.imgBack.setOnClickListener(View.OnClickListener { v: View? ->
            onBackPressed()
        })
        setupMenu()

        EventLogger.logEvent(this,"file_reader_view")
    }

    // Sets checkOpen once three minutes have passed.
    private fun countTime() {
        checkOpen = false
        object : CountDownTimer(180000, 1000) {
            override fun onTick(l: Long) {}
            override fun onFinish() {
                checkOpen = true
            }
        }.start()
    }

    private fun setupMenu() {
        // The icon is chosen from the state stored under the current path, so a file already
        // bookmarked opens with the selected star.
        mIsFavorite = Utils.isFileFavorite(mUrlFilePdf, this)
        if (mIsFavorite) {
            binding.menu.ivFavorite.setImageResource(R.drawable.ic_star_select)
        } else {
            binding.menu.ivFavorite.setImageResource(R.drawable.ic_star_un_select)
        }
        binding.viewHideMenu.setOnClickListener(View.OnClickListener { v: View? -> closeMenu() })
        binding.btnMenu.setOnClickListener(View.OnClickListener { v: View? ->
            EventLogger.logEvent(this,"file_more_click")
            if (mIsShowMenu) {
                closeMenu()
            } else {
                openMenu()
            }
        })
        binding.menu.llShare.setOnClickListener(View.OnClickListener { v: View? ->
            EventLogger.logEvent(this,"file_share_click")
            AppOpenManager.getInstance().disableAppResumeWithActivity(
                PDFViewerActivity::class.java
            )
            // Set before the chooser opens, so the list refreshes when the user returns, even if
            // sharing is cancelled.
            MainActivity.reloadFile = true

            closeMenu()
            val share = Intent(Intent.ACTION_SEND)
            share.type = "application/pdf"
            val fileProvider = application.packageName + ".provider"
            // The URI is built before the existence check, and FileProvider.getUriForFile throws
            // IllegalArgumentException if the path is outside the folders configured for the
            // packageName + ".provider" authority.
            val uri = FileProvider.getUriForFile(this@PDFViewerActivity, fileProvider, file)
            // If the file no longer exists, nothing is sent; the menu has already closed.
            if (file.exists()) {
                Utils.setFileShare(this@PDFViewerActivity, file.path)
                share.putExtra(Intent.EXTRA_STREAM, uri)
                share.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...")
                share.putExtra(Intent.EXTRA_TEXT, "Sharing File...")
                share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(Intent.createChooser(share, "Share File"))
            }
        })
        binding.menu.llFavorite.setOnClickListener(View.OnClickListener { v: View? ->
            EventLogger.logEvent(this,"file_bookmark_click")

            closeMenu()
            // The star icon and flag flip first, then the new state is stored under the file's
            // current path.
            if (mIsFavorite) {
                binding.menu.ivFavorite.setImageResource(R.drawable.ic_star_un_select)
                mIsFavorite = false
            } else {
                binding.menu.ivFavorite.setImageResource(R.drawable.ic_star_select)
                mIsFavorite = true
            }
            Utils.setFileFavorite(mUrlFilePdf, this, mIsFavorite)
        })
        binding.menu.llDelete.setOnClickListener(View.OnClickListener { v: View? ->
            EventLogger.logEvent(this,"file_delete_click")

            closeMenu()
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.dialog_delete)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            val cancel = dialog.findViewById<TextView>(R.id.cancel_delete)
            val agree = dialog.findViewById<TextView>(R.id.agree_delete)
            dialog.show()
            cancel.setOnClickListener { v1: View? -> dialog.dismiss() }
            // If the file is missing, nothing happens. If delete fails, an error toast shows and
            // the dialog stays open. Only on success are the stored name record removed, the list
            // flagged for reload and the activity finished.
            agree.setOnClickListener { v1: View? ->
                if (file.exists()) {
                    if (file.delete()) {
                        Utils.deleteNameFile(this, mUrlFilePdf)
                        MainActivity.reloadFile = true
                        finish()
                        Toast.makeText(
                            this,
                            getString(R.string.delete_file_success),
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        Toast.makeText(this, getString(R.string.err), Toast.LENGTH_LONG).show()
                    }
                }
            }
        })
        binding.menu.llRename.setOnClickListener(
            View.OnClickListener { v: View? ->
                EventLogger.logEvent(this,"file_rename_click")

                // The dialog is built over the current file, so its name is read at this moment.
                showDialogRename();
                closeMenu()
            }
        )
    }

    /**
     * Always flags the list for reload, even when the file was left unchanged.
     */
    override fun onBackPressed() {
        MainActivity.reloadFile = true
        finish()
    }

    private fun closeMenu() {
        binding.llMenu.setVisibility(View.GONE)
        mIsShowMenu = false
        binding.viewHideMenu.setVisibility(View.GONE)
    }

    private fun openMenu() {
        EventLogger.logEvent(this,"file_more_view")
        binding.llMenu.setVisibility(View.VISIBLE)
        mIsShowMenu = true
        binding.viewHideMenu.setVisibility(View.VISIBLE)
    }

    /**
     * Lets the window draw a transparent status bar over the bg_pdf window background.
     */
    private fun backGroundColor() {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        window.setBackgroundDrawableResource(R.drawable.bg_pdf)
    }

    private fun showDialogRename() {
        val dialog = Dialog(this@PDFViewerActivity)
        SystemUtil.setLocale(this@PDFViewerActivity)
        dialog.setContentView(R.layout.dialog_rename)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        val textView = dialog.findViewById<EditText>(R.id.edt_rename)
        val cancel = dialog.findViewById<TextView>(R.id.cancel_rename)
        val save = dialog.findViewById<TextView>(R.id.agree_rename)
        // The file name must contain a dot. For "report.v2.pdf" the last dot gives "report.v2" as
        // the editable name; with no dot, idx is -1 and substring throws.
        val idx = file.name.lastIndexOf(".")
        val nameFile = file.name.substring(0, idx)
        textView.setText(nameFile)
        textView.setSelection(textView.text.length)

        cancel.setOnClickListener(View.OnClickListener { v: View? -> dialog.dismiss() })
        save.setOnClickListener(View.OnClickListener { v: View? ->
            val nameFileNew = textView.text.toString().trim { it <= ' ' }

            // The name must pass three checks in order: not empty, MainActivity.isValid, then
            // checkCharinString. Each failure shows its own toast and keeps the dialog open.
            if (!TextUtils.isEmpty(nameFileNew)) {
                if (!MainActivity.isValid(nameFileNew)) {
                    Toast.makeText(
                        this@PDFViewerActivity,
                        getString(R.string.invalid_name),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    if ((checkCharinString(nameFileNew))) {
                        val oldFile = file.path
                        // The extension comes from the last dot of the full path, so
                        // "/docs/a.b.pdf" gives ".pdf" and the old type is kept.
                        val typeFile = oldFile.substring(oldFile.lastIndexOf("."))
                        // For the text "notes" this passes "notes.pdf"; the name is trimmed again
                        // with trim(), which removes whitespace.
                        renameFile(file, textView.text.toString().trim() + typeFile)
                        dialog.dismiss()
                    } else {
                        Toast.makeText(this@PDFViewerActivity, getString(R.string.invalid_name), Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            } else {
                Toast.makeText(this@PDFViewerActivity, getString(R.string.empty_name), Toast.LENGTH_SHORT)
                    .show()
            }
        })
        dialog.show()
    }

    /**
     * The old path is saved before this.file is replaced, so Utils.changeNameFile can map the
     * stored record from the old path to the new one.
     */
    private fun renameFile(file: File, newName: String) {
        MainActivity.reloadFile = true
        val newFile = Utils.rename(this@PDFViewerActivity, file, newName)
        val oldFile = file.path
        this.file = newFile
        mUrlFilePdf = newFile.path
        binding.tvNameFile.setText(newFile.name)
        Utils.changeNameFile(this, oldFile, newFile.path)
    }

    // True if any single non-empty piece of str passes MainActivity.isValidTextNumber.
    fun checkCharinString(str: String): Boolean {
        // Kotlin's split("") returns empty strings at both ends plus one piece per character, so
        // "ab" becomes ["", "a", "b", ""].
        val s = str.split("").toTypedArray()
        var ok = false
        // split always returns at least one element, so this condition holds for every input,
        // including an empty string.
        if (s.size > 0) {
            for (i in s.indices) {
                if (s[i].matches("".toRegex())) {
                    // Only empty pieces set false here; the loop breaks at the first piece that
                    // passes, so the result is true as soon as any one character passes.
                    ok = false
                } else if (MainActivity.isValidTextNumber(s[i])) {
                    ok = true
                    break
                }
            }
        }
        return ok
    }
}
