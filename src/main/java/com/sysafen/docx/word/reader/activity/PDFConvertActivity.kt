/*
 * Shows a list of files passed in through the intent, lets the user pick one, and after an
 * interstitial ad opens ConvertingActivity with the chosen path and the conversion mode. onCreate
 * copies the incoming list into the adapter's list, sets the colours and title for the mode, wires
 * the buttons and loads ads. The item click callback fills nameFile and pathFile, and the convert
 * button reads pathFile to decide whether to go on. backGroundColor runs before addNativeAds
 * because it may overwrite isShowNativeAds, which addNativeAds reads. showInter sets the ad
 * library's open-activity flag to false for the duration of the ad and sets it back to true before
 * continuing.
 */
package com.sysafen.docx.word.reader.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.ConditionVariable
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.amazic.ads.callback.InterCallback
import com.amazic.ads.service.AdmobApi
import com.amazic.ads.util.Admob
import com.amazic.ads.util.AdsConsentManager
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.sysafen.docx.word.reader.R
import com.sysafen.docx.word.reader.adapter.ListFileAdapterV2
import com.sysafen.docx.word.reader.databinding.ActivityPdfConvertBinding
import com.sysafen.docx.word.reader.model.FileModel
import com.sysafen.docx.word.reader.remote_config.SharePrefRemote
import com.sysafen.docx.word.reader.util.AdsUtils
import com.sysafen.docx.word.reader.util.EventLogger
import com.sysafen.docx.word.reader.util.SystemUtil
import java.io.File
import java.util.ArrayList

