/*
 * First-run storage permission screen. The switch mirrors checkPermission and is refreshed in
 * onResume and after a runtime request. Switching it on while access is missing calls
 * requestPermission. From API 30 that opens the all-files access settings page; below API 30 it
 * opens the runtime dialog for read and write storage. Start goes to MainActivity once access is
 * granted; otherwise WarningPerDialog offers to ask again or to continue without access.
 */
package com.sysafen.docx.word.reader.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.amazic.ads.service.AdmobApi
import com.amazic.ads.util.AppOpenManager
import com.sysafen.docx.word.reader.R
import com.sysafen.docx.word.reader.databinding.ActivityPermissionBinding
import com.sysafen.docx.word.reader.dialog.WarningPerDialog
import com.sysafen.docx.word.reader.remote_config.SharePrefRemote
import com.sysafen.docx.word.reader.util.SystemUtil

/**
 * First-run permission screen: the switch asks for storage access and shows whether it is
 * granted; Start goes on to the home screen, through WarningPerDialog while access is missing.
 */
class PermissionActivity : BaseActivity() {

    private lateinit var binding: ActivityPermissionBinding
    /**
     * Matches only the runtime request below API 30. The settings route uses its own request code
     * and is re-checked in onResume instead.
     */
    private val REQUEST_PERMISSION = 202

    override fun onCreate(savedInstanceState: Bundle?) {
        SystemUtil.setLocale(this)
        super.onCreate(savedInstanceState)
        binding = ActivityPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Turned on while access is missing, the switch asks for it; access can't be taken back
        // here, so turning it off while granted puts it back on.
        binding.switchStorage.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (!checkPermission()) {
                    requestPermission()
                }
            } else if (checkPermission()) {
                // Setting the switch back fires this listener again with true, which finds access
                // granted and does nothing.
                binding.switchStorage.isChecked = true
            }
        }

        binding.tvStart.setOnClickListener {
            if (checkPermission()) {
                startMain()
            } else {
                showDialogWarning()
            }
        }

        loadNativeAds(
            this,
            this,
            binding.nativeAdView,
            AdmobApi.getInstance().listIDNativeAll,
            R.layout.ads_native_shimmer_intro,
            R.layout.native_small,
            SharePrefRemote.native_permission
        )
    }

    // Back from the settings screen (or any other), the switch shows the current state.
    override fun onResume() {
        super.onResume()
        // Writing isChecked fires the switch listener only when the value changes, and neither
        // value asks for anything here. True finds access granted, and false finds it missing and
        // takes no branch.
        binding.switchStorage.isChecked = checkPermission()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSION) {
            binding.switchStorage.isChecked = checkPermission()
        }
    }

    /**
     * API 30+ needs all-files access; below it both read and write storage permissions.
     */
    private fun checkPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= 30) {
            // All-files access is a special app access granted from settings, not a runtime
            // permission.
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun requestPermission() {
        if (Build.VERSION.SDK_INT >= 30) {
            AppOpenManager.getInstance()
                .disableAppResumeWithActivity(PermissionActivity::class.java)
            try {
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                // The package URI opens the access page for this app directly.
                intent.data = Uri.parse(String.format("package:%s", applicationContext.packageName))
                // This class does not override onActivityResult; onResume reads the access state
                // again when the user returns.
                startActivityForResult(intent, 2296)
            } catch (e: Exception) {
                // Fallback when the per-app settings screen cannot be opened: the general list.
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                startActivityForResult(intent, 2296)
            }
        } else {
            // Both permissions are asked in one dialog, and the result comes back to
            // onRequestPermissionsResult under REQUEST_PERMISSION.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                REQUEST_PERMISSION
            )
        }
    }

    private fun showDialogWarning() {
        // lateinit lets the listener refer to the dialog it is passed into.
        lateinit var dialog: WarningPerDialog
        dialog = WarningPerDialog(this, object : WarningPerDialog.Listener {
            override fun allow() {
                dialog.dismiss()
                requestPermission()
            }

            override fun later() {
                dialog.dismiss()
                // Later goes on to MainActivity without access.
                startMain()
            }
        })
        dialog.show()
    }

    private fun startMain() {
        startActivity(Intent(this@PermissionActivity, MainActivity::class.java))
        // finish drops this screen from the back stack, so back from MainActivity does not return
        // here.
        finish()
    }
}
