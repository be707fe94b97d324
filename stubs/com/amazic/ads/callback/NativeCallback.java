// Stand-in for the ads SDK's native-ad callback: no ad is ever served; both hooks are empty and
// overridable.
package com.amazic.ads.callback;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeCallback {
    public void onNativeAdLoaded(NativeAd nativeAd) {
    }

    public void onAdFailedToLoad() {
    }
}
