/*
 * Sends named click events to Umeng analytics from an Activity or a Fragment.
 */
package com.jalvivan.libbasecoreui.mvvm.utils

import android.app.Activity

import androidx.fragment.app.Fragment

import com.umeng.analytics.MobclickAgent

/**
 * 统计分析Utils
 * 用于友盟第三方统计
 */
object ReportUtils {

    /**
     * Activity中使用
     */
    fun report(activity: Activity, eventName: String) {
        // Each event carries one attribute, the simple class name of the reporting page.
        MobclickAgent.onEventObject(activity, eventName, mapOf("class_click_type" to activity::class.simpleName))
    }

    /**
     * Fragment中使用
     */
    fun report(activity: Fragment, eventName: String) {
        MobclickAgent.onEventObject(activity.context, eventName, mapOf("class_click_type" to activity::class.simpleName))
    }



}
