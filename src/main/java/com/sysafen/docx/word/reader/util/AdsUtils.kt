/*
 * Decides whether an interstitial ad may show, and then either shows it or lets the caller move
 * on. showInter first checks the remote-config flag for the given key and the consent result, then
 * a grace period counted from openAppTime. Only when every check passes does it hand off to the
 * ads service and relay each event of that service's callback to the caller's callback. Every skip
 * path calls onNextAction at once, so the caller's flow never waits on an ad that will not show.
 */
package com.sysafen.docx.word.reader.util

import android.app.Activity
import android.util.Log
import com.amazic.ads.callback.InterCallback
import com.amazic.ads.service.AdmobApi
import com.amazic.ads.util.AdsConsentManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.sysafen.docx.word.reader.remote_config.SharePrefRemote

object AdsUtils {
    /**
     * A Kotlin object is set up on first access, so this is the time of the first use of AdsUtils.
     * Reassign it to restart the grace period.
     */
    var openAppTime: Long = System.currentTimeMillis()
    /**
     * The grace period is in milliseconds. With 15000, a call 10 s after openAppTime skips the ad,
     * and a call at 20 s may show it.
     */
    var DURATION_TO_FIRST_INTER_AD = 15000L

    fun showInter(activity: Activity, remoteConfigKey: String, interCallback: InterCallback) {
        Log.d("CHECK_INTER", "check inter")
        if (SharePrefRemote.get_config(activity, remoteConfigKey) && AdsConsentManager.getConsentResult(activity)) {
            // No interstitial until enough time has passed since the app was opened
            if (System.currentTimeMillis() - openAppTime < DURATION_TO_FIRST_INTER_AD) {
                interCallback.onNextAction()
                Log.d("CHECK_INTER", "inter cannot show because duration to first inter ad is not enough")
            } else {
                Log.d("CHECK_INTER", "show inter")
                AdmobApi.getInstance()
                    .showInterAll(activity, object : InterCallback() {
                        override fun onNextAction() {
                            super.onNextAction()
                            interCallback.onNextAction()
                        }

                        override fun onAdImpression() {
                            super.onAdImpression()
                            interCallback.onAdImpression()
                        }

                        override fun onInterDismiss() {
                            super.onInterDismiss()
                            interCallback.onInterDismiss()
                        }

                        override fun onAdLoadSuccess(interstitialAd: InterstitialAd) {
                            super.onAdLoadSuccess(interstitialAd)
                            interCallback.onAdLoadSuccess(interstitialAd)
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            super.onAdFailedToLoad(loadAdError)
                            interCallback.onAdFailedToLoad(loadAdError)
                        }

                        override fun onAdClicked() {
                            super.onAdClicked()
                            interCallback.onAdClicked()
                        }

                        override fun onAdFailedToShow(adError: AdError) {
                            super.onAdFailedToShow(adError)
                            interCallback.onAdFailedToShow(adError)
                        }

                        override fun onAdClosedByUser() {
                            super.onAdClosedByUser()
                            interCallback.onAdClosedByUser()
                        }

                        override fun onAdClosed() {
                            super.onAdClosed()
                            interCallback.onAdClosed()
                        }
                    })
            }
        } else {
            interCallback.onNextAction()
            Log.d("CHECK_INTER", "inter cannot show because remote config is off")
        }
    }
}
