/*
 * Pins the rules beneath the start flow. SharePrefRemote's defaults and its
 * seconds-to-milliseconds longs are checked first. AdsUtils.showInter must run the caller's next
 * step exactly once, and go through the ads' show only when the flag is on and the time from app
 * open has passed. The splash's exits cover no incoming uri and a splash that is not the task
 * root. The permission screen's switch and warning both open the settings, and the switch state is
 * reread on return.
 */
package com.sysafen.docx.word.reader.start

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import com.amazic.ads.callback.InterCallback
import com.amazic.ads.service.AdmobApi
import com.amazic.ads.util.AdsConsentManager
import com.sysafen.docx.word.reader.R
import com.sysafen.docx.word.reader.TestSupport
import com.sysafen.docx.word.reader.activity.LanguageStartActivity
import com.sysafen.docx.word.reader.activity.PermissionActivity
import com.sysafen.docx.word.reader.activity.SplashActivity
import com.sysafen.docx.word.reader.dialog.WarningPerDialog
import com.sysafen.docx.word.reader.remote_config.SharePrefRemote
import com.sysafen.docx.word.reader.util.AdsUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The rules the start flow rests on: remote flags, the interstitial step, the splash's exits. */
@RunWith(RobolectricTestRunner::class)
class StartRulesTest {

    private val app get() = TestSupport.app

    @Test
    fun remoteFlagsReadTrueUntilStoredExceptStyleScreenAndLongsInSeconds() {
        // An unstored flag reads true, except "style_screen", which reads false until set.
        assertTrue(SharePrefRemote.get_config(app, SharePrefRemote.inter_intro))
        assertFalse(SharePrefRemote.get_config(app, "style_screen"))
        SharePrefRemote.set_config(app, SharePrefRemote.inter_intro, false)
        assertFalse(SharePrefRemote.get_config(app, SharePrefRemote.inter_intro))

        // An unstored long reads 0; storing 30 reads back 30_000.
        assertEquals(0L, SharePrefRemote.get_config_long(app, SharePrefRemote.interval_between_interstitial))
        SharePrefRemote.set_config_long(app, SharePrefRemote.interval_between_interstitial, 30L)
        assertEquals(30_000L, SharePrefRemote.get_config_long(app, SharePrefRemote.interval_between_interstitial))
    }

    @Test
    fun showInterCallsNextOnceOnEveryBranchAndShowsOnlyWhenAllowedAndDue() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Consent is requested, with an empty callback, before any showInter call.
        AdsConsentManager(activity).requestUMP { }
        val key = SharePrefRemote.inter_home
        /** How often the caller's next step ran, and whether it came through the ads' show. */
        fun show(): List<Boolean> {
            val calls = mutableListOf<Boolean>()
            AdsUtils.showInter(activity, key, object : InterCallback() {
                override fun onNextAction() {
                    // Records one entry per onNextAction call: true when the call came from inside
                    // the ads library's showInterAll, false when showInter called it directly.
                    calls += Thread.currentThread().stackTrace.any {
                        it.className == AdmobApi::class.java.name && it.methodName == "showInterAll"
                    }
                }
            })
            return calls
        }
        AdsUtils.DURATION_TO_FIRST_INTER_AD = 15_000L
        // App opened 20 s ago against a 15 s first-ad delay, so an ad would be due.
        AdsUtils.openAppTime = System.currentTimeMillis() - 20_000L
        SharePrefRemote.set_config(activity, key, false)
        // With the flag off, next runs once and directly.
        assertEquals(listOf(false), show())

        SharePrefRemote.set_config(activity, key, true)
        // Flag on and due: next runs once, through showInterAll.
        assertEquals(listOf(true), show())

        AdsUtils.openAppTime = System.currentTimeMillis() - 5_000L
        // Only 5 s since open, which is under 15 s, so next runs directly even with the flag on.
        assertEquals(listOf(false), show())
    }

    @Test
    fun splashWithoutUriOpensLanguageScreenAndFinishesUnlessAppAlreadyRuns() {
        repeat(2) { // the second start activates no new remote values
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            // Three seconds let the splash reach its exit.
            TestSupport.idle(3)
            assertEquals(LanguageStartActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
            assertTrue(splash.isFinishing)
        }

        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val controller = Robolectric.buildActivity(SplashActivity::class.java, launch)
        // Set before setup(), so the splash sees that it is not the task root while it is created.
        // It then closes without starting anything.
        shadowOf(controller.get()).setIsTaskRoot(false)
        val resumed = controller.setup().get()
        TestSupport.idle(3)
        assertTrue(resumed.isFinishing)
        assertNull(shadowOf(resumed).nextStartedActivity)
    }

    @Test
    fun accessIsAskedFromSwitchAndWarningAndShownOnReturn() {
        TestSupport.storageAccess(false)
        val controller = Robolectric.buildActivity(PermissionActivity::class.java).setup()
        val screen = controller.get()
        fun assertAsked() {
            val ask = shadowOf(screen).nextStartedActivity
            // The access request is the all-files settings screen for this app's package.
            assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, ask?.action)
            assertEquals("package:" + app.packageName, ask.dataString)
        }
        val switch = screen.findViewById<CompoundButton>(R.id.switch_storage)
        // Turning the switch on asks for access.
        switch.isChecked = true
        assertAsked()
        screen.findViewById<View>(R.id.tv_start).performClick()
        val warning = ShadowDialog.getLatestDialog() as WarningPerDialog
        // The warning's allow button asks again and closes the warning, while the screen stays
        // open.
        warning.findViewById<View>(R.id.btn_allow).performClick()
        assertAsked()
        assertFalse(warning.isShowing || screen.isFinishing)

        TestSupport.storageAccess(true)
        // Pause and resume reread the access, and the switch turns on.
        controller.pause().resume()
        assertTrue(switch.isChecked)
        switch.isChecked = false
        // Once access is held, unchecking is undone and nothing is started.
        assertTrue(switch.isChecked)
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
