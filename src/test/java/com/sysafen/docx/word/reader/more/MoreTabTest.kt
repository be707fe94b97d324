/*
 * Opens MainActivity on its more tab before each test, then taps each settings row and checks what
 * it starts. Started intents are read with started(), which returns null once none are left.
 * target() unwraps the intent inside a chooser. The policy and language screens are built from the
 * intents the home screen started, and then driven in turn.
 */
package com.sysafen.docx.word.reader.more

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.sysafen.docx.word.reader.R
import com.sysafen.docx.word.reader.TestSupport
import com.sysafen.docx.word.reader.activity.LanguageActivity
import com.sysafen.docx.word.reader.activity.MainActivity
import com.sysafen.docx.word.reader.activity.PolicyActivity
import com.sysafen.docx.word.reader.util.Constant
import com.sysafen.docx.word.reader.util.SystemUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The home screen's more tab, each row tapped as the user does. */
@RunWith(RobolectricTestRunner::class)
class MoreTabTest {
    private lateinit var main: MainActivity

    @Before
    fun openMoreTab() {
        // Resets the shared companion flags and makes tasks run inline, so the home screen builds
        // the same way in every test before the more tab is clicked.
        MainActivity.menuClick = 1
        MainActivity.reloadFile = false
        TestSupport.storageAccess(true)
        TestSupport.tasksInline()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomNavMain.llMore.performClick()
    }

    private fun started(): Intent? = shadowOf(main).nextStartedActivity

    /**
     * Unwraps the intent inside a chooser; it fails when there is none.
     */
    private fun Intent.target(): Intent = getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!

    @Test
    fun share_sendsStoreLinkInChooser_secondTapWithinOneSecondIgnored() {
        val row = main.binding.inSetting.llShare
        TestSupport.idle(1) // a device is up for more than the 1 s window before any tap
        row.performClick()
        // The second tap falls inside the one-second window, so only one chooser is started.
        row.performClick()
        val chooser = started()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("text/plain", chooser.target().type)
        // The shared text carries the store page link for the app's package.
        assertTrue(chooser.target().getStringExtra(Intent.EXTRA_TEXT)!!
            .contains("https://play.google.com/store/apps/details?id=com.sysafen.docx.word.reader"))
        assertNull(started())
        TestSupport.idle(1)
        // After another second a tap starts a new chooser again.
        row.performClick()
        assertNotNull(started())
    }

    @Test
    fun moreApps_viewsDeveloperStorePage() {
        main.binding.inSetting.llMoreAds.performClick()
        val view = started()!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        // Opens the developer's store page as a plain VIEW intent.
        assertEquals("/store/apps/developer", view.data!!.path)
    }

    @Test
    fun feedback_blankKeepsDialog_textSendsMail() {
        main.binding.inSetting.llFeedback.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val text = dialog.findViewById<EditText>(R.id.edtContent)
        val send = dialog.findViewById<View>(R.id.agree_delete)
        text.setText("  ")
        // Blank text only shows the content_blank toast: the dialog stays open and nothing is
        // started.
        send.performClick()
        assertEquals(main.getString(R.string.content_blank), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertNull(started())

        text.setText("Great reader")
        send.performClick()
        assertFalse(dialog.isShowing)
        val mail = started()!!.target()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        // The message is URL-encoded inside the mailto uri, so it is decoded before it is
        // searched.
        assertTrue(Uri.decode(mail.dataString).contains("Great reader"))
    }

    @Test
    fun privacyPolicy_loadsPolicyLink_backCloses() {
        main.binding.inSetting.llPrivacy.performClick()
        val intent = started()!!
        assertEquals(PolicyActivity::class.java.name, intent.component!!.className)
        // The policy screen is built from the exact intent the row started, and loads
        // Constant.linkPolicy in its WebView.
        val policy = Robolectric.buildActivity(PolicyActivity::class.java, intent).setup().get()
        assertEquals(Constant.linkPolicy, shadowOf(policy.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        policy.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(policy.isFinishing)
    }

    @Test
    fun language_choiceSavedAndHomeShownInIt() {
        main.binding.inSetting.llLanguage.performClick()
        val intent = started()!!
        assertEquals(LanguageActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.recyclerView)
        fun row(i: Int) = rows.findViewHolderForAdapterPosition(i)!!.itemView
        // Row 0 is checked when the screen opens.
        assertEquals(View.VISIBLE, row(0).findViewById<View>(R.id.imgCheck).visibility)

        // The position of "es" in SystemUtil.languageCodes is its row's adapter position.
        row(SystemUtil.languageCodes.indexOf("es")).performClick()
        assertEquals("es", SystemUtil.getPreLanguage(screen))
        assertTrue(screen.isFinishing)
        // Picking a language saves it, closes the screen and restarts the home screen.
        val restart = shadowOf(screen).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        val home = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        // The restarted home screen reads its resources in the saved language, as its Spanish
        // version label shows.
        assertEquals("versión 1.3.1", home.binding.inSetting.tvVersion.text.toString())
    }
}
