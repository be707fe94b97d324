/*
 * Shows a fixed policy page in a WebView under a title bar; the back arrow only finishes.
 */
package com.sysafen.docx.word.reader.activity

import android.os.Bundle
import android.webkit.WebViewClient
import com.sysafen.docx.word.reader.R
import com.sysafen.docx.word.reader.databinding.ActivityPolicyBinding
import com.sysafen.docx.word.reader.util.Constant
import com.sysafen.docx.word.reader.util.SystemUtil

/**
 * Shows the privacy policy page (Constant.linkPolicy) in a WebView; links open inside it.
 */
class PolicyActivity : BaseActivity() {

    private lateinit var binding: ActivityPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before inflating so the title string comes out in the saved language.
        SystemUtil.setLocale(this)
        super.onCreate(savedInstanceState)
        binding = ActivityPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvTitle.text = getString(R.string.scr_privacy_policy)
        binding.ivBack.setOnClickListener { finish() }

        binding.webview.webViewClient = WebViewClient()
        // JavaScript stays off, the WebView default, since no WebView settings are changed before
        // loading.
        binding.webview.loadUrl(Constant.linkPolicy)
    }
}
