/*
 * Runs the home screen of a document reader. With storage access granted, a background task walks
 * external storage for PDF, Word, Excel, PowerPoint and text files, and pushData hands the result
 * to a RecyclerView adapter. The companion lists are shared state: mFileAllsTemp holds the scan,
 * mFileSearch is the search source, and mFileAlls is the list the adapter draws, which tabs,
 * search and sorting rewrite in place. The usual order is checkPermission, loadAllFile,
 * LoadAllFile, getAllFile, pushData, then SortFile. Adapter callbacks handle open, rename, delete,
 * share and bookmark actions, and the More tab swaps the list for a settings panel.
 */
package com.sysafen.docx.word.reader.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.ConditionVariable
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.amazic.ads.service.AdmobApi
import com.amazic.ads.util.AppOpenManager
import com.google.android.gms.ads.nativead.NativeAd
import com.sysafen.docx.word.reader.R
import com.sysafen.docx.word.reader.adapter.ListFileAdapter
import com.sysafen.docx.word.reader.databinding.ActivityMainBinding
import com.sysafen.docx.word.reader.model.FileModel
import com.sysafen.docx.word.reader.remote_config.SharePrefRemote
import com.sysafen.docx.word.reader.util.AdsUtils
import com.sysafen.docx.word.reader.util.Constant
import com.sysafen.docx.word.reader.util.EventLogger
import com.sysafen.docx.word.reader.util.SharePrefUtils
import com.sysafen.docx.word.reader.util.SharedPreference
import com.sysafen.docx.word.reader.util.SystemUtil
import com.sysafen.docx.word.reader.util.Utils
import com.rate.amazic.RateAppDiaLog
import com.rate.amazic.callback.IClickBtn
import java.io.File
import java.util.Locale
import java.util.regex.Pattern

/**
 * Acts as the adapter's item listener, so every row action on the file list comes back through the
 * onItem* overrides below.
 */
class MainActivity : BaseActivity(), ListFileAdapter.OnItemListener {

    /**
     * Raised by the first back press and lowered 2000 ms later by a posted Handler. A second press
     * while it is raised lets the activity exit.
     */
    var doubleBackToExitPressedOnce = false
    /**
     * Root of the file scan, set by initData. It must be assigned before loadAllFile runs, because
     * LoadAllFile reads it in the background and an unassigned lateinit throws.
     */
    private lateinit var mDirFile: File
    /**
     * Stays null until the first scan finishes and pushData builds it, which is why every use goes
     * through ?.
     */
    private var mListFileAdapter: ListFileAdapter? = null
    lateinit var binding: ActivityMainBinding
    private var mIsShowMenu = false
    /**
     * Built once in onCreate and reused by showDialogPermission, so it must exist before
     * checkPermission runs.
     */
    private var dialogPer: Dialog? = null
    private var sharedPreference: SharedPreferences? = null
    val variableWaitState = ConditionVariable()
    /**
     * Only a result carrying this code is handled in onRequestPermissionsResult.
     */
    private val REQUEST_PERMISSION = 202
    /**
     * Holds both .doc/.docx and .txt files found by getAllFile, wrapped as FileModel. The Word
     * button sends it to PDFConvertActivity. It is cleared at the start of every scan.
     */
    private val mListTXT = ArrayList<FileModel>()
    /**
     * Holds the .xls/.xlsx files from the scan and is sent by the Excel convert button.
     */
    private val mListExcel = ArrayList<FileModel>()
    /**
     * Holds the .ppt/.pptx files from the scan and is sent by the PowerPoint convert button.
     */
    private val mListPPT = ArrayList<FileModel>()

    /**
     * Stores the chosen sort key, "1", "2" or "3". The sort dialog reads and writes it, and
     * SortFile reads it on its background thread.
     */
    private lateinit var sharePre: SharedPreference

    // Counts the sorts started and the lists shown unsorted. Only the latest sort's result is
    // shown, so a sort still running when the Recent tab opens leaves its stored order.
    private var listsShown = 0

