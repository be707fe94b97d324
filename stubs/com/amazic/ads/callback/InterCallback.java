// Stand-in for the ads SDK's interstitial callback: no ad is ever served; every hook is an empty
// overridable method (subclasses call super on each of them).
package com.amazic.ads.callback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterCallback {
    public void onNextAction() {
    }

    public void onAdImpression() {
    }

    public void onInterDismiss() {
    }

    public void onAdLoadSuccess(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdClicked() {
    }

    public void onAdFailedToShow(AdError adError) {
    }

    public void onAdClosedByUser() {
    }

    public void onAdClosed() {
    }
}
