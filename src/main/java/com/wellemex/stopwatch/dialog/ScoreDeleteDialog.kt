/*
 * Action sheet for one score; show(time) puts the formatted time in the header. Tapping detail,
 * modify or delete dismisses the dialog and passes the tapped view to onAction, so callers tell
 * the actions apart by comparing it with binding.tvDetail, tvModify or tvDelete. Cancel only
 * dismisses.
 */
package com.wellemex.stopwatch.dialog

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.jalvivan.lib_res.R
import com.jalvivan.libbasecoreui.dialog.BaseDialog
import com.jalvivan.libbasecoreui.mvvm.extensions.onClick
import com.wellemex.stopwatch.databinding.DialogScoreDeleteBinding
import com.wellemex.stopwatch.utils.TimeFormat

/**
 * 成绩操作：查看详情、修改、删除；onAction 收到所点的视图（tvDetail / tvModify / tvDelete）
 */
class ScoreDeleteDialog(context: Context) : BaseDialog<DialogScoreDeleteBinding>(context, R.style.fullScreen_dialog) {

    /**
     * onAction is read at click time, so callers may replace it before each show.
     */
    var onAction: (View) -> Unit = {}

    override fun initView() {
        for (view in listOf(binding.tvDetail, binding.tvModify, binding.tvDelete)) {
            view.onClick {
                dismiss()
                onAction(it)
            }
        }
        binding.tvCancel.onClick { dismiss() }
    }

    override fun dialogWidth(): Int = SizeUtils.dp2px(300f)

    fun show(time: Int) {
        binding.tvTime.text = TimeFormat.format(time)
        show()
    }
}
