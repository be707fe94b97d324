/*
 * Walks the start screens in the order a user meets them. A launch shows the splash, then the
 * first-run language screen, then the tutorial, then the permission screen or home. start() builds
 * an activity, runs setup() and drains the looper. assertWentTo() takes the next started intent,
 * checks its target and that the screen closed itself, and returns the intent so the next screen
 * can be built from it. Remote-config defaults, SharedPreferences flags and storage access set up
 * each branch.
 */
package com.sysafen.docx.word.reader.start

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sysafen.docx.word.reader.R
import com.sysafen.docx.word.reader.TestSupport
import com.sysafen.docx.word.reader.activity.LanguageStartActivity
import com.sysafen.docx.word.reader.activity.MainActivity
import com.sysafen.docx.word.reader.activity.PermissionActivity
import com.sysafen.docx.word.reader.activity.SplashActivity
import com.sysafen.docx.word.reader.activity.TutorialActivity
import com.sysafen.docx.word.reader.dialog.WarningPerDialog
import com.sysafen.docx.word.reader.remote_config.SharePrefRemote
import com.sysafen.docx.word.reader.util.AdsUtils
import com.sysafen.docx.word.reader.util.SystemUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

/** The start flow as the user meets it: splash, first-run language, onboarding, permission screen. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {

    private val app get() = TestSupport.app

    private fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get().also { TestSupport.idle() }

    /** The screen [from] went on to (and that it closed itself), or fails. */
    private fun assertWentTo(from: Activity, type: Class<*>): Intent {
        val next = shadowOf(from).nextStartedActivity
        assertEquals(type.name, next?.component?.className)
        // Every step in the flow closes the screen it leaves.
        assertTrue(from.isFinishing)
        return next
    }

    @Test
    fun launcherShowsSplashThenCopiesRemoteConfigAndOpensLanguageScreen() {
        // These defaults stand in for fetched values; the splash copies them into SharePrefRemote.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(SharePrefRemote.native_language to false,
            SharePrefRemote.interval_between_interstitial to 25, SharePrefRemote.interval_interstitial_from_start to 20))
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = start(SplashActivity::class.java, launch)
        TestSupport.idle(2)
        // After two seconds the splash is still showing.
        assertNull(shadowOf(splash).nextStartedActivity)

        TestSupport.idle(1)
        // By the third second the values are copied over. The long was given as 25 and is read
        // back as 25_000, so it is stored in seconds and read in milliseconds.
        assertFalse(SharePrefRemote.get_config(app, SharePrefRemote.native_language))
        assertEquals(25_000L, SharePrefRemote.get_config_long(app, SharePrefRemote.interval_between_interstitial))
        assertWentTo(splash, LanguageStartActivity::class.java)

        // A later launch whose fetch activates nothing new still applies the active values.
        AdsUtils.DURATION_TO_FIRST_INTER_AD = 15_000L
        start(SplashActivity::class.java, launch)
        TestSupport.idle(3)
        // From interval_interstitial_from_start 20, times 1000: the later launch applies the
        // active value even though its fetch brought nothing new.
        assertEquals(20_000L, AdsUtils.DURATION_TO_FIRST_INTER_AD)
    }

    @Test
    fun choosingSecondLanguageShowsTutorialInIt() {
        val screen = start(LanguageStartActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // The language screen offers four languages, and row 1 is French.
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals("Français", row(list, 1).findViewById<TextView>(R.id.tvLang).text.toString())

        row(list, 1).performClick()
        TestSupport.idle()
        // Only the tapped row is checked.
        assertEquals(listOf(false, true, false, false), (0..3).map { row(list, it).findViewById<RadioButton>(R.id.rdbCheck).isChecked })
        screen.findViewById<View>(R.id.btn_done).performClick()

        // Done saves "fr" and moves on to the tutorial.
        assertEquals("fr", SystemUtil.getPreLanguage(app))
        val tutorial = start(TutorialActivity::class.java, assertWentTo(screen, TutorialActivity::class.java))
        val (english, french) = listOf(Locale.ENGLISH, Locale.FRENCH).map {
            // The same string resolved in both locales; they differ, so the check below shows the
            // tutorial really uses French.
            app.createConfigurationContext(Configuration().apply { setLocale(it) }).getString(R.string.next)
        }
        assertNotEquals(english, french)
        assertEquals(french, tutorial.findViewById<TextView>(R.id.btnNext).text.toString())
    }

    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun tutorialLastNextOpensPermissionOnFirstRunElseHome() {
        // Two next taps turn to pages 1 and 2 without leaving. The third tap leaves the tutorial,
        // and the caller checks where it went.
        fun finish(): TutorialActivity {
            val tutorial = start(TutorialActivity::class.java)
            val pager = tutorial.findViewById<ViewPager2>(R.id.viewPager)
            for (page in 1..2) {
                tutorial.findViewById<TextView>(R.id.btnNext).performClick()
                assertEquals(page, pager.currentItem)
                assertNull(shadowOf(tutorial).nextStartedActivity)
            }
            tutorial.findViewById<TextView>(R.id.btnNext).performClick()
            return tutorial
        }
        // On a first run, finishing the tutorial leads to the permission screen.
        assertWentTo(finish(), PermissionActivity::class.java)

        // Once "openPer" is stored in the MY_PRE preferences, finishing the tutorial leads to home
        // instead.
        app.getSharedPreferences("MY_PRE", Activity.MODE_PRIVATE).edit().putBoolean("openPer", true).apply()
        assertWentTo(finish(), MainActivity::class.java)
    }

    @Test
    fun permissionScreenStartsHomeWithAccessElseWarns() {
        TestSupport.storageAccess(true)
        val granted = start(PermissionActivity::class.java)
        // The storage switch reflects the current access when the screen opens.
        assertTrue(granted.findViewById<CompoundButton>(R.id.switch_storage).isChecked)
        granted.findViewById<TextView>(R.id.tv_start).performClick()
        assertWentTo(granted, MainActivity::class.java)

        TestSupport.storageAccess(false)
        val missing = start(PermissionActivity::class.java)
        assertFalse(missing.findViewById<CompoundButton>(R.id.switch_storage).isChecked)
        missing.findViewById<TextView>(R.id.tv_start).performClick()
        // Without access, start stays on the screen and shows the WarningPerDialog instead.
        assertNull(shadowOf(missing).nextStartedActivity)
        val warning = ShadowDialog.getLatestDialog() as WarningPerDialog
        assertTrue(warning.isShowing)
        // "Later" closes the warning and goes home without access.
        warning.findViewById<View>(R.id.btn_grant_per_later).performClick()
        assertFalse(warning.isShowing)
        assertWentTo(missing, MainActivity::class.java)
    }
}
