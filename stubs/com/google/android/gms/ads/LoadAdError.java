// Stand-in for the mobile ads SDK's load error type: a minimal class, since no ad is ever served.
package com.google.android.gms.ads;

public class LoadAdError {
}
