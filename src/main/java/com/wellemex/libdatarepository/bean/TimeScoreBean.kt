/*
 * Carries one timed score record in which time is an Int while the three averages are Strings, and
 * updateTime is typed Any, so its kind is not fixed.
 */
package com.wellemex.libdatarepository.bean

data class TimeScoreBean(
        val createTime: String,
        val creatorId: String,
        val dateTime: String,
        val id: String,
        val remarks: String,
        val formulas: String,
        val time: Int,
        val updateTime: Any,
        val threeAverage: String,
        val fiveAverage: String,
        val twelveAverage: String
)
