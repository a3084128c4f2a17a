/*
 * Shows the statistics summary and a paged score history, both requested from StopWatchViewModel
 * in initData. The page observer replaces the list on page 1 and appends on later pages.
 * onLoadMore asks for pageNum + 1, where pageNum is the last page delivered. Modify and delete go
 * through the shared dialogs into the view model. Each successful change fires changed, which
 * posts STOPWATCH_REFRESH on EventBus for the timer screen and reloads both the statistics and
 * page 1.
 */
package com.wellemex.stopwatch.ui

import android.os.Bundle
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.page
import com.drake.brv.utils.setup
import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.libbasecoreui.mvvm.BaseActivity
import com.jalvivan.libbasecoreui.mvvm.extensions.onClick
import com.wellemex.libdatarepository.bean.TimeScoreBean
import com.wellemex.stopwatch.R
import com.wellemex.stopwatch.databinding.ActivityStatisticsScoreBinding
import com.wellemex.stopwatch.dialog.DeleteScoreSureDialog
import com.wellemex.stopwatch.dialog.ScoreAddOrXgDialog
import com.wellemex.stopwatch.dialog.open
import com.wellemex.stopwatch.utils.TimeFormat
import com.wellemex.stopwatch.viewmodel.StopWatchViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 成绩统计：最好、ao5、ao12、次数与分页的历史成绩，可修改、删除；有变动时通知计时器刷新
 */
class StatisticsScoreActivity : BaseActivity<StopWatchViewModel, ActivityStatisticsScoreBinding>() {

    private lateinit var mPage: PageRefreshLayout
    /**
     * pageNum is the last page number delivered by the page observer. It starts at 1, so the first
     * load-more requests page 2.
     */
    private var pageNum = 1

    private val scoreDialog by lazy {
        ScoreAddOrXgDialog(this).apply {
            // The fourth callback value is ignored. saveOrRevise converts the typed seconds and
            // chooses add or revise by whether id is empty.
            onScoreSureCallback = { id, fs, remarks, _ -> mViewModel.saveOrRevise(id, fs, remarks) }
        }
    }
    private val sureDialog by lazy { DeleteScoreSureDialog(this) }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivBack.onClick { finish() }
        binding.rvScore.linear().setup {
            addType<TimeScoreBean>(R.layout.item_time_score)
            onClick(R.id.tv_modify) {
                val bean = getModel<TimeScoreBean>()
                // getModel returns the bean of the row whose tv_modify was tapped.
                scoreDialog.open(bean.id, bean.remarks)
            }
            onClick(R.id.tv_delete) {
                val bean = getModel<TimeScoreBean>()
                sureDialog.show("确定删除该成绩吗？") { mViewModel.delete(bean.id) }
            }
        }
        mPage = binding.rvScore.page()
        // Pull-to-refresh is off, so reloads come only from initData after a change.
        mPage.setEnableRefresh(false)
        mPage.onLoadMore { mViewModel.getPage(pageNum + 1) }
    }

    override fun initData() {
        mViewModel.getStatistics()
        mViewModel.getPage(1)
    }

    override fun createObserve() {
        mViewModel.statistics.observe(this) {
            binding.tvBest.text = "最好\n" + TimeFormat.format(it.bestResult)
            binding.tvAo5.text = "ao5\n" + TimeFormat.format(it.fiveAverage)
            binding.tvAo12.text = "ao12\n" + TimeFormat.format(it.twelveAverage)
            binding.tvCount.text = "次数\n" + it.frequency
        }
        mViewModel.page.observe(this) { (num, list) ->
            pageNum = num
            // Page 1 sets models directly and passes null to addData, so only the load-more state
            // is updated. For example, 20 rows equals PAGE_SIZE, so more pages are allowed, while
            // 7 rows ends loading.
            if (num == 1) {
                binding.rvScore.models = list
                mPage.addData(null) { list.size == StopWatchViewModel.PAGE_SIZE }
            } else {
                // Later pages are appended. A short page, such as 12 of 20, marks the end.
                mPage.addData(list) { list.size == StopWatchViewModel.PAGE_SIZE }
            }
        }
        mViewModel.changed.observe(this) {
            // The timer screen subscribes to this code and reloads its recent list, which it holds
            // separately from this screen.
            EventBus.getDefault().post(EventEntity(EventBusConstants.STOPWATCH_REFRESH))
            initData()
        }
    }
}
