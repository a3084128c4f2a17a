/*
 * Carries score statistics where the best result, frequency and both averages are all Ints.
 */
package com.wellemex.libdatarepository.bean

data class TimeScoreStatisticsBean(
        val bestResult: Int,
        val fiveAverage: Int,
        val frequency: Int,
        val twelveAverage: Int
)
