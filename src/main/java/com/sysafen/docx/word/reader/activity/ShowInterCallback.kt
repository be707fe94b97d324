/*
 * Interstitial callback that runs nextAction on onNextAction and calls open() on
 * MainActivity.variableWaitState once the ad closes.
 */
package com.sysafen.docx.word.reader.activity

import com.amazic.ads.callback.InterCallback

class ShowInterCallback(
    private val nextAction: () -> Unit,
    private val activity: MainActivity
): InterCallback() {
    override fun onNextAction() {
        super.onNextAction()
        nextAction.invoke()
    }

    override fun onAdClosed() {
        super.onAdClosed()
        activity.variableWaitState.open()
    }
}
