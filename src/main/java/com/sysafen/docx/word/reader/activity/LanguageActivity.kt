/*
 * Settings list of SystemUtil.languageCodes with the saved code marked. A tap applies the language
 * at once, with no confirm step, and rebuilds the app from MainActivity.
 */
package com.sysafen.docx.word.reader.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysafen.docx.word.reader.adapter.LanguageAdapter
import com.sysafen.docx.word.reader.databinding.ActivityLanguageBinding
import com.sysafen.docx.word.reader.interf.IClickItemLanguage
import com.sysafen.docx.word.reader.util.SystemUtil

/**
 * Language setting from the more tab. A tap saves and applies the language and restarts the home
 * screen in it; back leaves without a change.
 */
class LanguageActivity : BaseActivity() {

    private lateinit var binding: ActivityLanguageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and the inflate, so this screen's own strings already come
        // out in the saved language.
        SystemUtil.setLocale(this)
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter gets the saved code to mark and calls changeLanguage on every tap. A tap on
        // the row that is already marked still restarts the app.
        binding.recyclerView.adapter = LanguageAdapter(
            SystemUtil.languageCodes,
            SystemUtil.getPreLanguage(this),
            IClickItemLanguage { changeLanguage(it) }
        )

        binding.btnBack.setOnClickListener { finish() }
    }

    private fun changeLanguage(code: String) {
        // Saving must come first, because setLocale reads the language back from preferences, not
        // from the code passed here.
        SystemUtil.saveLocale(this, code)
        SystemUtil.setLocale(this)
        // A fresh task drops the old home screen, so the new one is built in the new language.
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }
}
