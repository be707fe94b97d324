/*
 * Keeps named configuration values in the app-private "remote_fill" SharedPreferences file, with
 * separate static getters and setters for booleans, strings and longs. A final method reads a long
 * directly from the active Firebase Remote Config values instead of the file. Every method opens
 * the same preference file by name, so values written by one setter are visible to the matching
 * getter anywhere in the app.
 */
package com.sysafen.docx.word.reader.remote_config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class SharePrefRemote {
    /**
     * Key names for callers to pass as name_config; each string matches its field name.
     */
    public static String open_splash="open_splash";
    public static String inter_splash="inter_splash";
    public static String banner_all="banner_all";
    public static String interval_between_interstitial="interval_between_interstitial";
    public static String interval_interstitial_from_start="interval_interstitial_from_start";
    public static String inter_home="inter_home";
    public static String inter_recent="inter_recent";
    public static String inter_bookmark="inter_bookmark";
    public static String inter_intro="inter_intro";
    public static String inter_convert="inter_convert";
    public static String native_language="native_language";
    public static String native_intro="native_intro";
    public static String native_permission="native_permission";
    public static String native_word_pdf="native_word_pdf";
    public static String native_excel_pdf="native_excel_pdf";
    public static String native_converting="native_converting";
    public static String rate_aoa_inter_splash="rate_aoa_inter_splash";
    public static String appopen_resume="appopen_resume";


    /**
     * An unset flag reads as true, so a feature stays on until false is stored; only
     * "style_screen" defaults to false. A null name_config throws NullPointerException at equals.
     */
    public static boolean get_config(Context context, String name_config) {
        SharedPreferences pref = context.getSharedPreferences("remote_fill", Context.MODE_PRIVATE);
        if (name_config.equals("style_screen")) {
            return pref.getBoolean(name_config, false);

        } else {
            return pref.getBoolean(name_config, true);

        }
    }
    public static void set_config(Context context, String name_config,boolean config) {
        SharedPreferences pref = context.getSharedPreferences("remote_fill", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(name_config, config);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a get_config right after this call already sees the new value.
        editor.apply();
    }

    public static String get_config_string(Context context, String name_config) {
        SharedPreferences pref = context.getSharedPreferences("remote_fill", Context.MODE_PRIVATE);
        // A key that has never been set returns the empty string, not null.
        return pref.getString(name_config, "");

    }

    public static void set_config_string(Context context, String name_config,String config) {
        SharedPreferences pref = context.getSharedPreferences("remote_fill", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(name_config, config);
        editor.apply();
    }
    public static void set_config_long(Context context, String name_config, Long config) {
        SharedPreferences pref = context.getSharedPreferences("remote_fill", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // config is unboxed here, so passing a null Long throws NullPointerException.
        editor.putLong(name_config, config);
        editor.apply();
    }
    public static Long get_config_long(Context context, String name_config) {
        SharedPreferences pref = context.getSharedPreferences("remote_fill", Context.MODE_PRIVATE);
        // The stored value is scaled by 1000: a stored 30 returns 30000, and a missing key returns
        // 0.
        return   1000* pref.getLong(name_config, 0);
    }

    public static Long getRemoteConfigLong(String key) {

        // Reads the singleton's activated values, not the preference file; Firebase returns 0 for
        // an unknown key, and the result is boxed into a Long.
        return FirebaseRemoteConfig.getInstance().getLong(key);
    }

}
