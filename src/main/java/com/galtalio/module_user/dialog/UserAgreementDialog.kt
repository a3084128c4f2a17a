/*
 * Shows a full-width, bottom-anchored consent dialog whose text has two tappable titles, each
 * opening PrivacyWebActivity with its own protocol type. initView builds that text, then makes
 * agree dismiss and run onAgreeCallback, and cancel only dismiss. Set onAgreeCallback before the
 * user can tap agree; by default it does nothing.
 */
package com.galtalio.module_user.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.jalvivan.libbasecoreui.databinding.DialogUserAgreementBinding
import com.jalvivan.libbasecoreui.dialog.BaseDialog
import com.jalvivan.libbasecoreui.mvvm.extensions.onClick
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils

class UserAgreementDialog(context: Context) :
    BaseDialog<DialogUserAgreementBinding>(context) {

    var onAgreeCallback: () -> Unit = {}

    override fun initView() {
        buildSpanString()
        window?.setGravity(Gravity.BOTTOM)
        // Dismisses first, so the callback runs after the dialog is already closed.
        binding.tvAgree.onClick {
            dismiss()
            onAgreeCallback()
        }
        binding.tvCancel.onClick {
            dismiss()
        }
    }

    private fun buildSpanString() {
        // The span offsets below are fixed indices into this 32-character string, so any edit to
        // the wording moves them off the titles.
        val ssb = SpannableString("进入下一步前，请先阅读并同意魔方还原的《用户协议》、《隐私政策》")

        // Each span calls super for the default link style, then swaps in its own color and drops
        // the underline.
        ssb.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#FFE36768")
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                PrivacyWebActivity.start(context, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL)
            }
        }, 19, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        ssb.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#FFE36768")
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                PrivacyWebActivity.start(context, PrivacyConstantsUtils.ProtocolType.PRIVACY)
            }
        }, 26, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.agreement.text = ssb
        // A transparent highlight hides the background normally drawn while a span is pressed.
        binding.agreement.highlightColor = Color.TRANSPARENT
        // ClickableSpan onClick only receives taps when the TextView uses LinkMovementMethod.
        binding.agreement.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun dialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
}
