/*
 * Exercises the stopwatch screens and the timer-score requests against the ApiServer, with a guest
 * logged in. open() waits for the screen's first load. solve() times a solve by clicking start
 * twice around a jump of the main looper's clock. The dialog helpers act on whatever ShadowDialog
 * reports as the latest dialog, so each must follow the click that opens it. rows() reads the
 * list's models, newest first, and scores saved through the repository beforehand show up after
 * open().
 */
package com.wellemex.stopwatch

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.drake.brv.utils.BRV
import com.drake.brv.utils.models
import com.wellemex.libdatarepository.bean.TimeScoreBean
import com.wellemex.libdatarepository.repository.HomeNewRepository
import com.wellemex.stopwatch.dialog.DeleteScoreSureDialog
import com.wellemex.stopwatch.dialog.ScoreAddOrXgDialog
import com.wellemex.stopwatch.dialog.ScoreDeleteDialog
import com.wellemex.stopwatch.dialog.TimeScoreDialog
import com.wellemex.stopwatch.ui.StatisticsScoreActivity
import com.wellemex.stopwatch.ui.StopWatchV2Activity
import com.wellemex.stopwatch.utils.TimeFormat
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.logIn
import testsupport.idleUntil
import testsupport.assertToast
import testsupport.startServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StopWatchTest {

    private val repository = HomeNewRepository.instance

    @Before
    fun setUp() {
        startServer()
        logIn()
        // Makes BRV bind each row's model to the binding variable data.
        BRV.modelId = com.drake.brv.BR.data
    }

    private fun open(): StopWatchV2Activity {
        val activity = Robolectric.buildActivity(StopWatchV2Activity::class.java).setup().get()
        // tvBest stays empty until the first load answers; afterwards it holds at least the
        // placeholder.
        idleUntil { activity.binding.tvBest.text.isNotEmpty() }
        return activity
    }

    @Suppress("UNCHECKED_CAST")
    private fun rows(activity: StopWatchV2Activity) = activity.binding.rvTime.models as List<TimeScoreBean>

    private fun solve(activity: StopWatchV2Activity, ms: Long) {
        activity.binding.tvStart.performClick()
        // The elapsed time follows the main looper's clock, which idleFor moves by ms. For
        // example, 1200 gives a saved time within 1200..1300.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        activity.binding.tvStart.performClick()
    }

    private fun clickRow(activity: StopWatchV2Activity, position: Int): ScoreDeleteDialog {
        idleUntil { activity.binding.rvTime.findViewHolderForAdapterPosition(position) != null }
        activity.binding.rvTime.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Throws ClassCastException if the latest dialog is of another type.
        return ShadowDialog.getLatestDialog() as ScoreDeleteDialog
    }

    private fun enterScore(score: String): ScoreAddOrXgDialog {
        val dialog = ShadowDialog.getLatestDialog() as ScoreAddOrXgDialog
        dialog.binding.editCj.setText(score)
        dialog.binding.tvSure.performClick()
        // Returned so a caller can check whether the dialog stayed open.
        return dialog
    }

    private fun confirm() = (ShadowDialog.getLatestDialog() as DeleteScoreSureDialog).binding.tvSure.performClick()

    @Test
    fun timedSolvesAreSavedWithTheirScrambleBestAndAo3() {
        val activity = open()
        val scramble = activity.binding.tvScramble.text.toString()
        solve(activity, 1200)
        idleUntil { rows(activity).size == 1 }
        assertTrue(rows(activity)[0].time in 1200..1300)
        assertEquals(scramble, rows(activity)[0].formulas)
        // The scramble has 20 moves and is replaced after each solve, while the saved row keeps
        // the one shown during timing.
        assertEquals(20, scramble.split(" ").size)
        assertNotEquals(scramble, activity.binding.tvScramble.text.toString())
        solve(activity, 800)
        // Rows are newest first, so rows[1] is the 1200 solve. Once best no longer shows it, the
        // 800 solve has been counted.
        idleUntil { rows(activity).size == 2 && activity.binding.tvBest.text != "最好 " + TimeFormat.format(rows(activity)[1].time) }
        assertEquals("最好 " + TimeFormat.format(rows(activity)[0].time), activity.binding.tvBest.text)
        // Two solves are too few for ao3, so it shows the placeholder.
        assertEquals("ao3 --", activity.binding.tvAo3.text)
        solve(activity, 1000)
        idleUntil { rows(activity).size == 3 && activity.binding.tvAo3.text != "ao3 --" }
        val mean = rows(activity).sumOf { it.time } / 3.0
        // For example, times near 1200, 800 and 1000 give a mean near 1000, which is rounded to
        // whole ms before formatting.
        assertEquals("ao3 " + TimeFormat.format(Math.round(mean).toInt()), activity.binding.tvAo3.text)
    }

    @Test
    fun scoreAddedByHandAndModifiedShowInTheList() {
        val activity = open()
        activity.binding.tvAdd.performClick()
        (ShadowDialog.getLatestDialog() as ScoreAddOrXgDialog).binding.rbBz2.performClick()
        // Scores are entered in seconds, so 12.5 is saved as 12500 ms, with the remark tied to the
        // rbBz2 button.
        enterScore("12.5")
        idleUntil { rows(activity).size == 1 }
        assertEquals(12500, rows(activity)[0].time)
        assertEquals("一般", rows(activity)[0].remarks)
        clickRow(activity, 0).binding.tvDetail.performClick()
        assertEquals("备注：一般", (ShadowDialog.getLatestDialog() as TimeScoreDialog).binding.tvRemarks.text.toString())
        clickRow(activity, 0).binding.tvModify.performClick()
        enterScore("9.87")
        // Modifying replaces only the time and keeps the remark: 9.87 is saved as 9870 and shown
        // back as 9.87.
        idleUntil { rows(activity)[0].time == 9870 }
        assertEquals("一般", rows(activity)[0].remarks)
        idleUntil { activity.binding.rvTime.findViewHolderForAdapterPosition(0) != null }
        val row = activity.binding.rvTime.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        assertEquals("9.87", (row.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun emptyScoreIsRefusedWithItsToast() {
        val activity = open()
        activity.binding.tvAdd.performClick()
        // Whitespace alone counts as empty, so the toast is shown and the dialog stays open.
        val dialog = enterScore("  ")
        assertToast("请输入您的成绩")
        assertTrue(dialog.isShowing)
    }

    @Test
    fun deleteOneThenClearAll() {
        runBlocking {
            // These are saved at the server before the screen opens, so they arrive with its first
            // load, and 4000, the newer one, is row 0.
            for (time in listOf(3000, 4000)) repository.timerScoreSave(mapOf("param" to mapOf("time" to time)))
        }
        val activity = open()
        idleUntil { rows(activity).size == 2 }
        clickRow(activity, 0).binding.tvDelete.performClick()
        confirm()
        idleUntil { rows(activity).size == 1 }
        // Deleting row 0 removed 4000 and left the older 3000.
        assertEquals(3000, rows(activity)[0].time)
        activity.binding.tvClear.performClick()
        confirm()
        idleUntil { rows(activity).isEmpty() }
        // With no scores left, best falls back to its placeholder.
        idleUntil { activity.binding.tvBest.text == "最好 --" }
    }

    @Test
    fun averagesDropBestAndWorstOfFiveAndWaitForTwelve() {
        val stats = runBlocking {
            // Six times are saved; best is the smallest, 1000, and frequency counts all six.
            for (time in listOf(9000, 1000, 2000, 3000, 4000, 10000)) repository.timerScoreSave(mapOf("param" to mapOf("time" to time)))
            repository.timerScoreStatistics(mapOf("param" to emptyMap<String, Any>()))!!
        }
        assertEquals(1000, stats.bestResult)
        // Five times without their best and worst: 1000, 2000, 3000, 4000 and 10000 leave 2000,
        // 3000 and 4000, whose mean is 3000. The first five times give 3000 as well.
        assertEquals(3000, stats.fiveAverage)
        // There are fewer than twelve times, so the twelve average is 0.
        assertEquals(0, stats.twelveAverage)
        assertEquals(6, stats.frequency)
    }

    @Test
    fun statisticsScreenDeletesAndTheTimerReloads() {
        runBlocking {
            for (time in listOf(3000, 4000, 5000)) repository.timerScoreSave(mapOf("param" to mapOf("time" to time)))
        }
        val timer = open()
        timer.binding.tvStatistics.performClick()
        // The intent the timer started opens the statistics screen; nextStartedActivity takes it
        // off the timer's queue.
        val statistics = Robolectric.buildActivity(StatisticsScoreActivity::class.java, shadowOf(timer).nextStartedActivity).setup().get()
        val rv = statistics.binding.rvScore
        // The count label is a caption, a newline and the number of scores.
        idleUntil { statistics.binding.tvCount.text == "次数\n3" && rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_delete).performClick()
        confirm()
        idleUntil { statistics.binding.tvCount.text == "次数\n2" && rv.adapter!!.itemCount == 2 }
        idleUntil { rows(timer).size == 2 }
        // Statistics row 0 was 5000, the newest, so after reloading the timer has 4000 followed by
        // 3000.
        assertEquals(listOf(4000, 3000), rows(timer).map { it.time })
    }
}
