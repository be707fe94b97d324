/*
 * Shows a three-page onboarding pager with a row of page dots, a native ad slot and an
 * interstitial shown before leaving. onCreate builds the page list, wires the buttons, draws the
 * dots for page 0 and then starts loading ads. A page-change callback keeps the dots and the
 * button text in step with the pager. Leaving goes through the interstitial, then opens
 * MainActivity when the "openPer" flag in "MY_PRE" is true, or PermissionActivity otherwise, and
 * finishes this activity.
 */
package com.sysafen.docx.word.reader.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.amazic.ads.callback.InterCallback
import com.amazic.ads.callback.NativeCallback
import com.amazic.ads.service.AdmobApi
import com.amazic.ads.util.Admob
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.sysafen.docx.word.reader.R
import com.sysafen.docx.word.reader.adapter.TutorialAdapter
import com.sysafen.docx.word.reader.databinding.ActivityTutorialBinding
import com.sysafen.docx.word.reader.model.TutorialModel
import com.sysafen.docx.word.reader.remote_config.SharePrefRemote
import com.sysafen.docx.word.reader.util.AdsUtils
import com.sysafen.docx.word.reader.util.EventLogger
import com.sysafen.docx.word.reader.util.SystemUtil

class TutorialActivity : BaseActivity() {

    /**
     * Holds one ImageView per tutorial entry, indexed by page position, and is rebuilt on each
     * addBottomDots call.
     */
    private var dots: Array<ImageView?> = emptyArray()
    var listTutorial: ArrayList<TutorialModel>? = null
    /**
     * Stays false until position 0 has been handled once, so the first selection of page 0 does
     * not redraw the dots that onCreate already drew.
     */
    var check = false

    private  lateinit var binding: ActivityTutorialBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        SystemUtil.setLocale(this)
        binding = ActivityTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // binData must run before addBottomDots, because the dot count comes from listTutorial,
        // which is null until binData sets it and is read with !!.
        binData()
        clickNext()
        addBottomDots(0)

        addNativeAds()
        AdmobApi.getInstance().loadInterAll(this)
    }

    private fun clickNext() {
        binding.btnNext.setOnClickListener(View.OnClickListener {
            // The event uses the 1-based page number, so Next on page index 1 logs
            // "onboarding2_next_click".
            EventLogger.logEvent(this, "onboarding" + (binding.viewPager.currentItem + 1) + "_next_click")
            // Index 2 is the last of the three entries added in binData, so Next advances from
            // pages 0 and 1 and leaves from page 2.
            if (binding.viewPager.currentItem < 2) {
                binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
            } else {
                startMain()
            }
        })

        // Skip takes the same exit path as Next on the last page.
        binding.btnSkip.setOnClickListener(View.OnClickListener { startMain() })

    }

    private fun startMain() {
        // Navigation happens only inside onNextAction, so the next screen opens once the
        // interstitial step hands control back.
        AdsUtils.showInter(
            this,
            SharePrefRemote.inter_intro,
            object : InterCallback() {
                override fun onNextAction() {
                    super.onNextAction()
                    // The flag defaults to false, so when it was never stored the user is sent to
                    // PermissionActivity.
                    if (getSharedPreferences(
                            "MY_PRE",
                            MODE_PRIVATE
                        ).getBoolean("openPer", false)
                    ) {
                        val intent = Intent(this@TutorialActivity, MainActivity::class.java)
                        startActivity(intent)
                        finish()
                    } else {
                        val intent = Intent(this@TutorialActivity, PermissionActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                }
            }
        )
    }

    private fun binData() {
        listTutorial = ArrayList()

        listTutorial!!.add(
            TutorialModel(
                R.drawable.tutorial_img_1,
                getString(R.string.title1),
                getString(R.string.content1)
            )
        )

        listTutorial!!.add(
            TutorialModel(
                R.drawable.tutorial_img_3,
                getString(R.string.title2),
                getString(R.string.content2)
            )
        )

        listTutorial!!.add(
            TutorialModel(
                R.drawable.tutorial_img_2,
                getString(R.string.title3),
                getString(R.string.content3)
            )
        )
        val adapter = TutorialAdapter(listTutorial)
        binding.viewPager.adapter = adapter
        // With clipping off, pages can draw into the pager's padding, and a limit of 3 keeps all
        // three pages built.
        binding.viewPager.setClipToPadding(false)
        binding.viewPager.setClipChildren(false)
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.setCurrentItem(0)

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                EventLogger.logEvent(this@TutorialActivity, "onboarding" + (position + 1) + "_view")
                when (position) {
                    0 -> {
                        // The first page only redraws the dots after the initial draw in onCreate
                        if (check) {
                            addBottomDots(position)
                        }
                        binding.btnNext.text = getText(R.string.next)
                        binding.btnSkip.visibility = View.GONE
                        check = true
                    }

                    1, 2 -> {
                        // Pages 1 and 2 redraw the dots on every selection, with no first-time
                        // guard.
                        addBottomDots(binding.viewPager.currentItem)
                        binding.btnNext.text = getText(R.string.next)
                        binding.btnSkip.visibility = View.GONE
                    }
                }
            }


        })


    }


    private fun addBottomDots(currentPage: Int) {

        // Old dots are cleared first, so each call leaves exactly listTutorial.size dots instead
        // of adding more each time.
        binding.linearDots.removeAllViews()
        Log.e("xxx", "removeAllViews")

        dots = arrayOfNulls(listTutorial!!.size)
        for (i in listTutorial!!.indices) {
            dots[i] = ImageView(this)
            // Only the dot at currentPage gets the selected drawable, so currentPage 1 gives
            // not-selected, selected, not-selected.
            if (i == currentPage) dots[i]?.setImageDrawable(resources.getDrawable(R.drawable.tutorial_select)) else dots[i]?.setImageDrawable(
                resources.getDrawable(R.drawable.tutorial_ic_not_select)
            )
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // These margins are raw pixel values, not dp.
            params.setMargins(4, 0, 4, 0)
            Log.e("xxx", "add view$i")
            binding.linearDots.addView(dots[i], params)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // After the default back handling, the whole process is ended.
        System.exit(0)
    }


    private fun addNativeAds() {

        val remoteConfig = SharePrefRemote.get_config(
            this,
            SharePrefRemote.native_intro
        )
        // When the remote flag is off, the slot is emptied and no native ad is requested.
        if (!remoteConfig) {
            binding.nativeAdView.removeAllViews()
            return
        }
        val nativeCallback: NativeCallback = object : NativeCallback() {
            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                val inflater = LayoutInflater.from(this@TutorialActivity)
                val adView = inflater
                    .inflate(R.layout.native_small, null) as NativeAdView
                // The slot is emptied before the new view is added, so it holds at most one ad
                // view.
                binding.nativeAdView.removeAllViews()
                binding.nativeAdView.addView(adView)
                Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
            }
            override fun onAdFailedToLoad() {
                binding.nativeAdView.removeAllViews()
            }


        }

        // Any exception from the load request empties the ad slot instead of leaving the activity
        // to fail.
        try {
            Admob.getInstance().loadNativeAd(
                this, AdmobApi.getInstance().listIDNativeIntro, nativeCallback
            )
        } catch (e: Exception) {
            binding.nativeAdView.removeAllViews()
        }

    }
}
