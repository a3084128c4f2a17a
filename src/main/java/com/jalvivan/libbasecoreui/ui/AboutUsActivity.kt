/*
 * Shows the app name and version on one screen, with a back button that closes it.
 */
package com.jalvivan.libbasecoreui.ui

import android.os.Bundle
import com.jalvivan.libbasecoreui.constants.AppConfigInfo
import com.jalvivan.libbasecoreui.databinding.ActivityAboutUsBinding
import com.jalvivan.libbasecoreui.mvvm.BaseSimpleActivity

/**
 * 关于我们
 */
class AboutUsActivity : BaseSimpleActivity<ActivityAboutUsBinding>() {

    override val binding: ActivityAboutUsBinding by lazy { ActivityAboutUsBinding.inflate(layoutInflater) }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener { finish() }
    }

    override fun initData() {
        // Two lines: the name, then the version with a V in front of it.
        binding.tvVersion.text = "${AppConfigInfo.APP_NAME}\nV${AppConfigInfo.VERSION_NAME}"
    }
}
