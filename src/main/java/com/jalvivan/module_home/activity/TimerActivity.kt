/*
 * Runs a stopwatch on a chronometer with start, pause and resume buttons. Elapsed time is the gap
 * between SystemClock.elapsedRealtime and the chronometer's base. Pausing stores that gap in
 * mSaveTime, and resuming moves the base forward by the paused span, so the count continues
 * instead of restarting.
 */
package com.jalvivan.module_home.activity

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import com.jalvivan.libbasecoreui.mvvm.BaseActivity
import com.jalvivan.libbasecoreui.mvvm.extensions.transparent
import com.jalvivan.libbasecoreui.mvvm.extensions.onClick
import com.jalvivan.module_home.databinding.LayoutActivityTimerBinding
import com.jalvivan.module_home.viewmodel.TimerViewModel

class TimerActivity : BaseActivity<TimerViewModel,LayoutActivityTimerBinding>() {

    override fun isLoading(): Boolean = true
    /**
     * Milliseconds elapsed at the last pause; only stopTimer writes it, only resumeTimer reads it,
     * and it stays 0 until the first pause.
     */
    private var mSaveTime: Long = 0


    @get:JvmName("viewBinding") private val binding by lazy { LayoutActivityTimerBinding.inflate(layoutInflater) }

    override fun getBinding(): LayoutActivityTimerBinding =binding

    override fun initView(savedInstanceState: Bundle?) {
        transparent(true, true)
        initTimer()

        binding.ivBack.onClick { finish() }
        binding.ivStart.onClick { startTimer() }
        binding.ivPause.onClick { stopTimer() }
        binding.ivResume.onClick { resumeTimer() }
    }

    override fun initData() {


    }

    override fun onDestroy() {
        super.onDestroy()
        // Halts the chronometer's ticking once the activity is torn down.
        binding.ctTimer.stop()
    }

    private fun startTimer() {
        // 开始计时
        // Setting base to the current elapsed realtime makes the display count from zero.
        binding.ctTimer.base = SystemClock.elapsedRealtime()
        binding.ctTimer.start()
    }

    /**
     * Records the run time before stopping, because stop() only halts display updates and leaves
     * base unchanged.
     */
    private fun stopTimer() {
        // 停止计时
        mSaveTime = SystemClock.elapsedRealtime() - binding.ctTimer.base
        // While paused, the resume button replaces the start and pause buttons.
        binding.ivResume.visibility = View.VISIBLE
        binding.ivPause.visibility = View.GONE
        binding.ivStart.visibility = View.GONE
        binding.ctTimer.stop()
    }

    private fun resumeTimer() {
        // 继续计时
        binding.ivResume.visibility = View.GONE
        binding.ivStart.visibility = View.VISIBLE
        binding.ivPause.visibility = View.VISIBLE
        // Shifting base back by the saved span resumes the count. For example, with mSaveTime 5000
        // and elapsedRealtime 20000 at resume, base becomes 15000 and the display continues from
        // 0:05.
        binding.ctTimer.base = SystemClock.elapsedRealtime() - mSaveTime
        // Pressing start instead resets base and counts from zero again.
        binding.ctTimer.start()
    }

    override fun createObserve() {
    }

    private fun initTimer() {

    }

}
