package com.jalvivan.module_home.bean

import android.graphics.drawable.Drawable

/**
 * 首页选择功能BEAN
 */
data class FunctionBean(
    val colorBg: Drawable?,
    val cover: Drawable?,
    val title: String,
    var views: Int
)
