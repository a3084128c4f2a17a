/*
 * Sends the text typed by the user as feedback through UserRepository and reports the outcome with
 * a toast. A request is made only for non-blank text. Success closes the screen, and failure keeps
 * it open.
 */
package com.jalvivan.libbasecoreui.ui

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.jalvivan.lib_net.observer.ProgressObserver
import com.jalvivan.libbasecoreui.databinding.ActivityFeedBackBinding
import com.jalvivan.libbasecoreui.mvvm.BaseSimpleActivity
import com.wellemex.libdatarepository.repository.UserRepository

/**
 * 意见反馈：提交到 feedback/
 */
class FeedBackActivity : BaseSimpleActivity<ActivityFeedBackBinding>() {

    override val binding: ActivityFeedBackBinding by lazy { ActivityFeedBackBinding.inflate(layoutInflater) }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvSubmit.setOnClickListener { submit() }
    }

    override fun initData() {}

    private fun submit() {
        // Trimming makes input of only spaces count as empty, so it is rejected below.
        val content = binding.etContent.text.toString().trim()
        if (content.isEmpty()) {
            ToastUtils.showShort("请输入您的意见或建议")
            return
        }
        // The text goes in the request map under the key content.
        UserRepository.getInstance().getFeedback(this, mutableMapOf<String, Any>("content" to content))
            .subscribe(object : ProgressObserver<Any>(this, true) {
                override fun _onNext(t: Any) {
                    ToastUtils.showShort("提交成功，感谢您的反馈")
                    finish()
                }

                // The screen stays open with the text still in the field, so the user can submit
                // again.
                override fun _onError(msg: String?, code: Int) {
                    ToastUtils.showShort(msg)
                }
            })
    }
}
