package com.jalvivan.libbasecoreui.constants

/**
 * 是否展示广告(属性形式)，同 isShowAd()
 */
val isShowAd: Boolean
    get() = isShowAd()
