// Stand-in for the ads SDK's consent (UMP) manager: asks nobody; a request succeeds at once and the
// consent is recorded in SharedPreferences, so getConsentResult answers true only after it.
package com.amazic.ads.util;

import android.app.Activity;
import android.content.Context;

public class AdsConsentManager {
    private static final String PREFS = "ads_consent";
    private static final String KEY_CONSENT = "consent_result";

    private final Activity activity;

    public interface UMPResultListener {
        void onCheckUMPSuccess(boolean isSuccess);
    }

    public AdsConsentManager(Activity activity) {
        this.activity = activity;
    }

    public void requestUMP(UMPResultListener listener) {
        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_CONSENT, true).apply();
        listener.onCheckUMPSuccess(true);
    }

    public static boolean getConsentResult(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getBoolean(KEY_CONSENT, false);
    }
}
