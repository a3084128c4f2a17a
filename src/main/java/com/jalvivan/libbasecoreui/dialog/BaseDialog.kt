/*
 * Dialog whose binding is inflated during construction from the subclass's first type argument, so
 * callers can reach binding before the dialog is shown. onCreate sets the binding's root as
 * content, sizes the window to dialogWidth() wide by wrap-content high, and only then calls
 * initView.
 */
package com.jalvivan.libbasecoreui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.jalvivan.libbasecoreui.mvvm.Reflections

/**
 * 弹窗基类：binding 在创建时即由类型参数生成，显示时设为内容并调用 initView
 */
abstract class BaseDialog<VB : ViewBinding>(context: Context, themeResId: Int = 0) : Dialog(context, themeResId) {

    val binding: VB = Reflections.inflate(Reflections.typeArgument<VB>(javaClass, BaseDialog::class.java, 0), layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setLayout(dialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
        initView()
    }

    abstract fun initView()

    open fun dialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
}
