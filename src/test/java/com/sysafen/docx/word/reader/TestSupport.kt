/*
 * Setup helpers shared by the Robolectric tests. storageAccess prepares shared storage and the
 * all-files permission, tasksInline changes how AsyncTask work runs, and idle drains the paused
 * main looper.
 */
package com.sysafen.docx.word.reader

import android.app.AppOpsManager
import android.app.Application
import android.os.Environment
import android.os.Looper
import android.os.Process
import androidx.core.content.FileProvider
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowPausedAsyncTask
import java.io.File
import java.time.Duration

/** What the host gives the app in tests: shared storage, storage access, and time passing. */
object TestSupport {
    /**
     * A getter, so each access returns the current test's application rather than one captured
     * during an earlier test.
     */
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Mounts shared storage and sets all-files access (API 30+) as the user left it. */
    fun storageAccess(granted: Boolean): File {
        // FileProvider caches its roots statically; every test has its own storage folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val root = ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().path)
        // The app's package is registered for this process's uid, the same uid and package pair
        // the mode below is set for.
        shadowOf(app.packageManager).setPackagesForUid(Process.myUid(), app.packageName)
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName,
            if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
        )
        // Returns the external storage root, created if missing; tests put their source files
        // under it.
        return Environment.getExternalStorageDirectory().also { it.mkdirs() }
    }

    /** Runs AsyncTask work on the calling thread; results still arrive through the main looper. */
    fun tasksInline() = ShadowPausedAsyncTask.overrideExecutor(Runnable::run)

    /**
     * With the default of 0 seconds only tasks already due run and the clock stays put; a larger
     * value advances time and runs delayed tasks due by then.
     */
    fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
}