class PDFConvertActivity : BaseActivity() {
    private var toast: Toast? = null
    /**
     * Set only by the adapter's onItemClick, so it stays empty until the user taps a file.
     */
    private var nameFile = ""
    var pathFile = ""
    /**
     * Starts as true, and only the WORD_TO_PDF and EXCEL_TO_PDF branches overwrite it, so
     * PPT_TO_PDF or any other mode keeps native ads on.
     */
    private var isShowNativeAds = true
    var bg1: Drawable? = null
    var bg2: Drawable? = null
    private var waitState = ConditionVariable()
    private var mInter: InterstitialAd? = null
    private var list = ArrayList<FileModel>()
    private lateinit var adapterList: ListFileAdapterV2
    private lateinit var binding: ActivityPdfConvertBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        SystemUtil.setLocale(this)
        super.onCreate(savedInstanceState)
        binding = ActivityPdfConvertBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must come after setContentView because it uses binding. A missing extra becomes the
        // string "null" through toString, which matches no branch, so the default toolbar and
        // title remain.
        backGroundColor(intent.getStringExtra("CONVERT_TO_PDF").toString())
        // The non-null assertion throws if the intent carries no LIST_FILE extra.
        val mList: ArrayList<FileModel> =
            intent.getParcelableArrayListExtra("LIST_FILE")!!
        // Each entry is rebuilt from only its path and isCheck, so the adapter works on its own
        // copies and not on the parcelled objects.
        for (i in 0 until mList.size) {
            list.add(FileModel(mList[i].path, mList[i].isCheck))
        }
        // Decided once here, since this activity never adds to or removes from the list
        // afterwards.
        if (list.size > 0) binding.tvEmpty.visibility = View.GONE
        else binding.tvEmpty.visibility = View.VISIBLE
        binding.apply {
            rclView.setHasFixedSize(true)
            rclView.layoutManager = LinearLayoutManager(this@PDFConvertActivity)
            adapterList =
                ListFileAdapterV2(this@PDFConvertActivity, list, object : ListFileAdapterV2.OnItemListener {
                    override fun onItemClick(name: String, path: String) {
                        nameFile = name
                        pathFile = path
                    }

                    override fun onItemListenerFav(url: String) {}

                    override fun onItemListenerRename(path: String) {}

                    override fun onItemListenerDelete(path: String) {}

                    override fun onItemListenerShare(file: File) {}
                })
            rclView.adapter = adapterList

            ivBack.setOnClickListener { onBackPressed() }

            tvConvert.setOnClickListener {
                // The mode is read again on each click and passed on as FILE_EXTENSION, so
                // ConvertingActivity gets the same value that chose the colours.
                val check = intent.getStringExtra("CONVERT_TO_PDF").toString()
                when (check) {
                    "WORD_TO_PDF" -> {
                        EventLogger.logEvent(this@PDFConvertActivity, "word_to_pdf_convert_click")
                    }
                    "EXCEL_TO_PDF" -> {
                        EventLogger.logEvent(this@PDFConvertActivity, "excel_to_pdf_convert_click")
                    }
                }
                // An empty pathFile means no file has been picked yet, which leads to the toast
                // instead.
                if (pathFile != "") {
                    // ConvertingActivity is started only from the showInter callbacks, so it opens
                    // after the ad finishes or is skipped.
                    this@PDFConvertActivity.showInter {
                        Log.d("CHECK_INTER", "start activity")
                        val intent =
                            Intent(this@PDFConvertActivity, ConvertingActivity::class.java)
                        intent.putExtra("PATH", pathFile)
                        intent.putExtra("FILE_EXTENSION", check)
                        startActivityWithDefaultRequestCode(intent)
                    }
                } else {
                    // Cancelling the previous toast makes repeated taps replace the message rather
                    // than queue several copies.
                    toast?.cancel()
                    toast = Toast.makeText(
                        this@PDFConvertActivity,
                        getString(R.string.Please_choose_a_file),
                        Toast.LENGTH_SHORT
                    )
                    toast?.show()
                }

            }
            // The interstitial is loaded here so it can be ready when the user clicks convert.
            // addNativeAds comes last so it sees the flag set by backGroundColor.
            AdmobApi.getInstance().loadInterAll(this@PDFConvertActivity)
            addNativeAds()
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun backGroundColor(value: String) {
        val window: Window = this.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        binding.apply {
            when (value) {
                "PPT_TO_PDF" -> {
                    window.statusBarColor = ContextCompat.getColor(this@PDFConvertActivity, R.color.color_DD4E38)
                    llToolbar.setBackgroundColor(resources.getColor(R.color.color_DD4E38))
                    tvTitle.text = resources.getString(R.string.powerpoint_files)
                }
                "WORD_TO_PDF" -> {
                    window.statusBarColor = ContextCompat.getColor(this@PDFConvertActivity, R.color.color_276FCD)
                    llToolbar.setBackgroundColor(ContextCompat.getColor(this@PDFConvertActivity, R.color.color_276FCD))
                    tvTitle.text = resources.getString(R.string.word_to_pdf)
                    bg1 = getDrawable(R.drawable.border_text_view_word)
                    bg2 = getDrawable(R.drawable.border_ok_dialog_word)
                    tvConvert.setTextColor(ContextCompat.getColor(this@PDFConvertActivity, R.color.color_276FCD))

                    // The native ad is shown only when the remote config switch for this mode is
                    // on and ad consent has been given, for example a true switch with no consent
                    // gives false.
                    isShowNativeAds = (SharePrefRemote.get_config(this@PDFConvertActivity, SharePrefRemote.native_word_pdf)) && AdsConsentManager.getConsentResult(
                        this@PDFConvertActivity
                    )
                    EventLogger.logEvent(this@PDFConvertActivity, "word_to_pdf_view")
                }
                "EXCEL_TO_PDF" -> {
                    window.statusBarColor =
                        ContextCompat.getColor(this@PDFConvertActivity, R.color.color_13A07D)
                    llToolbar.setBackgroundColor(ContextCompat.getColor(this@PDFConvertActivity, R.color.color_13A07D))
                    tvTitle.text = resources.getString(R.string.excel_to_pdf)
                    bg1 = getDrawable(R.drawable.border_text_view_excel)
                    bg2 = getDrawable(R.drawable.border_ok_dialog_excel)
                    tvConvert.setTextColor(ContextCompat.getColor(this@PDFConvertActivity, R.color.color_13A07D))
                    isShowNativeAds = (SharePrefRemote.get_config(this@PDFConvertActivity, SharePrefRemote.native_excel_pdf)) && AdsConsentManager.getConsentResult(
                        this@PDFConvertActivity
                    )
                    EventLogger.logEvent(this@PDFConvertActivity, "excel_to_pdf_view")
                }
            }
        }
    }

    private fun addNativeAds() {
        // When ads are turned off, the container is emptied so no ad view is left in place.
        if (!isShowNativeAds) {
            binding.nativeAdView.removeAllViews()
            return
        }
        // Passes the shimmer layout and the small native layout together with the shared native ID
        // list from AdmobApi.
        loadNativeAds(
            this@PDFConvertActivity,
            this@PDFConvertActivity,
            binding.nativeAdView,
            AdmobApi.getInstance().listIDNativeAll,
            R.layout.native_shimmer_small,
            R.layout.native_small,
            null
        )
    }

    private fun showInter(nextAction: () -> Unit) {
        // The flag stays false while the ad is shown and is set back to true in whichever callback
        // ends the ad flow.
        Admob.getInstance().setOpenActivityAfterShowInterAds(false)
        AdsUtils.showInter(
            this@PDFConvertActivity,
            SharePrefRemote.inter_convert,
            object : InterCallback() {
                // Runs when the ad flow goes on without the user closing an ad. It restores the
                // flag before running nextAction.
                override fun onNextAction() {
                    super.onNextAction()
                    Admob.getInstance().setOpenActivityAfterShowInterAds(true)
                    nextAction()
                }

                // Runs when the user closes the ad. It does the same as onNextAction, so the
                // conversion screen opens on either path.
                override fun onAdClosedByUser() {
                    super.onAdClosedByUser()
                    Admob.getInstance().setOpenActivityAfterShowInterAds(true)
                    nextAction()
                }
            })
    }
}
