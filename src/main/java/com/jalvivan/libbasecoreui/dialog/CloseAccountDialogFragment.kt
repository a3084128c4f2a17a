/*
 * Confirmation dialog fragment with cancel and sure buttons. Cancel only dismisses, while sure
 * dismisses and then runs the callback stored by setOnCallBack.
 */
package com.jalvivan.libbasecoreui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.jalvivan.libbasecoreui.R
import com.jalvivan.libbasecoreui.databinding.DialogFragmentCloseAccountBinding
import com.wellemex.libdialogfragment.BaseDialogFragment

/**
 * 注销账号确认弹窗：确定后回调
 */
class CloseAccountDialogFragment : BaseDialogFragment<DialogFragmentCloseAccountBinding>() {

    /**
     * Starts as a no-op, so sure works even when no callback was ever set.
     */
    private var callBack: () -> Unit = {}

    fun setOnCallBack(callBack: () -> Unit) {
        this.callBack = callBack
    }

    override fun initView(context: Context, view: View) {}

    override fun initEvent(context: Context) {
        mBinding.tvCancel.setOnClickListener { dismiss() }
        mBinding.tvSure.setOnClickListener {
            dismiss()
            // Runs after dismiss(), so the dialog has already been asked to close when the
            // callback executes.
            callBack()
        }
    }

    override fun initData(context: Context) {}

    override fun getLayoutRes(): Int = R.layout.dialog_fragment_close_account

    override fun getGravity(): Int = Gravity.CENTER
}
