// Stand-in for the mobile ads SDK's interstitial ad type: a minimal class, since no ad is ever served.
package com.google.android.gms.ads.interstitial;

public class InterstitialAd {
}
