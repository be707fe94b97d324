/*
 * Thin static wrappers over the FirebaseRemoteConfig singleton: one starts a fetch and activation,
 * and the others read single values by key.
 */
package com.sysafen.docx.word.reader.remote_config;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Fetches the remote config and reads its activated values.
 */
public class Common {

    /**
     * The listener receives the fetchAndActivate task; its result tells whether new values were
     * activated.
     */
    public static void initRemoteConfig(OnCompleteListener<Boolean> listener) {
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(listener);
    }

    public static boolean getRemoteConfigBoolean(String key) {
        // Before any values are activated, this returns the configured default, or false if none
        // is set.
        return FirebaseRemoteConfig.getInstance().getBoolean(key);
    }

    public static Long getRemoteConfigLong(String key) {
        // getLong's primitive is boxed into Long, so the result is never null.
        return FirebaseRemoteConfig.getInstance().getLong(key);
    }

    public static String getRemoteConfigString(String key) {
        return FirebaseRemoteConfig.getInstance().getString(key);
    }
}
