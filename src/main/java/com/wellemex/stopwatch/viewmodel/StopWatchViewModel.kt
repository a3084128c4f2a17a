/*
 * Each operation wraps one repository call in request, sending results to a LiveData and failures
 * to toast. Reads fill scoreList and historyScore (the recent LIST_SIZE scores), statistics, or
 * page together with its page number. Writes (save, revise, delete and clear) only set changed to
 * true, and the screens react by reloading. Request bodies are built by param, which nests the
 * given pairs under a single "param" key.
 */
package com.wellemex.stopwatch.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalvivan.libbasecoreui.mvvm.BaseViewModel
import com.jalvivan.libbasecoreui.mvvm.extensions.request
import com.jalvivan.libbasecoreui.mvvm.throwable.ResponseThrowable
import com.wellemex.libdatarepository.bean.StopWatchHistoryScoreBean
import com.wellemex.libdatarepository.bean.TimeScoreBean
import com.wellemex.libdatarepository.bean.TimeScoreStatisticsBean
import kotlin.math.roundToInt

/**
 * 计时器与成绩统计共用：成绩（毫秒）的保存、修改、删除、清空，最近列表、分页列表与统计
 */
class StopWatchViewModel : BaseViewModel() {

    val scoreList = MutableLiveData<List<TimeScoreBean>>()
    val historyScore = MutableLiveData<StopWatchHistoryScoreBean>()
    val statistics = MutableLiveData<TimeScoreStatisticsBean>()

    /** 分页结果：页码与该页数据 */
    val page = MutableLiveData<Pair<Int, List<TimeScoreBean>>>()

    /** 成绩有变动（保存、修改、删除、清空成功） */
    val changed = MutableLiveData<Boolean>()

    /**
     * This is the shared error handler: the ResponseThrowable's message is shown as a UI toast.
     */
    private val toast: (ResponseThrowable) -> Unit = { mUiChange.showToastView.value = it.message }

    /**
     * For example, param("pageNum" to 2, "pageSize" to 20) gives {param={pageNum=2, pageSize=20}},
     * and param() gives an empty inner map.
     */
    private fun param(vararg pairs: Pair<String, Any>) = mapOf("param" to mapOf(*pairs))

    fun getScoreList() {
        request({ mRepository.timerScoreList(param("pageSize" to LIST_SIZE)) }, { scoreList.value = it }, toast)
        // A null summary is skipped, so the values already shown stay.
        request({ mRepository.historyStopWatchScore(param()) }, { it?.let { bean -> historyScore.value = bean } }, toast)
    }

    fun getStatistics() {
        request({ mRepository.timerScoreStatistics(param()) }, { it?.let { bean -> statistics.value = bean } }, toast)
    }

    fun getPage(pageNum: Int) {
        // The page number travels with the data, so the observer can tell a first load from an
        // append.
        request({ mRepository.timerScorePage(param("pageNum" to pageNum, "pageSize" to PAGE_SIZE)) },
            { page.value = pageNum to it }, toast)
    }

    fun save(time: Int, formulas: String, remarks: String) {
        request({ mRepository.timerScoreSave(param("time" to time, "formulas" to formulas, "remarks" to remarks)) },
            { changed.value = true }, toast)
    }

    /**
     * ScoreAddOrXgDialog 的确认：fs 为输入的秒数；id 为空时添加，否则修改该成绩
     */
    fun saveOrRevise(id: String, fs: String, remarks: String) {
        // Converts seconds text to milliseconds, rounded: "12.345" gives 12345 and "9.9996" gives
        // 10000. Unparsable text gives 0.
        val time = fs.toDoubleOrNull()?.let { (it * 1000).roundToInt() } ?: 0
        // Zero or negative times, including bad input, are rejected with a toast before any
        // request is made.
        if (time <= 0) {
            mUiChange.showToastView.value = "成绩格式不正确"
            return
        }
        if (id.isEmpty()) {
            // New manual scores carry an empty scramble.
            save(time, "", remarks)
        } else {
            // A revise sends the id with only time and remarks.
            request({ mRepository.toReviseStopWatch(id, param("time" to time, "remarks" to remarks)) },
                { changed.value = true }, toast)
        }
    }

    fun delete(id: String) {
        request({ mRepository.timerScoreDelete(id) }, { changed.value = true }, toast)
    }

    fun clearAll() {
        request({ mRepository.toClearTimeScoreList(param()) }, { changed.value = true }, toast)
    }

    companion object {
        /**
         * LIST_SIZE bounds the timer's recent list. PAGE_SIZE is also the count the statistics
         * screen compares against to decide whether more pages exist.
         */
        const val LIST_SIZE = 50
        const val PAGE_SIZE = 20
    }
}
