/*
 * Shows one of four texts chosen by the ProtocolType passed to start. The type selects a title and
 * a body string resource. The body is formatted with the app name, the company name and
 * appBeiAnHao, then loaded into the web view as HTML.
 */
package com.jalvivan.libbasecoreui.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvivan.libbasecoreui.R
import com.jalvivan.libbasecoreui.constants.appBeiAnHao
import com.jalvivan.libbasecoreui.databinding.LayoutActivityWebBinding
import com.jalvivan.libbasecoreui.mvvm.BaseSimpleActivity
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils.ProtocolType

/**
 * 隐私政策、用户协议、购买协议、备案信息页面：文中的应用名称与公司名称取自 PrivacyConstantsUtils
 */
class PrivacyWebActivity : BaseSimpleActivity<LayoutActivityWebBinding>() {

    override val binding: LayoutActivityWebBinding by lazy { LayoutActivityWebBinding.inflate(layoutInflater) }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener { finish() }
    }

    override fun initData() {
        // A missing extra, or one that is not a ProtocolType, falls back to PRIVACY.
        val type = intent.getSerializableExtra(TYPE) as? ProtocolType ?: ProtocolType.PRIVACY
        // Used as an expression, this when must cover every ProtocolType, so adding a type means
        // adding a resource pair here.
        val (title, body) = when (type) {
            ProtocolType.PRIVACY -> R.string.privacy_policy_title to R.string.privacy_policy_text
            ProtocolType.USER_PROTOCOL -> R.string.user_protocol_title to R.string.user_protocol_text
            ProtocolType.BUY_PROTOCOL -> R.string.buy_protocol_title to R.string.buy_protocol_text
            ProtocolType.BEI_AN -> R.string.bei_an_title to R.string.bei_an_text
        }
        binding.tvTitle.setText(title)
        // The body's placeholders take these by position: first the app name, then the company
        // name, then appBeiAnHao.
        val html = getString(body, PrivacyConstantsUtils.appName, PrivacyConstantsUtils.companyName, appBeiAnHao)
        binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }

    companion object {
        private const val TYPE = "type"

        @JvmStatic
        fun start(context: Context?, type: ProtocolType) {
            context?.startActivity(Intent(context, PrivacyWebActivity::class.java).putExtra(TYPE, type))
        }
    }
}
