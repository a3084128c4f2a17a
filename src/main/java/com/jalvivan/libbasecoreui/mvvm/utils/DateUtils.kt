/*
 * Converts between date strings and epoch-millisecond timestamps with SimpleDateFormat, and turns
 * the gap between the current clock and a timestamp into day, week or minute counts with a suffix.
 * Differences are taken in whole seconds or milliseconds and cut down by integer division, so
 * partial days or weeks are dropped. The year-distance helpers pass CalendarUtils output through
 * date2TimeStamp before the same day arithmetic.
 */
package com.jalvivan.libbasecoreui.mvvm.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * @Description : 时间相关方法
 */
object DateUtils {

    /**
     * SECOND is milliseconds per second, while MINUTE, HOURS and DAY are counts of seconds, so
     * millisecond values are divided by SECOND first.
     */
    const val SECOND = 1000L
    const val MINUTE = 60
    const val HOURS = 60 * 60
    const val DAY = 24 * 60 * 60
    const val YEAR_MOUNT_DAY = "yyyy-MM-dd"
    const val YEAR_MOUNT_DAY_HOUR_MIN_SECOND = "yyyy-MM-dd hh:mm:ss"

    /**
     * 将时间转换为时间戳
     */
    fun date2TimeStamp(date: String?, format: String? = "yyyy-MM-dd") = try {
        val sdf = SimpleDateFormat(format, Locale.SIMPLIFIED_CHINESE)
        sdf.parse(date).time
    } catch (e: Exception) {
        // Any exception, such as an unparseable or null date, is printed and yields 0L, so
        // judgeTime then reports the time as already past.
        e.printStackTrace()
        0L
    }

    /**
     * 将时间戳转为时间
     */
    fun timeStamp2Date(time: Long, format: String? = "yyyy-MM-dd"): String {
        val sdf = SimpleDateFormat(format, Locale.SIMPLIFIED_CHINESE)
        return sdf.format(Date(time))
    }

    /**
     * 时间相减得到天数
     */
    fun formatDateDifference(
        timestamp: Long,
        prefix: String = "",
        postfix: String = "后"
    ): String {
        // Both sides become whole seconds before dividing by DAY, truncating toward zero: a
        // timestamp 36 hours ahead gives 129600 / 86400 = 1, so "1天后".
        val between = (timestamp / SECOND - System.currentTimeMillis() / SECOND) / DAY
        return String.format(prefix + "%s天" + postfix, between)
    }

    /**
     * 计算当前时间与给定时间之间的分钟数
     */
    fun calculateMinuteDifference(timestamp: Long) = (timestamp - System.currentTimeMillis()) / SECOND / MINUTE

    /**
     * 判断当前时间和传过来的时间大小
     */
    fun judgeTime(time: String): Boolean {
        // 是否过期
        return date2TimeStamp(time,"yyyy-MM-dd HH:mm:ss") <= System.currentTimeMillis()
    }

    /**
     * 计算当当前时间与跨年时间时间还有多少天
     */
    fun calculateDistanceYeas(postfix: String = "天"): String {
        val timestamp = date2TimeStamp(CalendarUtils.getYeasTimestamp(true).toString())
        val between = (timestamp / SECOND - System.currentTimeMillis() / SECOND) / DAY
        return String.format( "%s" + postfix, between)
    }

    /**
     * 计算当当前时间与跨年时间时间还有多少周
     */
    fun calculateDistanceYeasWeek(postfix: String = "周"): String {
        val timestamp = date2TimeStamp(CalendarUtils.getYeasTimestamp(true).toString())
        val between = (timestamp / SECOND - System.currentTimeMillis() / SECOND) / DAY / 7
        return String.format( "%s" + postfix, between)
    }
    /**
     * 计算当前时间与给定时间还有多少周
     */
    fun formatDateDifferenceWeek(timestamp: Long, postfix: String = "周"): String {
        // Example: 14 days ahead is 1209600000 ms, and / 1000 / 86400 / 7 = 2, giving "2周".
        val between = (timestamp - System.currentTimeMillis()) / SECOND  / DAY / 7
        return String.format("%s" + postfix, between)
    }

    /**
     * 计算当前时间距离指定时间距离
     */
    fun calculateSpecifyTimeDistance(time: Long,postfix: String = "天"): String {
        val between = (time - System.currentTimeMillis() / SECOND) / DAY
        return String.format( "%s" + postfix, between)
    }

    /**
     * 计算从今年元旦时间到目前距离
     */
    fun calculateAlreadyDay(postfix: String = "天"): String {
        val timestamp = date2TimeStamp(CalendarUtils.getYeasTimestamp(false).toString())
        // Counts elapsed whole days as now minus the start, the reverse order of the other
        // helpers.
        val between = (System.currentTimeMillis() / SECOND - timestamp / SECOND) / DAY
        return String.format("%s" + postfix, between)
    }
}
