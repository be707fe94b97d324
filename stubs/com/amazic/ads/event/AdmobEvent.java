// Stand-in for the ads SDK's event logger: sends nothing anywhere, only writes the event to the
// Android log.
package com.amazic.ads.event;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class AdmobEvent {
    private static final String TAG = "AdmobEvent";

    public static void logEvent(Context context, String nameEvent, Bundle params) {
        Log.d(TAG, nameEvent + " " + params);
    }
}
