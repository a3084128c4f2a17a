/*
 * Empty-list guards that log an error before returning a fallback.
 */
package com.jalvivan.libbasecoreui.mvvm.extensions

import com.jalvivan.libbasecoreui.mvvm.utils.LogUtils

//List扩展类
/**
 * List为空提示
 */
fun <T> List<T>.getData(): List<T> {
    return if (this.isEmpty()){
        LogUtils.e("返回List为空！")
        ArrayList<T>()
    } else{
        this
    }
}

/**
 * Returns null only for an empty list; otherwise the position must be in range or the list throws.
 */
fun <T> List<T>.getNoNull(position: Int): T? {
    return if (this.isEmpty()){
        LogUtils.e("返回List为空！")
        null
    } else{
        this[position]
    }
}
