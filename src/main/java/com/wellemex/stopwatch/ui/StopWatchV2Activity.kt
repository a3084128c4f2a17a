/*
 * Timer screen. A tap on start records SystemClock.elapsedRealtime as startTime and runs a
 * self-reposting tick that redraws the elapsed time every 30 ms. The next tap stops the tick,
 * shows the final time, saves it with the current scramble and draws a new scramble. The recent
 * list and summary come from StopWatchViewModel, and every successful save, revise, delete or
 * clear fires changed, which reloads them. Tapping a row opens the action sheet, which leads to
 * details, the shared edit dialog or a delete confirmation. The screen also listens on EventBus
 * for STOPWATCH_REFRESH, registering in initView and unregistering in onDestroy.
 */
package com.wellemex.stopwatch.ui

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.WindowManager
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.libbasecoreui.mvvm.BaseActivity
import com.jalvivan.libbasecoreui.mvvm.extensions.onClick
import com.wellemex.libdatarepository.bean.TimeScoreBean
import com.wellemex.stopwatch.R
import com.wellemex.stopwatch.databinding.ActivityStopWatchV2Binding
import com.wellemex.stopwatch.dialog.DeleteScoreSureDialog
import com.wellemex.stopwatch.dialog.ScoreAddOrXgDialog
import com.wellemex.stopwatch.dialog.ScoreDeleteDialog
import com.wellemex.stopwatch.dialog.TimeScoreDialog
import com.wellemex.stopwatch.dialog.open
import com.wellemex.stopwatch.utils.Scramble
import com.wellemex.stopwatch.utils.TimeFormat
import com.wellemex.stopwatch.viewmodel.StopWatchViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 计时器：显示打乱公式，点开始/停止计时，每次停止保存成绩；最近成绩列表与最好、ao3、ao5、ao12；
 * 手动添加、修改、详情、删除、清空，进入成绩统计
 */
class StopWatchV2Activity : BaseActivity<StopWatchViewModel, ActivityStopWatchV2Binding>() {

    /**
     * elapsedRealtime is monotonic and keeps counting through sleep, so changes to the wall clock
     * do not distort the measured time.
     */
    private var startTime = 0L
    private var running = false
    private var scramble = ""

    private val tick = object : Runnable {
        override fun run() {
            // Elapsed milliseconds fit an Int for about 24 days. The cast selects TimeFormat's Int
            // overload.
            binding.tvTime.text = TimeFormat.format((SystemClock.elapsedRealtime() - startTime).toInt())
            // Posting on tvTime runs the loop on that view's handler. It repeats until
            // removeCallbacks in stopTiming or onDestroy.
            binding.tvTime.postDelayed(this, 30)
        }
    }

    private val scoreDialog by lazy {
        ScoreAddOrXgDialog(this).apply {
            onScoreSureCallback = { id, fs, remarks, _ -> mViewModel.saveOrRevise(id, fs, remarks) }
        }
    }
    private val actionDialog by lazy { ScoreDeleteDialog(this) }
    private val sureDialog by lazy { DeleteScoreSureDialog(this) }
    private val detailDialog by lazy { TimeScoreDialog(this) }

    override fun initView(savedInstanceState: Bundle?) {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        EventBus.getDefault().register(this)
        newScramble()
        binding.ivBack.onClick { finish() }
        binding.tvStart.onClick { if (running) stopTiming() else startTiming() }
        // An empty id makes the dialog add a new score rather than revise one.
        binding.tvAdd.onClick { scoreDialog.open("", "") }
        binding.tvClear.onClick { sureDialog.show("确定清空所有成绩吗？") { mViewModel.clearAll() } }
        binding.tvStatistics.onClick { startActivity(Intent(this, StatisticsScoreActivity::class.java)) }
        binding.rvTime.linear().setup {
            addType<TimeScoreBean>(R.layout.item_stop_watch_time)
            // The click listener is set on every bind, so it captures the bean now shown in that
            // recycled row.
            onBind {
                val bean = getModel<TimeScoreBean>()
                itemView.onClick { showActions(bean) }
            }
        }
    }

    override fun initData() {
        mViewModel.getScoreList()
    }

    override fun createObserve() {
        mViewModel.scoreList.observe(this) { binding.rvTime.models = it }
        mViewModel.historyScore.observe(this) {
            binding.tvBest.text = "最好 " + TimeFormat.format(it.bestResult)
            binding.tvAo3.text = "ao3 " + TimeFormat.format(it.threeAverage)
            binding.tvAo5.text = "ao5 " + TimeFormat.format(it.fiveAverage)
            binding.tvAo12.text = "ao12 " + TimeFormat.format(it.twelveAverage)
        }
        // Any change, from the save after stopping to a delete or clear, reloads both the list and
        // the summary through getScoreList.
        mViewModel.changed.observe(this) { mViewModel.getScoreList() }
    }

    private fun newScramble() {
        scramble = Scramble.create()
        binding.tvScramble.text = scramble
    }

    private fun startTiming() {
        running = true
        startTime = SystemClock.elapsedRealtime()
        binding.tvStart.text = "停止"
        // Calling run directly draws the first frame at once, and run then reposts itself.
        tick.run()
    }

    private fun stopTiming() {
        // The time is measured before any UI work. For example, a start at 1000 and a stop at
        // 13450 saves 12450 ms, shown as 12.45.
        val time = (SystemClock.elapsedRealtime() - startTime).toInt()
        running = false
        binding.tvTime.removeCallbacks(tick)
        binding.tvTime.text = TimeFormat.format(time)
        binding.tvStart.text = "开始"
        // The scramble saved is the one shown during the solve; a new one is drawn only
        // afterwards.
        mViewModel.save(time, scramble, "")
        newScramble()
    }

    private fun showActions(bean: TimeScoreBean) {
        // The sheet instance is shared, so onAction is reassigned on each open to act on the bean
        // of the row just tapped.
        actionDialog.onAction = {
            when (it) {
                // Actions are told apart by identity with the sheet's own views. Anything else,
                // which is tvDelete, asks for confirmation.
                actionDialog.binding.tvDetail -> detailDialog.show(bean)
                actionDialog.binding.tvModify -> scoreDialog.open(bean.id, bean.remarks)
                else -> sureDialog.show("确定删除该成绩吗？") { mViewModel.delete(bean.id) }
            }
        }
        actionDialog.show(bean.time)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: EventEntity) {
        // Only STOPWATCH_REFRESH reloads; other event codes on the shared bus are ignored.
        if (event.code == EventBusConstants.STOPWATCH_REFRESH) {
            mViewModel.getScoreList()
        }
    }

    override fun onDestroy() {
        // The tick is removed so it does not keep posting after destroy. Unregistering stops
        // EventBus from holding this activity.
        binding.tvTime.removeCallbacks(tick)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
