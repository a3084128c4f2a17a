/*
 * Measures elapsed wall-clock time between named events. beginTimeCalculate stores the current
 * milliseconds under a name, and getTimeCalculate logs and returns the time since then.
 */
package com.jalvivan.libbasecoreui.mvvm.utils

/**
 * 事件耗时计算Utils
 * 自用
 */
class TimeComputeUtils private constructor() {

    companion object {
        val TAG: String = "TimeComputeUtils"
        /**
         * Entries are never removed, so repeated reads measure from the same start, and restarting
         * a name overwrites its start.
         */
        private val mTimeMap = hashMapOf<String, Long>()

        val instance: TimeComputeUtils by lazy {
            TimeComputeUtils()
        }
    }

    /**
     * 开始记录
     */
    fun beginTimeCalculate(eventName: String) {
        LogUtils.w("开始记录事件:${eventName}耗时", TAG)
        mTimeMap[eventName] = System.currentTimeMillis()
    }

    /**
     * 传入已开始记录的事件名,若存在则返回耗时,否则返回-1
     */
    fun getTimeCalculate(eventName: String): Long {
        val now =System.currentTimeMillis()
        val start = mTimeMap[eventName]
        if (start != null) {
            LogUtils.w("事件:${eventName}结束,共耗时:${now - start}",
                TAG
            )
            // For example, a start of 1000 and a now of 1250 return 250. An unknown name returns
            // -1.
            return now - start
        }
        return -1
    }

}