    /**
     * Order matters here. sharePre, dialogPer and mDirFile are all set before checkPermission,
     * because that call can run loadAllFile at once, and its completion reaches pushData and
     * SortFile, which read sharePre.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate and before inflation, so the layout's strings resolve in
        // the chosen locale.
        SystemUtil.setLocale(this)
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sharedPreference = getSharedPreferences("MY_PRE", Context.MODE_PRIVATE)
        sharedPreference?.edit()?.putBoolean("openPer", true)?.apply()

        // Increments the stored home-open count from its current value, 0 if absent. The first
        // open stores 1 and the third stores 3.
        sharedPreference?.let {
            it.edit()
                ?.apply { putInt("countOpenHome", it.getInt("countOpenHome", 0) + 1) }
                ?.apply()
        }

        sharePre = SharedPreference(this)

        dialogPer = Dialog(this)

        backGroundColor()

        // Sets mDirFile, which checkPermission may need straight away through loadAllFile.
        initData()

        checkPermission()

        clickBottomNavMenu()

        searchFile()

        swipeRefresh()

        dialogSortFile()

        setupMenu()

        binding.inSetting.tvVersion.text =
            resources.getString(R.string.version) + " 1.3.1"

        // Each convert button passes whatever its type list holds when tapped. The lists are
        // cleared when a scan starts and filled as it runs, so before the first scan ends they may
        // not hold every file.
        binding.llWord.setOnClickListener {
            val intent = Intent(this@MainActivity, PDFConvertActivity::class.java)
            intent.putExtra("CONVERT_TO_PDF", "WORD_TO_PDF")
            intent.putParcelableArrayListExtra("LIST_FILE", mListTXT)
            startActivityWithDefaultRequestCode(intent)
            EventLogger.logEvent(this, "word_to_pdf_click")
        }

        binding.llExcel.setOnClickListener {
            val intent = Intent(this@MainActivity, PDFConvertActivity::class.java)
            intent.putExtra("CONVERT_TO_PDF", "EXCEL_TO_PDF")
            intent.putParcelableArrayListExtra("LIST_FILE", mListExcel)
            startActivityWithDefaultRequestCode(intent)
            EventLogger.logEvent(this, "excel_to_pdf_click")
        }

        binding.llPpt.setOnClickListener {
            val intent = Intent(this@MainActivity, PDFConvertActivity::class.java)
            intent.putExtra("CONVERT_TO_PDF", "PPT_TO_PDF")
            intent.putParcelableArrayListExtra("LIST_FILE", mListPPT)
            startActivityWithDefaultRequestCode(intent)
        }

        // Preloads interstitials so that showInter can display one later when a file is opened.
        AdmobApi.getInstance().loadInterAll(this)

        EventLogger.logEvent(this, "home_view")

    }

    /**
     * Called by the adapter after a bookmark toggle. It refreshes the bookmark count, and only
     * when the Bookmark tab (3) is open does it reload the favorites and re-sort them.
     */
    override fun onItemListenerFav(url: String) {
        EventLogger.logEvent(this, "allfiles_bookmark_icon_click")
        binding.tvFavoriteFileNumber.text =
            "${Utils.getAllFileFavorites(this).size} ${getString(R.string.file)}"
        if ((menuClick == 3)) {
            mFileAlls.clear()
            mFileAlls.addAll(Utils.getAllFileFavorites(this@MainActivity))
            // SortFile copies mFileAlls when it is constructed, so the list must be refilled
            // before this line. The notify below shows the unsorted list at once, and the sorted
            // order arrives in onPostExecute.
            SortFile().execute()
            mListFileAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Connects btnSort to the sort dialog. setupMenu connects btnMenu to the same dialog.
     */
    private fun dialogSortFile() {
        binding.btnSort.setOnClickListener {
            sort()
        }
    }

    /**
     * Shows the sort chooser. Each row saves its key in sharePre, highlights itself, dismisses the
     * dialog and starts a SortFile over the current mFileAlls. The when block at the end
     * highlights the saved key when the dialog opens, and an unrecognised key leaves every row as
     * the layout draws it.
     */
    fun sort() {
        val dialog = Dialog(this)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_sort, null, false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        val screenWidth = resources.displayMetrics.widthPixels
        // The dialog takes 80% of the screen width, truncated to an integer: a 1080 px screen
        // gives 864 px.
        val dialogWidth = (screenWidth * 0.8).toInt()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()


        val imgSortName = dialog.findViewById<ImageView>(R.id.imgSortName)
        val imgSortTime = dialog.findViewById<ImageView>(R.id.imgSortTime)
        val imgSortTimeOpen = dialog.findViewById<ImageView>(R.id.imgSortTimeOpen)

        val textSortName = dialog.findViewById<TextView>(R.id.textSortName)
        val textSortTime = dialog.findViewById<TextView>(R.id.textSortTime)
        val textSortTimeOpen = dialog.findViewById<TextView>(R.id.textSortTimeOpen)

        val checkedName = dialog.findViewById<ImageView>(R.id.checkedName)
        val checkedCrateTime = dialog.findViewById<ImageView>(R.id.checkedCrateTime)
        val checkedCrateTimeOpen = dialog.findViewById<ImageView>(R.id.checkedCrateTimeOpen)

        val llSortName = dialog.findViewById<LinearLayout>(R.id.llSortName)
        val llSortTime = dialog.findViewById<LinearLayout>(R.id.llSortTime)
        val llSortTimeOpen = dialog.findViewById<LinearLayout>(R.id.llSortTimeOpen)

        llSortName.setOnClickListener {
            // Key "1" selects SortFileNameComparator in SortFile.doInBackground, key "2"
            // SortFileLastModifiedComparator and key "3" SortFileAccessTimeComparator.
            sharePre.sort = "1"
            updateDialogSort(imgSortName, textSortName, checkedName, true)
            updateDialogSort(imgSortTime, textSortTime, checkedCrateTime, false)
            updateDialogSort(imgSortTimeOpen, textSortTimeOpen, checkedCrateTimeOpen, false)
            dialog.dismiss()
            SortFile().execute()

        }

        llSortTime.setOnClickListener {
            sharePre.sort = "2"
            updateDialogSort(imgSortName, textSortName, checkedName, false)
            updateDialogSort(imgSortTime, textSortTime, checkedCrateTime, true)
            updateDialogSort(imgSortTimeOpen, textSortTimeOpen, checkedCrateTimeOpen, false)
            SortFile().execute()
            dialog.dismiss()
        }


        llSortTimeOpen.setOnClickListener {
            sharePre.sort = "3"
            updateDialogSort(imgSortName, textSortName, checkedName, false)
            updateDialogSort(imgSortTime, textSortTime, checkedCrateTime, false)
            updateDialogSort(imgSortTimeOpen, textSortTimeOpen, checkedCrateTimeOpen, true)
            SortFile().execute()
            dialog.dismiss()
        }

        // Reflects the stored choice when the dialog opens. Each click handler above repaints the
        // rows itself.
        when (sharePre.sort) {
            "1" -> {
                updateDialogSort(imgSortName, textSortName, checkedName, true)
                updateDialogSort(imgSortTime, textSortTime, checkedCrateTime, false)
                updateDialogSort(imgSortTimeOpen, textSortTimeOpen, checkedCrateTimeOpen, false)
            }

            "2" -> {
                updateDialogSort(imgSortName, textSortName, checkedName, false)
                updateDialogSort(imgSortTime, textSortTime, checkedCrateTime, true)
                updateDialogSort(imgSortTimeOpen, textSortTimeOpen, checkedCrateTimeOpen, false)
            }

            "3" -> {
                updateDialogSort(imgSortName, textSortName, checkedName, false)
                updateDialogSort(imgSortTime, textSortTime, checkedCrateTime, false)
                updateDialogSort(imgSortTimeOpen, textSortTimeOpen, checkedCrateTimeOpen, true)
            }
        }
    }

    /**
     * Paints one dialog row as selected (main_blue tint and text, check mark visible) or
     * unselected (black, check mark gone). Callers pass true for exactly one row, so that row
     * alone looks chosen.
     */
    fun updateDialogSort(
        imgSort: ImageView,
        textSort: TextView,
        checked: ImageView,
        check: Boolean
    ) {
        if (!check) {
            imgSort.setColorFilter(
                ContextCompat.getColor(this@MainActivity, R.color.black),
                PorterDuff.Mode.SRC_IN
            )
            checked.setVisibility(View.GONE)
            textSort.setTextColor(resources.getColor(R.color.black))
        } else {
            imgSort.setColorFilter(
                ContextCompat.getColor(this@MainActivity, R.color.main_blue),
                PorterDuff.Mode.SRC_IN
            )
            checked.setVisibility(View.VISIBLE)
            textSort.setTextColor(resources.getColor(R.color.main_blue))
        }
    }

    /**
     * statusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set. Making the bar
     * transparent lets the bg_stt window background show through it.
     */
    fun backGroundColor() {
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@MainActivity, android.R.color.transparent)
            setBackgroundDrawableResource(R.drawable.bg_stt)
        }
    }

    /**
     * The scan starts from the root of external storage, so every readable folder under it is
     * walked.
     */
    private fun initData() {
        mDirFile = File(Environment.getExternalStorageDirectory().toString())
    }

