/*
 * Static helpers that store app counters and flags in Android SharedPreferences. The counters
 * "counts" and "first" and the flag "rated" live in the private file "dataWord", while the flag
 * "open" lives in a separate file "data". Each getter returns 0 or false when its key is absent.
 * Each writer uses apply, so the new value is visible in memory at once and reaches disk
 * asynchronously.
 */
package com.sysafen.docx.word.reader.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharePrefUtils {
    /**
     * Stays null until init runs; none of the methods below read it.
     */
    private static SharedPreferences mSharePref = null;

    /**
     * Only the first call assigns; later calls keep the instance built from the first context.
     */
    public static void init(Context mContext) {
        if (mSharePref == null) {
            mSharePref = PreferenceManager.getDefaultSharedPreferences(mContext);

        }
    }

    public static int getCountOpenApp(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("dataWord", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("counts", 0);
    }

    /**
     * Reads the stored value and writes it back plus one; an absent key reads as 0, so the first
     * call stores 1.
     */
    public static void increaseCountOpenApp(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("dataWord", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int count = sharedPreferences.getInt("counts", 0);
        count++;
        editor.putInt("counts", count);
        editor.apply();
    }

    public static int getCountOpenFirstHelp(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("dataWord", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("first", 0);
    }

    /**
     * Same read-increment-write as the open counter, but under the key "first".
     */
    public static void increaseCountFirstHelp(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("dataWord", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int count = sharedPreferences.getInt("first", 0);
        count++;
        editor.putInt("first", count);
        editor.apply();
    }

    public static boolean isRated(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("dataWord", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("rated", false);
    }

    /**
     * No method here writes false, so once applied, isRated keeps returning true.
     */
    public static void forceRated(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("dataWord", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("rated", true);
        editor.apply();
    }

    /**
     * Writes to the file "data", not "dataWord", so only isOpenWith sees this flag.
     */
    public static void forceOpenWith(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("open", true);
        editor.apply();
    }

    public static boolean isOpenWith(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("open", false);
    }

}
