/*
 * Displays a web page with a title chosen by the caller; start packs the title and URL into the
 * Intent, and initData reads them back.
 */
package com.jalvivan.libbasecoreui.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvivan.libbasecoreui.databinding.LayoutActivityWebBinding
import com.jalvivan.libbasecoreui.mvvm.BaseSimpleActivity

/**
 * 带标题的网页
 */
class PrivacyV3WebActivity : BaseSimpleActivity<LayoutActivityWebBinding>() {

    override val binding: LayoutActivityWebBinding by lazy { LayoutActivityWebBinding.inflate(layoutInflater) }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener { finish() }
    }

    override fun initData() {
        binding.tvTitle.text = intent.getStringExtra(TITLE)
        // Without a URL extra, the elvis return leaves initData early, so the title shows over an
        // empty web view.
        binding.webView.loadUrl(intent.getStringExtra(URL) ?: return)
    }

    companion object {
        private const val TITLE = "title"
        private const val URL = "url"

        @JvmStatic
        fun start(context: Context?, title: String, url: String) {
            // A null context makes start do nothing.
            context?.startActivity(Intent(context, PrivacyV3WebActivity::class.java).putExtra(TITLE, title).putExtra(URL, url))
        }
    }
}
