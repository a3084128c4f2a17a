package com.jalvivan.libbasecoreui.mvvm.model

import android.graphics.drawable.Drawable

/**
 * 底部导航的一个tab：标题，未选中和选中时的图标
 */
data class TabModel(
    val title: String,
    val normalIcon: Drawable?,
    val selectedIcon: Drawable?
)
