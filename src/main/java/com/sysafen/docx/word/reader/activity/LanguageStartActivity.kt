/*
 * First-run screen where rows only record the tapped code; nothing is saved until Done. Done then
 * opens TutorialActivity and finishes, so back does not return here. A native ad loads under the
 * list unless the native_language remote flag is off.
 */
package com.sysafen.docx.word.reader.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysafen.docx.word.reader.R
import com.sysafen.docx.word.reader.adapter.LanguageStartAdapter
import com.sysafen.docx.word.reader.databinding.ActivityLanguageStartActityBinding
import com.sysafen.docx.word.reader.interf.IClickItemLanguage
import com.sysafen.docx.word.reader.remote_config.SharePrefRemote
import com.sysafen.docx.word.reader.util.AdsConfig
import com.sysafen.docx.word.reader.util.SystemUtil

/**
 * First-run language choice; Done saves and applies the tapped language and opens the tutorial.
 */
class LanguageStartActivity : BaseActivity() {

    private lateinit var binding: ActivityLanguageStartActityBinding

    // Stays null until a row is tapped, so Done keeps the current language.
    private var codeLang: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before inflating so the screen itself uses the saved language, which is "en" on
        // a first run.
        SystemUtil.setLocale(this)
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageStartActityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter =
            LanguageStartAdapter(SystemUtil.languageCodes, IClickItemLanguage { codeLang = it })

        binding.btnDone.setOnClickListener {
            // Several taps keep only the last code in codeLang.
            codeLang?.let { SystemUtil.saveLocale(this, it) }
            // Reapplied in both cases, so the next screen inflates with whatever language is now
            // saved.
            SystemUtil.setLocale(this)
            startActivity(Intent(this, TutorialActivity::class.java))
            finish()
        }

        loadNativeAds(
            this,
            this,
            binding.nativeAdView,
            arrayListOf(AdsConfig.native_language),
            R.layout.ads_native_shimmer_language,
            R.layout.native_small,
            SharePrefRemote.native_language
        )
    }
}
