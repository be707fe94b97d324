/*
 * Runs when a file from MainActivity's list is chosen. It bumps Constant.checkShowRate, records
 * url as recent, refreshes the file count and clears the search box, then opens a viewer picked by
 * the suffix of name. PDFs go to PDFViewerActivity; Word, Excel, slide and text files go to
 * OfficeViewerActivity, each with url as the extra.
 */
package com.sysafen.docx.word.reader.activity

import android.content.Intent
import com.sysafen.docx.word.reader.util.Constant
import com.sysafen.docx.word.reader.util.Utils

/**
 * As a () -> Unit it can be passed wherever a plain action is expected, such as
 * ShowInterCallback's nextAction.
 */
class OnItemClickAction (
    private val url: String,
    private val activity: MainActivity,
    private val name: String
): ()-> Unit{
    override fun invoke() {
        Constant.checkShowRate++
        Utils.setFileRecent(url, activity)
        activity.updateCountFile()
        activity.binding.edtSearch.setText("")
        // Suffix checks are case-sensitive and use name, not url. "A.PDF" or any unlisted name
        // opens nothing, though the steps above still ran.
        if (name.endsWith(".pdf")) {
            Intent(activity, PDFViewerActivity::class.java).apply {
                putExtra(Constant.URL, url)
                activity.startActivityWithDefaultRequestCode(this)
            }

        } else if (name.endsWith(".doc") || name.endsWith(".docx")) {
            Intent(activity, OfficeViewerActivity::class.java).apply {
                putExtra(Constant.URL, url)
                activity.startActivityWithDefaultRequestCode(this)
            }

        } else if (name.endsWith(".xlsx") || name.endsWith(".xls")) {
            Intent(activity, OfficeViewerActivity::class.java).apply {
                putExtra(Constant.URL, url)
                activity.startActivityWithDefaultRequestCode(this)
            }

        } else if (name.endsWith(".pptx") || name.endsWith(".ppt")) {
            Intent(activity, OfficeViewerActivity::class.java).apply {
                putExtra(Constant.URL, url)
                activity.startActivityWithDefaultRequestCode(this)
            }

        } else if (name.endsWith(".txt")) {
            Intent(activity, OfficeViewerActivity::class.java).apply {
                putExtra(Constant.URL, url)
                activity.startActivityWithDefaultRequestCode(this)
            }

        }
    }
}
