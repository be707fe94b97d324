/*
 * Base class for the app's screens. One helper starts child activities with a shared request code,
 * and another fills a FrameLayout with a native ad. The ad container goes from cleared, to the
 * shimmer placeholder while loading, to either the inflated ad or cleared again. Every step clears
 * the container before it adds, so it never holds more than one view.
 */
package com.sysafen.docx.word.reader.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.amazic.ads.callback.NativeCallback
import com.amazic.ads.util.Admob
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.sysafen.docx.word.reader.remote_config.SharePrefRemote
import com.sysafen.docx.word.reader.util.Constant

open class BaseActivity : AppCompatActivity() {

    fun startActivityWithDefaultRequestCode(intent: Intent) {
        // Every launch through here returns with the same Constant.REQUEST_CODE_NEW_ACTIVITY, so
        // results cannot be told apart by request code.
        startActivityForResult(intent, Constant.REQUEST_CODE_NEW_ACTIVITY)
    }

    /**
     * Shows the shimmer layout in the container while a native ad loads, then the ad inflated from
     * nativeLayout. A null remoteKey always loads; a key whose flag is off, or a failed load,
     * leaves the container empty.
     */
    fun loadNativeAds(
        activity: Activity,
        context: Context,
        container: FrameLayout,
        ids: ArrayList<String>,
        shimmerLayout: Int,
        nativeLayout: Int,
        remoteKey: String?
    ) {
        if (remoteKey != null && !SharePrefRemote.get_config(context, remoteKey)) {
            container.removeAllViews()
            return
        }
        container.removeAllViews()
        // Passing the container as parent with attachToRoot false gives the shimmer the
        // container's layout params before addView attaches it.
        container.addView(LayoutInflater.from(activity).inflate(shimmerLayout, container, false))

        val nativeCallback: NativeCallback = object : NativeCallback() {
            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                val adView = LayoutInflater.from(activity)
                    .inflate(nativeLayout, null) as NativeAdView
                // Removing the shimmer first leaves the ad as the container's only child.
                container.removeAllViews()
                container.addView(adView)
                Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
            }

            override fun onAdFailedToLoad() {
                container.removeAllViews()
            }
        }

        // A load call that throws empties the container like a failed load.
        try {
            Admob.getInstance().loadNativeAd(context, ids, nativeCallback)
        } catch (e: Exception) {
            container.removeAllViews()
        }
    }
}
