package com.jalvivan.libbasecoreui.constants

import com.jalvivan.lib_ad.AdShowUtils
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.MmkvUtils

/**
 * 是否展示广告：广告SDK已初始化、非会员、且未关闭"去广告"提示条
 */
fun isShowAd(): Boolean = AdShowUtils.getInstance().isInit && !UserInfoUtils.getInstance().isVip && MmkvUtils.get("KEY_IS_SHOW_AD", true)
