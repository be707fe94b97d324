/*
 * Holds app-wide flags and fixed values, and shares a file through the system chooser. The
 * checkResume flags and checkShowRate are mutable globals. shareFile turns the file into a content
 * URI from the app's FileProvider and starts the chooser only if the file exists.
 */
package com.sysafen.docx.word.reader.util

import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File

object Constant {
    var checkResumeShare = false
    var checkResumeRate = false
    var checkResumeFeedback = false
    var checkResumeMoreApp = false
    var checkResumePolicy = false

    const val REQUEST_CODE_NEW_ACTIVITY = 5443
    const val START = "SPLASH"
    var checkShowRate = 0

    const val linkPolicy =
        "https://policy.example/privacy-policy.html"

    const val email = "feedback@mail.example"
    const val subject = "Feedback to WordReader"
    const val URL = "url"
    fun shareFile(context: Context?, file: File) {
        val intent = Intent(Intent.ACTION_SEND)
        // The MIME type follows the file's extension.
        intent.type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "*/*"
        val uri =
            FileProvider.getUriForFile(context!!, context.packageName + ".provider", file)
        if (file.exists()) {
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...");
            intent.putExtra(Intent.EXTRA_TEXT, "Sharing File...");
            // NEW_TASK lets a context that is not an Activity start the chooser.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(Intent.createChooser(intent, "Share File"));
        }
    }

}
