// Stand-in for the mobile ads SDK's native ad type: a minimal class, since no ad is ever served.
package com.google.android.gms.ads.nativead;

public class NativeAd {
}
