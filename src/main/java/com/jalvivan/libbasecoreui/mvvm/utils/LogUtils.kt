/*
 * Every log method takes content and an optional tag but has an empty body, so calls produce no
 * output.
 */
package com.jalvivan.libbasecoreui.mvvm.utils

object LogUtils {

    private const val TAG = "LogUtils"

    // 日志输出已关闭，以下方法均不输出内容
    fun e(content: String, tag: String = TAG) {
    }

    fun d(content: String, tag: String = TAG) {
    }

    fun i(content: String, tag: String = TAG) {
    }

    fun v(content: String, tag: String = TAG) {
    }

    fun w(content: String, tag: String = TAG) {
    }

}
