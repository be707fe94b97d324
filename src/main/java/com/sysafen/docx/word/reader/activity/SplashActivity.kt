package com.sysafen.docx.word.reader.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import android.webkit.MimeTypeMap
import com.amazic.ads.callback.AdCallback
import com.amazic.ads.callback.ApiCallBack
import com.amazic.ads.callback.InterCallback
import com.amazic.ads.service.AdmobApi
import com.amazic.ads.util.Admob
import com.amazic.ads.util.AdsConsentManager
import com.amazic.ads.util.AdsSplash
import com.amazic.ads.util.AppOpenManager
import com.sysafen.docx.word.reader.R
import com.sysafen.docx.word.reader.databinding.ActivitySplashBinding
import com.sysafen.docx.word.reader.remote_config.Common
import com.sysafen.docx.word.reader.remote_config.SharePrefRemote
import com.sysafen.docx.word.reader.util.AdsUtils
import com.sysafen.docx.word.reader.util.Constant
import com.sysafen.docx.word.reader.util.EventLogger
import com.sysafen.docx.word.reader.util.SharePrefUtils
import com.sysafen.docx.word.reader.util.SystemUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

/**
 * Runs the launch sequence: consent check, a delay of 2500 ms, remote config fetch, ad API setup,
 * splash ads, and then nextAction. nextAction either opens the file the activity was started with
 * or goes to the language screen, and it finishes this activity on every path that starts another
 * screen.
 */
class SplashActivity : BaseActivity() {

    /**
     * Stays null until showAdsSplash builds it, so onResume only re-checks the splash ads once
     * they have been set up.
     */
    private var adsSplash: AdsSplash? = null
    private lateinit var binding: ActivitySplashBinding
    /**
     * Filled from intent.data in nextAction. Null means a plain launch with no file to open.
     */
    private var uri: Uri? = null

    /**
     * The ad helper calls onNextAction when the splash flow is done. Both callbacks send that to
     * nextAction, so the app goes on whether the open ad or the interstitial was shown or skipped.
     */
    private val adCallback: AdCallback = object : AdCallback() {
        override fun onNextAction() {
            super.onNextAction()
            nextAction()
        }
    }
    private val mInterCallback: InterCallback = object : InterCallback() {
        override fun onNextAction() {
            super.onNextAction()
            nextAction()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps resume ads from appearing over the splash. It is called again after
        // AppOpenManager.init in the consent callback, and again in onResume.
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity::class.java)
        SystemUtil.setLocale(this)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)



        // When the launcher icon is tapped while the app's task already exists, this instance is
        // not the task root. Finishing it at once brings back the running task instead of starting
        // the launch sequence again.
        if (!isTaskRoot
            && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && intent.action != null && intent.action == Intent.ACTION_MAIN
        ) {
            finish()
            return
        }

        // Counts the open and stamps the open time before any ad work starts.
        SharePrefUtils.increaseCountOpenApp(this)
        AdsUtils.openAppTime = System.currentTimeMillis()
        EventLogger.logEvent(this, "splash_open")

