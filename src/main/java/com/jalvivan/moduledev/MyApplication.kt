/*
 * Fills in the global app and privacy settings while the application process starts.
 */
package com.jalvivan.moduledev

import com.jalvivan.libbasecoreui.BaseApplication
import com.jalvivan.libbasecoreui.constants.AppConfigInfo
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils

class MyApplication : BaseApplication() {

    override fun onCreate() {
        // Runs before super.onCreate, so AppConfigInfo already holds these values while
        // BaseApplication.onCreate runs.
        initAppInfo()
        super.onCreate()
        // The privacy names are set only after the base setup has finished.
        initPrivacy()
    }

    private fun initAppInfo() {
        AppConfigInfo.APPLICATION_ID = "com.nks.NewRubiks"
        AppConfigInfo.APP_COMPANY = "示例企业"
        AppConfigInfo.APP_DEBUG = false
        AppConfigInfo.APP_NAME = "魔方一起浪"
        AppConfigInfo.CHANNEL = "yyb"
        AppConfigInfo.VERSION_CODE = 14
        AppConfigInfo.VERSION_NAME = "2.1.1"
    }

    private fun initPrivacy () {
        // 配置你的app名称
        PrivacyConstantsUtils.appName = "魔方一起浪"
        // 配置你的公司名称
        PrivacyConstantsUtils.companyName = "示例企业"
    }
}
