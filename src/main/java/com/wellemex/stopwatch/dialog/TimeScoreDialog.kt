/*
 * Read-only detail dialog for one TimeScoreBean, opened through show(bean). Its only button
 * dismisses it.
 */
package com.wellemex.stopwatch.dialog

import android.content.Context
import com.blankj.utilcode.util.SizeUtils
import com.jalvivan.lib_res.R
import com.jalvivan.libbasecoreui.dialog.BaseDialog
import com.jalvivan.libbasecoreui.mvvm.extensions.onClick
import com.wellemex.libdatarepository.bean.TimeScoreBean
import com.wellemex.stopwatch.databinding.DialogTimeScoreBinding
import com.wellemex.stopwatch.utils.TimeFormat

/**
 * 成绩详情：成绩、打乱公式、备注、时间
 */
class TimeScoreDialog(context: Context) : BaseDialog<DialogTimeScoreBinding>(context, R.style.fullScreen_dialog) {

    override fun initView() {
        binding.tvSure.onClick { dismiss() }
    }

    override fun dialogWidth(): Int = SizeUtils.dp2px(360f)

    fun show(bean: TimeScoreBean) {
        binding.tvTime.text = TimeFormat.format(bean.time)
        // An empty scramble shows as "无". Manually added scores are saved with an empty scramble.
        binding.tvFormulas.text = "打乱：" + bean.formulas.ifEmpty { "无" }
        binding.tvRemarks.text = "备注：" + bean.remarks.ifEmpty { "无" }
        // The date string is shown exactly as stored, with no fallback when it is empty.
        binding.tvDate.text = "时间：" + bean.dateTime
        show()
    }
}
