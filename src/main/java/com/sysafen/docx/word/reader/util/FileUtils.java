/*
 * Strips the last extension from a file name; the Context passed to the constructor is not kept.
 */
package com.sysafen.docx.word.reader.util;

import android.content.Context;

public class FileUtils {

    /**
     * Constructor; the context is taken as callers pass it, stripping a name needs none.
     *
     * @param context application's context.
     */
    public FileUtils(Context context) {
        super();
    }

    /**
     * Drops the last extension: "report.final.docx" gives "report.final"; a name without a dot is
     * returned unchanged.
     *
     * @param name the file name
     */
    public String stripExtension(String name) {
        int index = name.lastIndexOf('.');
        // A dot in a folder part counts too: "dir.v2/notes" has its last dot at 3 and gives "dir".
        if (index == -1) return name;
        return name.substring(0, index);
    }
}
