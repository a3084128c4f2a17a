package com.jalvivan.libbasecoreui.viewmodel.data

/**
 * 其他状态码
 */
class OtherCodeData
