// Stand-in for the ads SDK's splash-ad step: serves no ad; showing moves the flow on exactly once and
// the later re-check does nothing.
package com.amazic.ads.util;

import android.app.Activity;

import com.amazic.ads.callback.AdCallback;
import com.amazic.ads.callback.InterCallback;

public class AdsSplash {
    private final boolean showInter;
    private final boolean showOpen;
    private final String rate;

    private AdsSplash(boolean showInter, boolean showOpen, String rate) {
        this.showInter = showInter;
        this.showOpen = showOpen;
        this.rate = rate;
    }

    public static AdsSplash init(boolean showInter, boolean showOpen, String rate) {
        return new AdsSplash(showInter, showOpen, rate);
    }

    public void showAdsSplashApi(Activity activity, AdCallback adCallback, InterCallback interCallback) {
        adCallback.onNextAction();
    }

    public void onCheckShowSplashWhenFail(Activity activity, AdCallback adCallback, InterCallback interCallback) {
    }
}
