/*
 * Forwards a named analytics event to the ads library's logger, with an empty Bundle when no
 * parameters are given.
 */
package com.sysafen.docx.word.reader.util

import android.content.Context
import android.os.Bundle
import com.amazic.ads.event.AdmobEvent

object EventLogger {
    fun logEvent(context: Context, nameEvent: String, params: Bundle = Bundle()) {
        AdmobEvent.logEvent(context, nameEvent, params)
    }
}
