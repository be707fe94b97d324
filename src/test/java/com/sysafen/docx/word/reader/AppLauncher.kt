/*
 * Walks the app's own navigation from launch. Each round advances the paused main looper by ten
 * seconds, takes the intent the current activity started, and builds that activity from it, until
 * a round starts nothing. The last activity's decor view is then read for visible text and drawn
 * into a bitmap.
 */
package com.sysafen.docx.word.reader

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sysafen.docx.word.reader.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The app's start under Robolectric (the host here): launches SplashActivity as the launcher
 * does, lets the app's timers and callbacks run, follows every activity the app starts, then
 * prints the screen it ends on and saves it as target/screen.png where native graphics run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun start() {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        println("started ${activity.javaClass.simpleName}")
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            // A round that starts no activity ends the walk, and the activity built last is the
            // screen reported.
            val next = shadowOf(activity).nextStartedActivity ?: break
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            // setup() runs create, start, resume and makes the window visible, so the next round's
            // timers belong to this activity.
            activity = Robolectric.buildActivity(type, next).setup().get()
            println("started ${activity.javaClass.simpleName}")
        }
        val root = activity.window.decorView
        println("screen: ${activity.javaClass.simpleName}")
        texts(root).forEach { println("  $it") }
        try {
            // A view that was never laid out reports zero size, which createBitmap rejects;
            // coerceAtLeast(1) turns that into a 1 by 1 image.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            FileOutputStream(File("target/screen.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("saved target/screen.png")
        } catch (e: Throwable) {
            println("no PNG: native graphics unavailable here (${e.javaClass.simpleName})")
        }
    }

    /**
     * Goes depth-first in child order; an invisible or gone view hides its whole subtree, and
     * TextView subclasses such as Button count as text.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