    /**
     * If the app is not rated and the open count is 2, 4, 6 or 8, every back press shows the rate
     * dialog instead of exiting. Otherwise back needs a double press within 2000 ms: the first
     * press raises the flag and shows a toast, and the second calls super, which finishes the
     * activity. With an open count of 3, the double press applies.
     */
    override fun onBackPressed() {
        if (!SharePrefUtils.isRated(this)) {
            if (SharePrefUtils.getCountOpenApp(this) == 2 || SharePrefUtils.getCountOpenApp(this) == 4 || SharePrefUtils.getCountOpenApp(
                    this
                ) == 6 || SharePrefUtils.getCountOpenApp(this) == 8
            ) {
                showDialogRate()
            } else {
                if (doubleBackToExitPressedOnce) {
                    super.onBackPressed()
                    return
                }
                doubleBackToExitPressedOnce = true
                Toast.makeText(this, getString(R.string.please_click), Toast.LENGTH_SHORT).show()
                Handler(Looper.getMainLooper()).postDelayed(
                    { doubleBackToExitPressedOnce = false },
                    2000
                )
            }
        } else if (SharePrefUtils.isRated(this)) {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed()
                return
            }
            doubleBackToExitPressedOnce = true
            Toast.makeText(this, getString(R.string.please_click), Toast.LENGTH_SHORT).show()
            Handler(Looper.getMainLooper()).postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
        }
    }

    /**
     * Sets Constant.checkResumeRate and turns off AppOpenManager's resume handling for this
     * activity before the dialog appears. Both choices in the dialog end with finishAffinity,
     * except a zero rating, which only shows a toast.
     */
    @SuppressLint("RestrictedApi")
    private fun showDialogRate() {
        Constant.checkResumeRate = true
        AppOpenManager.getInstance()
            .disableAppResumeWithActivity(MainActivity::class.java)
        val dialog = RateAppDiaLog.Builder(this).setTextTitle(getString(R.string.title_dialog_quit))
            .setTextContent(getString(R.string.content_dialog_quit))
            .setTextButton(getString(R.string.rate_us), getString(R.string.not_now))
            .setTextTitleColorLiner("#276FCD", "#3BABE1")
            .setDrawableButtonRate(R.drawable.border_rate).setExitApp(true).setRateInApp(true)
            .setNumberRateInApp(5).setOnclickBtn(object : IClickBtn {
                // Closes every activity in this task, which quits the app from the home screen.
                override fun onclickNotNow() {
                    finishAffinity()
                    EventLogger.logEvent(this@MainActivity, "rate_not_now")

                }

                // A rating of 0 shows a feedback toast. A rating below 5 marks the app rated and
                // opens an email chooser with the rating in the body: a 3-star rating puts "Rate :
                // 3.0" there. A rating of 5 only marks the app rated. The below-5 and 5-star
                // branches finish the task, and because the app is now marked rated, later back
                // presses skip this dialog.
                override fun onClickRate(rate: Float) {
                    EventLogger.logEvent(
                        this@MainActivity, "rate_submit",
                        Bundle().apply {
                            // Logs the float as text, so a 4-star rating is sent as "4.0_start".
                            putString("rate_star", "${rate}_start")
                        })
                    when {
                        rate == 0f -> Toast.makeText(
                            this@MainActivity,
                            this@MainActivity.getString(R.string.feed_back),
                            Toast.LENGTH_LONG
                        ).show()

                        rate < 5 -> {
                            SharePrefUtils.forceRated(this@MainActivity)
                            // trimIndent removes the shared leading spaces, so the body line and
                            // the "Content:" line are separated by a single newline inside the
                            // mailto URI.
                            val uri = Uri.parse(
                                """
                            mailto:feedback@mail.example?subject=Feedback Word Reader&body=Rate : $rate
                            Content:
                            """.trimIndent()
                            )
                            val sendIntent = Intent("android.intent.action.SENDTO")
                            sendIntent.data = uri
                            startActivity(Intent.createChooser(sendIntent, "Send Email"))
                            finishAffinity()
                        }

                        else -> {
                            SharePrefUtils.forceRated(this@MainActivity)
                            finishAffinity()
                        }
                    }
                }
            }).build()
        dialog.show()

        EventLogger.logEvent(this, "rate_show", Bundle().apply {
            putString("position", "HomeActivity")
        })

    }

    /**
     * Handles only the runtime request from checkPermission. Only the first grant result, for
     * READ_EXTERNAL_STORAGE, is checked, so granting read while denying write still loads the
     * files. An empty result array, which the system gives when the request is interrupted, counts
     * as denied and shows the no-file view.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadAllFile()
            } else {
                binding.llNofile.visibility = View.VISIBLE
                Toast.makeText(
                    applicationContext, getString(R.string.permission_android_err),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * On Android 11 and later the check is all-files access. Below that, both read and write
     * storage permissions must be granted.
     */
    private fun isPermissionGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(
                this@MainActivity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this@MainActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
        }
    }

    var nativeExit: NativeAd? = null

    /**
     * reloadFile is raised before the app leaves for the all-files access settings screen. On
     * return this rescans and highlights All Files. If access is still denied, listFiles returns
     * null and the scan finds nothing.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()

        if (reloadFile) {
            Log.e("xxx", "load file resume")
            loadAllFile()
            changeBottomNavActive(binding.bottomNavMain.llAllFiles.id)
            reloadFile = false
        }
    }

    /**
     * The dialog cannot be cancelled, so its only exit is the agree button. That button raises
     * reloadFile before leaving, so that onResume rescans on return rather than relying on an
     * activity result. The settings screen for this app's package is tried first, and if starting
     * it throws, the general all-files access screen is opened instead.
     */
    private fun showDialogPermission() {
        dialogPer?.setContentView(R.layout.dialog_permission)
        dialogPer?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogPer?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogPer?.setCancelable(false)

        val agreeDelete = dialogPer?.findViewById<TextView>(R.id.agree_delete)

        dialogPer?.show()

        agreeDelete?.setOnClickListener {
            AppOpenManager.getInstance()
                .disableAppResumeWithActivity(MainActivity::class.java)
            dialogPer?.dismiss()
            try {
                reloadFile = true
                val intent =
                    Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                // Builds a package URI for this app, such as package:com.sysafen.docx.word.reader,
                // so that settings opens on this app's own entry.
                intent.data = Uri.parse(
                    String.format(
                        "package:%s",
                        applicationContext.packageName
                    )
                )
                startActivityForResult(intent, 2296)
            } catch (e: Exception) {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                startActivityForResult(intent, 2296)
            }
        }
    }

    /**
     * Chooses between three paths. Below Android 6, permissions are granted at install time, so
     * files load directly. From API 30 all-files access is needed, and without it the explanation
     * dialog opens. In between, a runtime request is made only when neither read nor write is
     * granted, and if either one is granted the scan starts at once.
     */
    private fun checkPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= 30) {
                if (!Environment.isExternalStorageManager()) {
                    showDialogPermission()
                } else {
                    loadAllFile()
                }
            } else {
                if (ContextCompat.checkSelfPermission(
                        applicationContext,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        this@MainActivity,
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        REQUEST_PERMISSION
                    )
                } else {
                    loadAllFile()
                }
            }
        } else {
            loadAllFile()
        }
    }

    /**
     * Companion fields outlive any single activity instance and are shared with other classes. A
     * recreated activity therefore sees the old lists until loadAllFile clears them.
     */
    companion object {
        /**
         * Returns true only when every character of the whole string falls in the regex class. The
         * * also accepts an empty string, which is why the rename handler checks for blank input
         * first. The pattern is compiled again on every call.
         */
        fun isValid(str: String): Boolean {
            val regex = "^[a-z_A-Z0-9-() ]*$"
            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(str)
            return matcher.matches()
        }

        /**
         * Used by checkCharinString on single characters: it is true for a letter, digit,
         * underscore or space, and true for an empty string.
         */
        fun isValidTextNumber(str: String): Boolean {
            val regex = "^[a-z_A-Z0-9 ]*$"
            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(str)
            return matcher.matches()
        }

        /**
         * Raised by showDialogPermission, consumed by onResume and lowered by loadAllFile.
         */
        var reloadFile = false
        /**
         * The adapter holds this very list object, so every tab, search and sort refills it in
         * place. Assigning a new list to the field would leave the adapter drawing the old one.
         */
        var mFileAlls = ArrayList<File>()
        /**
         * The full result of the last scan. The All Files tab restores from it, and its size is
         * the All Files count.
         */
        var mFileAllsTemp = ArrayList<File>()
        var mFileFavorites = ArrayList<File>()
        var mFileRecents = ArrayList<File>()
        /**
         * A copy of the last scan that the search box filters. Searching rewrites mFileAlls but
         * never this list.
         */
        var mFileSearch = ArrayList<File>()

        // 1: all files, 2: recent, 3: bookmark, 4: more
        var menuClick = 1
    }

    /**
     * Empties every shared list and all three type lists before starting the background scan, so
     * the new scan's results never mix with the previous scan's.
     */
    private fun loadAllFile() {
        // This scan serves a pending rescan, so a new home screen does not scan again in onResume.
        reloadFile = false

        mFileAlls.clear()
        mFileFavorites.clear()
        mFileAllsTemp.clear()
        mFileRecents.clear()
        mFileSearch.clear()

        mListTXT.clear()
        mListExcel.clear()
        mListPPT.clear()

        LoadAllFile().execute()
    }

    /**
     * onPreExecute shows the loading view. doInBackground walks storage off the main thread.
     * onPostExecute runs on the main thread, hides the view and calls pushData.
     */
    inner class LoadAllFile : AsyncTask<Void?, Void?, Void?>() {
        override fun onPreExecute() {
            super.onPreExecute()
            binding.loading.visibility = View.VISIBLE
        }

        protected override fun onPostExecute(unused: Void?) {
            super.onPostExecute(unused)
            binding.loading.visibility = View.GONE

            pushData()

        }

        override fun doInBackground(vararg p0: Void?): Void? {

            getAllFile(mDirFile)

            return null
        }
    }

    /**
     * Walks directories depth first. listFiles returns null for an unreadable folder and gives an
     * empty array for an empty one, and either adds nothing. The suffix checks are case-sensitive,
     * so "Report.PDF" is not matched. A file named "notes.txt" goes into mFileAllsTemp and
     * mListTXT, while "a.pdf" goes only into mFileAllsTemp. An exception skips the rest of the
     * current folder only, because each recursive call has its own try.
     */
    private fun getAllFile(mDirFile: File) {
        try {
            val listFile = mDirFile.listFiles()
            if (listFile != null && listFile.isNotEmpty()) {
                for (file in listFile) {
                    if (file.isDirectory) {
                        getAllFile(file)
                    } else {
                        val name = file.name
                        if (name.endsWith(".pdf")) {
                            mFileAllsTemp.add(file)
                            // pdf
                        } else if (name.endsWith(".doc") || name.endsWith(".docx")) {
                            mFileAllsTemp.add(file)
                            mListTXT.add(FileModel(file.path))
                        } else if (name.endsWith(".xlsx") || name.endsWith(".xls")) {
                            mFileAllsTemp.add(file)
                            mListExcel.add(FileModel(file.path))
                        } else if (name.endsWith(".pptx") || name.endsWith(".ppt")) {
                            mFileAllsTemp.add(file)
                            mListPPT.add(FileModel(file.path))
                        } else if (name.endsWith(".txt")) {
                            mFileAllsTemp.add(file)
                            mListTXT.add(FileModel(file.path))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps the open tab to an interstitial remote-config key: All Files, Recent and Bookmark each
     * have one. Any other tab gives null, and the file then opens with no ad.
     */
    override fun onItemClick(name: String, path: String) {

        EventLogger.logEvent(this, "file_click")

        val remoteConfigKey = when (menuClick) {
            1 -> SharePrefRemote.inter_home

            2 -> SharePrefRemote.inter_recent

            3 -> SharePrefRemote.inter_bookmark

            else -> null
        }

        Log.d("DSDSDSSD", "menuClick: $menuClick -- remoteConfigKey: $remoteConfigKey")

        showInter(remoteConfigKey, OnItemClickAction(path, this, name))
    }

    /**
     * Called by the adapter's rename action and opens the rename dialog for that path.
     */
    override fun onItemListenerRename(path: String) {
        EventLogger.logEvent(this, "allfiles_rename_click")
        showDialogRename(path)
    }

    /**
     * Confirms before deleting. Utils.deleteNameFile updates the app's stored records only when
     * the delete succeeds. The agree button rescans whether or not the file existed.
     */
    override fun onItemListenerDelete(path: String) {
        EventLogger.logEvent(this, "allfiles_delete_click")
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_delete)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val cancelDelete = dialog.findViewById<TextView>(R.id.cancel_delete)
        val agreeDelete = dialog.findViewById<TextView>(R.id.agree_delete)

        dialog.show()

        cancelDelete.setOnClickListener {
            dialog.dismiss()
        }

        agreeDelete.setOnClickListener {
            val file = File(path)
            if (file.exists()) {
                if (file.delete()) {
                    Utils.deleteNameFile(this@MainActivity, path)
                    Toast.makeText(
                        this@MainActivity,
                        getString(R.string.delete_file_success),
                        Toast.LENGTH_LONG
                    ).show()

                } else
                    Toast.makeText(this, getString(R.string.err), Toast.LENGTH_LONG).show()
            }
            // A full rescan rebuilds every list so that the deleted file drops out, and pushData
            // then re-applies the open tab.
            loadAllFile()
            dialog.dismiss()
        }

    }

    override fun onItemListenerShare(file: File) {
        EventLogger.logEvent(this, "allfiles_share_click")
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "*/*"
        // The authority must equal the provider declared in the manifest (package name +
        // ".provider"). FileProvider.getUriForFile throws if the file lies outside that provider's
        // configured paths. The MIME type follows the file's extension.
        val uri = FileProvider.getUriForFile(
            this,
            this@MainActivity.application.packageName + ".provider",
            file
        )
        // Nothing is shared when the file no longer exists. Otherwise the share is recorded
        // through Utils.setFileShare, the share count is refreshed, and AppOpenManager's resume
        // handling is turned off for this activity before the chooser opens.
        if (file.exists()) {
            Constant.checkResumeShare = true
            AppOpenManager.getInstance()
                .disableAppResumeWithActivity(MainActivity::class.java)
            Utils.setFileShare(this, file.path)
            binding.tvShareFileNumber.text =
                "${Utils.getAllFileShare(this@MainActivity).size} ${getString(R.string.file)}"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.putExtra(
                Intent.EXTRA_SUBJECT, "Sharing File..."
            )
            intent.putExtra(Intent.EXTRA_TEXT, "Sharing File...")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(Intent.createChooser(intent, "Share File"))
        }

    }

    /**
     * The edit box is prefilled with the name up to its first dot: "my.report.docx" gives "my".
     * Three checks run in order: blank after trim, isValid, and checkCharinString. Only when all
     * pass is the file renamed with its old extension appended.
     */
    private fun showDialogRename(url: String) {
        var file = File(url)
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_rename)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val string = file.name
        val parts = string.split(".").toTypedArray()
        val edtRename = dialog.findViewById<EditText>(R.id.edt_rename)
        val cancelRename = dialog.findViewById<TextView>(R.id.cancel_rename)
        val agreeRename = dialog.findViewById<TextView>(R.id.agree_rename)

        edtRename.setText(parts[0])

        cancelRename.setOnClickListener {
            dialog.dismiss()
        }

        agreeRename.setOnClickListener {
            if (edtRename.text.toString().trim().isEmpty()) {
                Toast.makeText(
                    this,
                    getString(R.string.empty_name), Toast.LENGTH_SHORT
                ).show()

            } else if (!isValid(
                    (edtRename.text.toString().trim())
                )
            ) {
                Toast.makeText(
                    this,
                    getString(R.string.invalid_name), Toast.LENGTH_SHORT
                ).show()

            } else if (!checkCharinString((edtRename.text.toString().trim()))) {
                Toast.makeText(
                    this,
                    getString(R.string.invalid_name), Toast.LENGTH_SHORT
                ).show()

            } else {

                // The extension is taken from the last dot of the full path: for
                // "/x/my.report.docx" it is ".docx", so typing "Budget" gives "Budget.docx".
                val extension = file.absolutePath.substring(
                    file.absolutePath.lastIndexOf("."),
                    file.absolutePath.length
                )
                renameFile(file , edtRename.text.trim().toString() + extension)

                hideKeyboard(edtRename)
                dialog.dismiss()
            }
        }
        dialog.show()

    }

    /**
     * Utils.rename must return a non-null file for the !! to pass. Utils.changeNameFile then
     * receives the old and new paths so that stored records follow the file. The rescan afterwards
     * shows the new name.
     */
    private fun renameFile(file: File, name: String) {
        val path = file.path
        val file1: File? = Utils.rename(this@MainActivity, file, name)
        Utils.changeNameFile(this@MainActivity, path, file1!!.path)

        loadAllFile()
    }

    /**
     * In Kotlin, split("") returns an empty string at each end with one element per character
     * between them: "ab" gives ["", "a", "b", ""]. Empty elements are skipped, and the method
     * returns true at the first letter, digit, underscore or space. So "(-)" fails while "a-b"
     * passes. After isValid has passed, this means a name made only of hyphens or parentheses is
     * rejected.
     */
    fun checkCharinString(str: String): Boolean {
        val list = str.split("")

        if (list.size > 0) {
            list.forEach {
                if (it.matches("".toRegex())) {
                } else {
                    if (isValidTextNumber(it)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Fills the search source and the displayed list from the scan, binds a new adapter and
     * refreshes the counts. It then re-applies the open tab: Recent (2) shows stored recents
     * without sorting, Bookmark (3) shows sorted favorites, and every other value sorts the full
     * scan.
     */
    fun pushData() {
        mFileSearch.addAll(mFileAllsTemp)
        mFileAlls.addAll(mFileAllsTemp)

        // A new adapter is built on every scan, bound to the same mFileAlls object that later
        // updates refill.
        mListFileAdapter = ListFileAdapter(this, mFileAlls, this)
        binding.rcvFile.adapter = mListFileAdapter
        binding.rcvFile.layoutManager = LinearLayoutManager(this)

        updateCountFile()

        when (menuClick) {
            2 -> {
                mFileAlls.clear()
                mFileAlls.addAll(Utils.getAllFileRecents(this@MainActivity))
                mListFileAdapter?.notifyDataSetChanged()
                changeBottomNavActive(binding.bottomNavMain.llRecent.id)
            }
            3 -> {
                mFileAlls.clear()
                mFileAlls.addAll(Utils.getAllFileFavorites(this@MainActivity))
                SortFile().execute()
                mListFileAdapter?.notifyDataSetChanged()
                changeBottomNavActive(binding.bottomNavMain.llBookmark.id)
            }
            else -> SortFile().execute()
        }

    }

    /**
     * Each keystroke refills mFileAlls from mFileSearch and starts a sort. The match is a
     * case-insensitive substring test on the trimmed query, so " Rep" matches "annual_report.pdf",
     * and an empty box restores every file. The tab handlers call setText(""), which also fires
     * this watcher. Its sort result is then discarded, because the tab's own sort or listsShown
     * step comes after it.
     */
    fun searchFile() {
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mFileAlls.clear()
                if (TextUtils.isEmpty(s)) {
                    mFileAlls.addAll(mFileSearch)
                    SortFile().execute()
                } else {
                    // Both the file name and the query are lowercased in the default locale before
                    // indexOf, so case never affects a match.
                    var list = mFileSearch.filter {
                        it.name.lowercase(Locale.getDefault())
                            .indexOf(s.toString().lowercase(Locale.getDefault()).trim()) != -1
                    }
                    mFileAlls.addAll(list)
                    SortFile().execute()
                }

                // The visibility is set from the unsorted refill straight away.
                // SortFile.onPostExecute sets it again when the sort ends.
                if (mFileAlls.size > 0) {
                    binding.rcvFile.visibility = View.VISIBLE
                    binding.llNofile.visibility = View.GONE
                } else {
                    binding.rcvFile.visibility = View.GONE
                    binding.llNofile.visibility = View.VISIBLE
                }

                mListFileAdapter?.notifyDataSetChanged()

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // The focus listener only logs an event, once each time the box gains focus.
        binding.edtSearch.setOnFocusChangeListener { view, hasFocus ->

            if (hasFocus) {
                EventLogger.logEvent(this, "search_click")
            }
        }
    }

    /**
     * Each tab clears the search, sets menuClick, highlights its icon, refills mFileAlls and
     * updates the header and panel visibility. menuClick must be set here, because onItemClick,
     * onItemListenerFav and pushData read it later.
     */
    private fun clickBottomNavMenu() {
        binding.bottomNavMain.llAllFiles.setOnClickListener {
            binding.edtSearch.setText("")

            menuClick = 1
            changeBottomNavActive(it.id)
            mFileAlls.clear()
            mFileAlls.addAll(mFileAllsTemp)
            SortFile().execute()
            mListFileAdapter?.notifyDataSetChanged()
            binding.inSetting.llSetting.visibility = View.GONE
            binding.swipeRefresh.visibility = View.VISIBLE
            binding.btnMenu.visibility = View.VISIBLE
            binding.tvTitle.text = resources.getString(R.string.app_name)
            binding.tvTitle.gravity = Gravity.CENTER_VERTICAL
        }

        // Recents are shown in stored order and never sorted. Incrementing listsShown makes any
        // running sort, including the one just started by clearing the search, discard its result
        // instead of overwriting this list.
        binding.bottomNavMain.llRecent.setOnClickListener {
            EventLogger.logEvent(this, "recent_click")
            EventLogger.logEvent(this, "recent_view")
            binding.edtSearch.setText("")
            menuClick = 2
            changeBottomNavActive(it.id)

            mFileAlls.clear()
            mFileAlls.addAll(Utils.getAllFileRecents(this@MainActivity))
            listsShown++
            mListFileAdapter?.notifyDataSetChanged()
            binding.inSetting.llSetting.visibility = View.GONE
            binding.swipeRefresh.visibility = View.VISIBLE
            binding.btnMenu.visibility = View.VISIBLE
            binding.tvTitle.text = resources.getString(R.string.app_name)
            binding.tvTitle.gravity = Gravity.CENTER_VERTICAL
        }

        binding.bottomNavMain.llBookmark.setOnClickListener {
            EventLogger.logEvent(this, "bookmark_click")
            EventLogger.logEvent(this, "bookmark_view")
            binding.edtSearch.setText("")

            menuClick = 3
            changeBottomNavActive(it.id)
            mFileAlls.clear()
            mFileAlls.addAll(Utils.getAllFileFavorites(this@MainActivity))
            SortFile().execute()
            mListFileAdapter?.notifyDataSetChanged()

            binding.inSetting.llSetting.visibility = View.GONE
            binding.swipeRefresh.visibility = View.VISIBLE
            binding.btnMenu.visibility = View.VISIBLE
            binding.tvTitle.text = resources.getString(R.string.app_name)
            binding.tvTitle.gravity = Gravity.CENTER_VERTICAL
        }

        // The More tab hides the file list behind the settings panel and the menu button, although
        // it still loads and sorts favorites into mFileAlls. With menuClick at 4, opening a file
        // shows no interstitial.
        binding.bottomNavMain.llMore.setOnClickListener {
            EventLogger.logEvent(this, "more_view")
            binding.edtSearch.setText("")
            menuClick = 4
            changeBottomNavActive(it.id)
            mFileAlls.clear()
            mFileAlls.addAll(Utils.getAllFileFavorites(this@MainActivity))
            SortFile().execute()
            mListFileAdapter?.notifyDataSetChanged()
            binding.inSetting.llSetting.visibility = View.VISIBLE
            binding.swipeRefresh.visibility = View.GONE
            binding.btnMenu.visibility = View.GONE
            binding.tvTitle.text = resources.getString(R.string.more)
            binding.tvTitle.gravity = Gravity.CENTER
        }
    }

    /**
     * Gives the matching item the main_bg_item background and clears the other three. An id that
     * matches none of them changes nothing.
     */
    private fun changeMenuActive(id: Int) {
        when (id) {
            binding.llAllFile.id -> {
                binding.llAllFile.setBackgroundResource(R.drawable.main_bg_item)
                binding.llRecent.background = null
                binding.llFavorite.background = null
                binding.llShare.background = null
            }
            binding.llFavorite.id -> {
                binding.llAllFile.background = null
                binding.llRecent.background = null
                binding.llFavorite.setBackgroundResource(R.drawable.main_bg_item)
                binding.llShare.background = null
            }
            binding.llRecent.id -> {
                binding.llAllFile.background = null
                binding.llRecent.setBackgroundResource(R.drawable.main_bg_item)
                binding.llFavorite.background = null
                binding.llShare.background = null
            }
            binding.llShare.id -> {
                binding.llAllFile.background = null
                binding.llRecent.background = null
                binding.llFavorite.background = null
                binding.llShare.setBackgroundResource(R.drawable.main_bg_item)
            }
        }
    }

    /**
     * Tints the active bottom tab color_276FCD and the other three color_676767. The id is
     * compared with the R.id constants of the bottom nav items, so callers pass those views' ids.
     * Any other id leaves the colors unchanged.
     */
    private fun changeBottomNavActive(id: Int) {
        when (id) {
            R.id.ll_all_files -> {
                binding.bottomNavMain.ivAllFiles.setColorFilter(
                    resources.getColor(R.color.color_276FCD),
                    PorterDuff.Mode.SRC_IN
                )
                binding.bottomNavMain.tvAllFiles.setTextColor(
                    resources.getColor(
                        R.color.color_276FCD
                    )
                )
                binding.bottomNavMain.ivRecent.setColorFilter(
                    resources.getColor(R.color.color_676767),
                    PorterDuff.Mode.SRC_IN
                )
                binding.bottomNavMain.tvRecent.setTextColor(
                    resources.getColor(
                        R.color.color_676767
                    )
                )
                binding.bottomNavMain.ivBookmark.setColorFilter(
                    resources.getColor(R.color.color_676767),
                    PorterDuff.Mode.SRC_IN
                )
                binding.bottomNavMain.tvBookmark.setTextColor(
                    resources.getColor(
                        R.color.color_676767
                    )
                )
                binding.bottomNavMain.ivMore.setColorFilter(
                    resources.getColor(R.color.color_676767),
                    PorterDuff.Mode.SRC_IN
                )
                binding.bottomNavMain.tvMore.setTextColor(
                    resources.getColor(
                        R.color.color_676767
                    )
                )
            }

            R.id.ll_recent -> {
                binding.bottomNavMain.ivAllFiles.setColorFilter(
                    resources.getColor(R.color.color_676767),
                    PorterDuff.Mode.SRC_IN
                )
                binding.bottomNavMain.tvAllFiles.setTextColor(
                    resources.getColor(
                        R.color.color_676767
                    )
                )
                binding.bottomNavMain.ivRecent.setColorFilter(
                    resources.getColor(R.color.color_276FCD),
                    PorterDuff.Mode.SRC_IN
                )
                binding.bottomNavMain.tvRecent.setTextColor(
                    resources.getColor(
                        R.color.color_276FCD
                    )
                )
                binding.bottomNavMain.ivBookmark.setColorFilter(
                    resources.getColor(R.color.color_676767),
                    PorterDuff.Mode.SRC_IN
                )
                binding.bottomNavMain.tvBookmark.setTextColor(
                    resources.getColor(
                        R.color.color_676767
                    )
                )
                binding.bottomNavMain.ivMore.setColorFilter(
                    resources.getColor(R.color.color_676767),
                    PorterDuff.Mode.SRC_IN
                )
                binding.bottomNavMain.tvMore.setTextColor(
                    resources.getColor(
                        R.color.color_676767
                    )
                )
            }

            R.id.ll_bookmark -> {
                binding.bottomNavMain.ivAllFiles.setColorFilter(
                    resources.getColor(R.color.color_676767),
                    PorterDuff.Mode.SRC_IN
                )
                binding.bottomNavMain.tvAllFiles.setTextColor(
                    resources.getColor(
                        R.color.color_676767
                    )
                )
                binding.bottomNavMain.ivRecent.setColorFilter(
                    resources.getColor(R.color.color_676767),
                    PorterDuff.Mode.SRC_IN
                )
                binding.bottomNavMain.tvRecent.setTextColor(
                    resources.getColor(
                        R.color.color_676767
                    )
                )
                binding.bottomNavMain.ivBookmark.setColorFilter(
                    resources.getColor(R.color.color_276FCD),
                    PorterDuff.Mode.SRC_IN
                )
                binding.bottomNavMain.tvBookmark.setTextColor(
                    resources.getColor(
                        R.color.color_276FCD
                    )
                )
                binding.bottomNavMain.ivMore.setColorFilter(
                    resources.getColor(R.color.color_676767),
                    PorterDuff.Mode.SRC_IN
                )
                binding.bottomNavMain.tvMore.setTextColor(
                    resources.getColor(
                        R.color.color_676767
                    )
                )
            }
            R.id.ll_more -> {
                binding.bottomNavMain.ivAllFiles.setColorFilter(
                    resources.getColor(R.color.color_676767),
                    PorterDuff.Mode.SRC_IN
                )
                binding.bottomNavMain.tvAllFiles.setTextColor(
                    resources.getColor(
                        R.color.color_676767
                    )
                )
                binding.bottomNavMain.ivRecent.setColorFilter(
                    resources.getColor(R.color.color_676767),
                    PorterDuff.Mode.SRC_IN
                )
                binding.bottomNavMain.tvRecent.setTextColor(
                    resources.getColor(
                        R.color.color_676767
                    )
                )
                binding.bottomNavMain.ivBookmark.setColorFilter(
                    resources.getColor(R.color.color_676767),
                    PorterDuff.Mode.SRC_IN
                )
                binding.bottomNavMain.tvBookmark.setTextColor(
                    resources.getColor(
                        R.color.color_676767
                    )
                )
                binding.bottomNavMain.ivMore.setColorFilter(
                    resources.getColor(R.color.color_276FCD),
                    PorterDuff.Mode.SRC_IN
                )
                binding.bottomNavMain.tvMore.setTextColor(
                    resources.getColor(
                        R.color.color_276FCD
                    )
                )
            }
        }
    }

    /**
     * A pull only stops the refresh spinner at once. It does not rescan storage.
     */
    private fun swipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                binding.swipeRefresh.isRefreshing = false
            }
        })
    }

    /**
     * The All Files count comes from the last scan. The recent, bookmark and share counts are read
     * fresh from Utils on each call.
     */
    fun updateCountFile() {
        binding.tvAllFileNumber.text =
            "${mFileAllsTemp.size} ${getString(R.string.file)}"
        binding.tvRecentFileNumber.text =
            "${Utils.getAllFileRecents(this@MainActivity).size} ${getString(R.string.file)}"
        binding.tvFavoriteFileNumber.text =
            "${Utils.getAllFileFavorites(this@MainActivity).size} ${getString(R.string.file)}"
        binding.tvShareFileNumber.text =
            "${Utils.getAllFileShare(this@MainActivity).size} ${getString(R.string.file)}"
    }

    // menu
    private fun closeMenu() {
        binding.llMenu.visibility = View.GONE
        mIsShowMenu = false
        binding.viewHideMenu.visibility = View.GONE
    }

    private fun openMenu() {
        binding.llMenu.visibility = View.VISIBLE
        mIsShowMenu = true
        binding.viewHideMenu.visibility = View.VISIBLE
    }

    /**
     * btnMenu opens the sort dialog, the same one as btnSort. The Share row ignores taps within
     * 1000 ms of the last accepted tap: with an accepted tap at 5000 ms, a tap at 5600 is dropped
     * and one at 6100 goes through. lastOnClickTime is a local captured by the lambda, so it keeps
     * its value between clicks, and elapsedRealtime is unaffected by wall-clock changes.
     */
    private fun setupMenu() {
        binding.viewHideMenu.setOnClickListener { closeMenu() }

        binding.btnMenu.setOnClickListener {
            sort()
            EventLogger.logEvent(this, "home_sort_click")

        }
        // more
        var lastOnClickTime: Long = 0
        binding.inSetting.llShare.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastOnClickTime < 1000) {
                return@setOnClickListener
            } else {
                lastOnClickTime = SystemClock.elapsedRealtime()
                shareApp()
            }
        }

        binding.inSetting.llFeedback.setOnClickListener {
            feedback()
        }

        binding.inSetting.llMoreAds.setOnClickListener {
            moreApp()
        }

        binding.inSetting.llPrivacy.setOnClickListener {
            policy()
        }

        binding.inSetting.llLanguage.setOnClickListener {
            language()
        }
    }

    private fun policy() {
        EventLogger.logEvent(this, "more_privacy_policy_click")
        startActivityWithDefaultRequestCode(Intent(this@MainActivity, PolicyActivity::class.java))
    }

    private fun language() {
        EventLogger.logEvent(this, "more_language_click")
        startActivityWithDefaultRequestCode(Intent(this@MainActivity, LanguageActivity::class.java))
    }

    /**
     * Opens the developer page in a viewer. If no activity can handle it, the app's own store page
     * is opened instead. AppOpenManager's resume handling is turned off before the launch and
     * again after it.
     */
    private fun moreApp() {
        try {
            Constant.checkResumeMoreApp = true
            AppOpenManager.getInstance()
                .disableAppResumeWithActivity(MainActivity::class.java)
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=SampleDev&hl=en&gl=us")
                )
            )
            AppOpenManager.getInstance()
                .disableAppResumeWithActivity(javaClass)

        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
            AppOpenManager.getInstance()
                .disableAppResumeWithActivity(javaClass)
        }
    }

    /**
     * Shares a plain-text recommendation through a chooser. Any exception is only printed, so a
     * failed share leaves the screen as it was.
     */
    private fun shareApp() {
        EventLogger.logEvent(this, "more_share_click")
        try {
            Constant.checkResumeShare = true
            AppOpenManager.getInstance()
                .disableAppResumeWithActivity(MainActivity::class.java)
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"

            intent.putExtra(
                Intent.EXTRA_SUBJECT,
                getString(R.string.app_name)
            )
            intent.putExtra(
                Intent.EXTRA_TEXT, """
            Let me recommend you this application https://play.google.com/store/apps/details?id=com.sysafen.docx.word.reader
            
            
            """.trimIndent()
            )
            startActivity(Intent.createChooser(intent, "choose one"))
            AppOpenManager.getInstance()
                .disableAppResumeWithActivity(javaClass)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A blank message, checked after trimming, shows a toast and keeps the dialog open. Otherwise
     * the text is URI-encoded into the mailto body, so "a&b" becomes "a%26b" and cannot break the
     * query string.
     */
    private fun feedback() {
        EventLogger.logEvent(this, "more_feedback_click")
        Constant.checkResumeFeedback = true
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_feedback)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val cancelDelete = dialog.findViewById<TextView>(R.id.cancel_delete)
        val agreeDelete = dialog.findViewById<TextView>(R.id.agree_delete)
        val edtContent = dialog.findViewById<EditText>(R.id.edtContent)

        cancelDelete.setOnClickListener {
            dialog.dismiss()
        }

        agreeDelete.setOnClickListener {
            if (edtContent.text.trim().isEmpty()) {
                Toast.makeText(this, getString(R.string.content_blank), Toast.LENGTH_LONG).show()
            } else {
                dialog.dismiss()
                val uri = Uri.parse(
                    "mailto:" + Constant.email + "?subject=" + Constant.subject + "&body=" + " " + Uri.encode(edtContent.text.toString())
                )
                val intent = Intent(Intent.ACTION_SENDTO, uri)
                startActivity(Intent.createChooser(intent, "Send Email"))
                AppOpenManager.getInstance()
                    .disableAppResumeWithActivity(javaClass)
            }
        }
        dialog.show()
    }

    inner class SortFile : AsyncTask<Void?, Void?, Void?>() {
        // Copied on the main thread when the task is made, so the background sort never touches
        // the shared list that the screen keeps refilling and the adapter reads.
        private val files = ArrayList(mFileAlls)
        /**
         * The pre-increment gives each task a ticket: with listsShown at 4, this task holds 5. If
         * another sort or a Recent tap raises it to 6 before this one ends, this result is
         * dropped.
         */
        private val shown = ++listsShown

        /**
         * Runs on the main thread after the sort. The sorted copy replaces the shared list only if
         * no later sort or Recent tab came after it and the list still holds the same files (a
         * rescan keeps its own), then it switches between the list and the empty-state view and
         * redraws the adapter.
         */
        override fun onPostExecute(unused: Void?) {
            super.onPostExecute(unused)
            // Comparing sets ignores order, so the sorted copy is applied when the list still
            // holds the same files in any order. A search that changed the files makes it skip.
            if (shown == listsShown && mFileAlls.toSet() == files.toSet()) {
                mFileAlls.clear()
                mFileAlls.addAll(files)
            }
            if (mFileAlls.size > 0) {
                binding.rcvFile.visibility = View.VISIBLE
                binding.llNofile.visibility = View.GONE
            } else {
                binding.rcvFile.visibility = View.GONE
                binding.llNofile.visibility = View.VISIBLE
            }
            mListFileAdapter?.notifyDataSetChanged()
        }

        /**
         * Sorts the copy of mFileAlls off the main thread. Callers fill the list first and then
         * start this task. An exception is only logged, and the copy keeps whatever order it had
         * reached.
         */
        override fun doInBackground(vararg p0: Void?): Void? {
            try {

                // The key is read when the task runs, not when it is created. A null or
                // unrecognised key leaves the copy in its current order.
                when (sharePre.sort) {
                    "1" -> {
                        // Lists of zero or one file are left as they are, since there is nothing
                        // to reorder.
                        if (files.size > 1)
                            files.sortWith(SortFileNameComparator())
                    }
                    "2" -> {
                        if (files.size > 1)
                            files.sortWith(SortFileLastModifiedComparator())
                    }
                    "3" -> {
                        if (files.size > 1)
                            files.sortWith(SortFileAccessTimeComparator(this@MainActivity))
                    }
                }
            } catch (e: Exception){
                e.printStackTrace()
            }
            return null
        }
    }

    /**
     * Hides the soft keyboard through the view's window token and does nothing when the view is
     * null.
     */
    private fun hideKeyboard(view: View?) {
        if (view == null) {
            return
        }
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * With a key, AdsUtils decides whether an interstitial appears, and ShowInterCallback carries
     * onNextAction forward. With a null key, the action runs at once.
     */
    private fun showInter(remoteConfigKey: String? = null, onNextAction: () -> Unit) {
        if (remoteConfigKey != null) {
            AdsUtils.showInter(this, remoteConfigKey, ShowInterCallback(onNextAction, this))
        } else {
            onNextAction()
        }
    }

    private fun changeListClickMenu(mList: ArrayList<File>) {}
}
