/*
 * Confirmation dialog whose message and sure action are supplied on each call to show(content,
 * sure). Each call replaces the stored action, so a reused instance runs only the latest one.
 * Tapping sure dismisses first and then runs the action; cancel only dismisses.
 */
package com.wellemex.stopwatch.dialog

import android.content.Context
import com.blankj.utilcode.util.SizeUtils
import com.jalvivan.lib_res.R
import com.jalvivan.libbasecoreui.dialog.BaseDialog
import com.jalvivan.libbasecoreui.mvvm.extensions.onClick
import com.wellemex.stopwatch.databinding.DialogDeleteScoreSureBinding

/**
 * 删除确认：删除一条成绩或清空所有成绩
 */
class DeleteScoreSureDialog(context: Context) : BaseDialog<DialogDeleteScoreSureBinding>(context, R.style.fullScreen_dialog) {

    /**
     * The default is a no-op, so a sure tap before any show(content, sure) does nothing.
     */
    private var onSure: () -> Unit = {}

    override fun initView() {
        binding.tvCancel.onClick { dismiss() }
        binding.tvSure.onClick {
            dismiss()
            onSure()
        }
    }

    override fun dialogWidth(): Int = SizeUtils.dp2px(300f)

    fun show(content: String, sure: () -> Unit) {
        binding.tvContent.text = content
        onSure = sure
        show()
    }
}