        var adsConsentManager = AdsConsentManager(this)
        // The listener runs for both outcomes. The ad SDK and resume ads are set up only when
        // isSuccess is true, but the config fetch is posted either way, so the app still moves on
        // without consent.
        adsConsentManager.requestUMP(object : AdsConsentManager.UMPResultListener {
            override fun onCheckUMPSuccess(isSuccess: Boolean) {
                if (isSuccess) {
                    Admob.getInstance().initAdmod(applicationContext, null)
                    AppOpenManager.getInstance().init(application, getString(R.string.appopen_resume))

                    AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity::class.java)

                }
                // The handler uses the main looper, so firebase and the ad setup after it run on
                // the UI thread 2500 ms later.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    firebase()
                }, 2500)

            }
        })



    }


    /**
     * On success, setupConfigRemote stores the fetched values before the splash ads are set up. On
     * failure, handleOpenApp runs with whatever SharePrefRemote already holds from earlier
     * launches. Both paths then set the interstitial interval.
     */
    fun firebase() {
        Common.initRemoteConfig { task ->
                if (task.isSuccessful) {
                    // The result is true when newly fetched values were activated and false when
                    // the values activated before are still current; either way the active values
                    // are stored and applied.
                    setupConfigRemote()
                } else {
                    // Values stored by an earlier successful fetch, or SharePrefRemote's own
                    // defaults, stay in effect.
                    handleOpenApp()
                }
                // The interval is read from SharePrefRemote rather than from the remote config.
                // After a success it reflects the value just stored, and after a failure it is the
                // earlier stored one.
                val interInterval = SharePrefRemote.get_config_long(
                    this,
                    SharePrefRemote.interval_between_interstitial
                )
                Log.d("AdmobLog", "interInterval: $interInterval")
                Admob.getInstance().setTimeInterval(interInterval)
            }

    }

    /**
     * Copies each remote key into SharePrefRemote under the same key, then applies the resume-ad
     * and first-interstitial settings. It must finish before handleOpenApp, because showAdsSplash
     * reads open_splash, inter_splash and rate_aoa_inter_splash from SharePrefRemote.
     */
    private fun setupConfigRemote() {
        SharePrefRemote.set_config(
            this,
            SharePrefRemote.appopen_resume,
            Common.getRemoteConfigBoolean(SharePrefRemote.appopen_resume)
        )
        SharePrefRemote.set_config(
            this,
            SharePrefRemote.banner_all,
            Common.getRemoteConfigBoolean(SharePrefRemote.banner_all)
        )
        SharePrefRemote.set_config(
            this,
            SharePrefRemote.inter_bookmark,
            Common.getRemoteConfigBoolean(SharePrefRemote.inter_bookmark)
        )
        SharePrefRemote.set_config(
            this,
            SharePrefRemote.inter_convert,
            Common.getRemoteConfigBoolean(SharePrefRemote.inter_convert)
        )
        SharePrefRemote.set_config(
            this,
            SharePrefRemote.inter_home,
            Common.getRemoteConfigBoolean(SharePrefRemote.inter_home)
        )
        SharePrefRemote.set_config(
            this,
            SharePrefRemote.inter_intro,
            Common.getRemoteConfigBoolean(SharePrefRemote.inter_intro)
        )
        SharePrefRemote.set_config(
            this,
            SharePrefRemote.inter_recent,
            Common.getRemoteConfigBoolean(SharePrefRemote.inter_recent)
        )
        SharePrefRemote.set_config(
            this,
            SharePrefRemote.inter_splash,
            Common.getRemoteConfigBoolean(SharePrefRemote.inter_splash)
        )
        SharePrefRemote.set_config_long(
            this,
            SharePrefRemote.interval_between_interstitial,
            Common.getRemoteConfigLong(SharePrefRemote.interval_between_interstitial)
        )
        SharePrefRemote.set_config_long(
            this,
            SharePrefRemote.interval_interstitial_from_start,
            Common.getRemoteConfigLong(SharePrefRemote.interval_interstitial_from_start)
        )
        SharePrefRemote.set_config(
            this,
            SharePrefRemote.native_converting,
            Common.getRemoteConfigBoolean(SharePrefRemote.native_converting)
        )
        SharePrefRemote.set_config(
            this,
            SharePrefRemote.native_excel_pdf,
            Common.getRemoteConfigBoolean(SharePrefRemote.native_excel_pdf)
        )
        SharePrefRemote.set_config(
            this,
            SharePrefRemote.native_intro,
            Common.getRemoteConfigBoolean(SharePrefRemote.native_intro)
        )
        SharePrefRemote.set_config(
            this,
            SharePrefRemote.native_language,
            Common.getRemoteConfigBoolean(SharePrefRemote.native_language)
        )
        SharePrefRemote.set_config(
            this,
            SharePrefRemote.native_permission,
            Common.getRemoteConfigBoolean(SharePrefRemote.native_permission)
        )
        SharePrefRemote.set_config(
            this,
            SharePrefRemote.native_word_pdf,
            Common.getRemoteConfigBoolean(SharePrefRemote.native_word_pdf)
        )
        SharePrefRemote.set_config(
            this,
            SharePrefRemote.open_splash,
            Common.getRemoteConfigBoolean(SharePrefRemote.open_splash)
        )
        SharePrefRemote.set_config_string(
            this,
            SharePrefRemote.rate_aoa_inter_splash,
            Common.getRemoteConfigString(SharePrefRemote.rate_aoa_inter_splash)
        )

        // Resume ads need both the remote flag and stored consent. If either is false, they are
        // turned off for the session.
        if (SharePrefRemote.get_config(this, SharePrefRemote.appopen_resume) && AdsConsentManager.getConsentResult(this)) {
            AppOpenManager.getInstance().enableAppResume()
        } else {
            AppOpenManager.getInstance().disableAppResume()
        }
        val interAfterOpenApp = SharePrefRemote.get_config_long(
            this,
            SharePrefRemote.interval_interstitial_from_start
        )
        // A negative value keeps the existing DURATION_TO_FIRST_INTER_AD. Zero or any positive
        // value replaces it.
        if (interAfterOpenApp >= 0) {
            AdsUtils.DURATION_TO_FIRST_INTER_AD = interAfterOpenApp
        }

        handleOpenApp()
    }

    private fun handleOpenApp() {
        // The splash ads start only from onReady. Until the API reports ready, the screen stays on
        // the splash layout.
        AdmobApi.getInstance().init(
            this, "http://ads-api.example",
            getString(R.string.app_id), object : ApiCallBack() {
                override fun onReady() {
                    super.onReady()
                    showAdsSplash()
                }
            })
    }


    private fun showAdsSplash() {
        try {

            var rateAoaInterSplash = SharePrefRemote.get_config_string(
                this,
                SharePrefRemote.rate_aoa_inter_splash)

            Log.d("AdmobLog", "rateAoaInterSplash: $rateAoaInterSplash")
            // An empty stored string falls back to "30_70", so AdsSplash.init always gets a
            // non-empty rate.
            if (rateAoaInterSplash.isEmpty()) {
                rateAoaInterSplash = "30_70";
            }

            // Each ad kind needs both its remote flag and consent. With no consent, both flags are
            // false even when the remote config enables them.
            var isShowOpenSplash = SharePrefRemote.get_config(this, SharePrefRemote.open_splash) && AdsConsentManager.getConsentResult(this)
            var isShowInterSplash = SharePrefRemote.get_config(this, SharePrefRemote.inter_splash) && AdsConsentManager.getConsentResult(this)


            // The same callbacks are given to showAdsSplashApi and to onCheckShowSplashWhenFail in
            // onResume, so every way the ads end leads to nextAction.
            adsSplash = AdsSplash.init(isShowInterSplash, isShowOpenSplash, rateAoaInterSplash);
            adsSplash?.showAdsSplashApi(this, adCallback, mInterCallback)

            Log.d("AdmobLog", "isShowOpenSplash: $isShowOpenSplash")
            Log.d("AdmobLog", "isShowInterSplash: $isShowInterSplash")

            Log.d("AdmobLog", "rateAoaInterSplash: $rateAoaInterSplash")

        } catch (e: Exception) {
            // An exception from reading the config, from init or from showAdsSplashApi lands here,
            // and nextAction runs at once.
            e.printStackTrace()
            // No ad callback will come, so the app goes on without the splash ads.
            nextAction()
        }

    }

    private fun nextAction() {
        // A file launch sends the copied file to a viewer. A launch without data goes to
        // LanguageStartActivity.
        uri = intent.data
        if (uri != null) {
            try {
                // The content is copied into the cache first, and the viewer gets the copy's path.
                // Any path containing ".pdf" goes to PDFViewerActivity. For example, "notes.docx"
                // goes to OfficeViewerActivity.
                val file = fileFromContentUri(this, uri!!)
                if (file != null) {
                    if (file.path.contains(".pdf")) {
                        val intent = Intent(this, PDFViewerActivity::class.java)
                        intent.putExtra(Constant.URL, file.path)
                        intent.putExtra(Constant.START, true)
                        startActivity(intent)
                        finish()

                    } else {
                        val intent = Intent(this, OfficeViewerActivity::class.java)
                        intent.putExtra(Constant.URL, file.path)
                        intent.putExtra(Constant.START, true)
                        startActivity(intent)
                        finish()
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // A failed copy shows the error toast and closes the splash without opening any
                // other screen.
                Toast.makeText(this, getString(R.string.err), Toast.LENGTH_SHORT).show()
                finish()
            }
        } else {
            navigateToLanguageActivity()
        }
    }

    private fun navigateToLanguageActivity() {
        val intent = Intent(this@SplashActivity, LanguageStartActivity::class.java)
        startActivity(intent)
        finish()
    }


    override fun onResume() {
        super.onResume()
        // Resume ads are turned off again each time the splash returns to the foreground. The ad
        // helper is then asked to check the splash once more with the same callbacks.
        AppOpenManager.getInstance().disableAppResumeWithActivity(javaClass)
        if (adsSplash != null) {
            adsSplash?.onCheckShowSplashWhenFail(this, adCallback, mInterCallback);
        }
    }

    override fun onBackPressed() {
        // Back is ignored while the splash is showing
    }

    // Copies the content behind the uri into the cache dir and returns the copy
    @Throws(IOException::class)
    fun fileFromContentUri(context: Context, contentUri: Uri): File? {
        // The name is first taken from the MediaStore DATA path. If getPath returns null, the !!
        // throws, and the catch builds the name from the uri's last segment plus the extension
        // given by the MIME type.
        var fileName: String?

        var fileNameEx = ""
        try {
            fileName = File(getPath(contentUri)!!).name
        } catch (e: Exception) {
            fileName = getFileExtension(context, contentUri)
            var fileNameSegment = false
            try {
                val path = contentUri.toString()
                // Takes the last non-empty "/" segment of the uri string and URL-decodes it.
                fileNameEx = path.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()[path.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray().size - 1]
                Log.e("fileNameEx", fileNameEx)
                fileNameEx = URLDecoder.decode(fileNameEx, StandardCharsets.UTF_8.toString())
                val fileNameSections =
                    fileNameEx.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // Drops the last "_" section. For example, "my_report_123" splits to [my, report,
                // 123], which becomes "my_report", and with extension "docx" the name becomes
                // "my_report.docx". A segment with no "_" is kept whole, so "letter" becomes
                // "letter.docx".
                if (fileNameSections.size > 1) {
                    fileNameEx = ""
                    for (t in 0 until fileNameSections.size - 1) {
                        fileNameEx += fileNameSections[t]
                        if (t < fileNameSections.size - 2) fileNameEx += "_"
                    }
                }
                fileName = fileNameEx + "." + fileName
                fileNameSegment = true
            } catch (ignored: Exception) {
                fileNameEx = ""
            }
            // When the segment could not be read, fileNameEx is "", so the name is just the
            // extension, or "" when there is no extension.
            if (!fileNameSegment) {
                fileName = if (fileName != null) fileNameEx + fileName else ""
            }
        }
        // File(...).name removes any directories, so "/storage/x/a.pdf" becomes "a.pdf" and the
        // copy always lands directly in cacheDir.
        val file = File(context.cacheDir, File(fileName!!).name)
        // createNewFile does nothing if the file already exists. FileOutputStream then truncates
        // it, so an older copy with the same name is overwritten.
        file.createNewFile()
        var outputStream: FileOutputStream? = null
        var inputStream: InputStream? = null
        try {
            outputStream = FileOutputStream(file)
            inputStream = context.contentResolver.openInputStream(contentUri)
            val buffer = ByteArray(1024)
            var length: Int
            // Copies in 1024-byte chunks. read returns -1 at the end of the stream, which ends the
            // loop. A null stream fails on the !! and is rethrown as IOException.
            while (inputStream!!.read(buffer).also { length = it } > 0) {
                outputStream.write(buffer, 0, length)
            }
            outputStream.flush()
        } catch (e: Exception) {
            // No stream or a failed read leaves no usable copy.
            throw IOException(e)
        } finally {
            // Both streams are closed even when the copy fails. A partly written file stays in the
            // cache.
            inputStream?.close()
            outputStream?.close()
        }
        return file
    }

    /**
     * Maps the MIME type to an extension, for example "application/pdf" to "pdf". It returns null
     * when the resolver gives no type or the type is unknown.
     */
    private fun getFileExtension(context: Context, uri: Uri): String? {
        val fileType: String? = context.contentResolver.getType(uri)
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(fileType)
    }


    /**
     * Queries only the DATA column. A null cursor returns null. If the result is empty, getString
     * throws, which fileFromContentUri's catch treats like a missing path.
     */
    fun getPath(uri: Uri): String? {
        val projection = arrayOf<String>(MediaStore.Images.Media.DATA)
        val cursor = contentResolver.query(uri, projection, null, null, null) ?: return null
        try {
            val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            return cursor.getString(column_index)
        } finally {
            // The cursor is closed on both the return path and the throw path.
            cursor.close()
        }
    }
}
