/*
 * Carries stopwatch history scores, with bestResult as an Int and the three averages as Strings.
 */
package com.wellemex.libdatarepository.bean

data class StopWatchHistoryScoreBean(
        val bestResult: Int,
        val threeAverage: String,
        val fiveAverage: String,
        val twelveAverage: String
)
