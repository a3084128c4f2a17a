package com.jalvivan.libbasecoreui.viewmodel.data

/**
 * 提示文字
 */
data class ToastData(var msg: String)
