/*
 * Turns millisecond times into display text, truncated to hundredths.
 */
package com.wellemex.stopwatch.utils

/**
 * 成绩显示：毫秒 -> "秒.百分秒"（满一分钟为 "分:秒.百分秒"）；0 表示无成绩，显示 "--"
 */
object TimeFormat {

    @JvmStatic
    fun format(ms: Int): String {
        if (ms <= 0) return "--"
        // The value is truncated, not rounded. For example, 65432 ms gives cs 6543, minutes 1 and
        // seconds 5, shown as 1:05.43.
        val cs = ms / 10
        val minutes = cs / 6000
        val seconds = cs / 100 % 60
        return if (minutes > 0) String.format("%d:%02d.%02d", minutes, seconds, cs % 100)
        else String.format("%d.%02d", seconds, cs % 100)
    }

    /** 服务器给出的平均成绩（毫秒数字串） */
    @JvmStatic
    fun format(ms: String?): String = format(ms?.toDoubleOrNull()?.toInt() ?: 0)
}
