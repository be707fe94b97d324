/*
 * Holds one public, mutable static string value shared across the app.
 */
package com.sysafen.docx.word.reader.util;

public class AdsConfig {

    public static String native_language = "ca-app-pub-3940256099942544/2247696110";
}
