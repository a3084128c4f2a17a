package com.jalvivan.libbasecoreui.viewmodel.data

/**
 * 加载框状态：1001 显示，1002 隐藏
 */
data class LoadingData(var status: Int, var loadingTips: String = "")
