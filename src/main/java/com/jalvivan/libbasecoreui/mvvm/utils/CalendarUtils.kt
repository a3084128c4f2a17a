package com.jalvivan.libbasecoreui.mvvm.utils

import java.util.Calendar

/**
 * @Description : 日历相关方法
 */
object CalendarUtils {

    /**
     * 今年(nextYear 为 true 时明年)的1月1日，格式 yyyy-MM-dd
     */
    fun getYeasTimestamp(nextYear: Boolean): String {
        val year = Calendar.getInstance().get(Calendar.YEAR) + if (nextYear) 1 else 0
        return "$year-01-01"
    }
}
