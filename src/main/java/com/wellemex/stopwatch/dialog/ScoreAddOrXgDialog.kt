/*
 * Shows a 474dp-wide dialog with a transparent background and the fullscreen flag set, where the
 * user types a score and, when the remark row is visible, picks one of three remark buttons.
 * Callers assign onScoreSureCallback and call toSetType to load the id, starting remark and
 * isUnchange flag before the user confirms. On confirm, those stored values plus the trimmed input
 * go to the callback and the dialog closes. mRemarks is written both by toSetType and by the
 * remark buttons, and whichever wrote last is sent.
 */
package com.wellemex.stopwatch.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalvivan.lib_res.R
import com.jalvivan.libbasecoreui.dialog.BaseDialog
import com.jalvivan.libbasecoreui.mvvm.extensions.onClick
import com.jalvivan.libbasecoreui.round.RoundButton
import com.wellemex.stopwatch.databinding.DialogAddXgScoreSureBinding

class ScoreAddOrXgDialog(context: Context) :
    BaseDialog<DialogAddXgScoreSureBinding>(context, R.style.fullScreen_dialog) {
    var mType = 0
    var mId = ""
    var mRemarks = ""

    override fun initView() {
        // The width is pinned to 474dp converted to pixels, and the height follows the content.
        window?.setLayout(SizeUtils.dp2px(474f), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding.tvCancel.onClick {
            dismiss()
        }
        // Only the score field is reset on dismiss. mRemarks and the remark buttons' styling carry
        // over to the next showing.
        setOnDismissListener {
            binding.editCj.setText("")
            binding.editCj.clearFocus()
        }
        binding.tvSure.onClick {
            val trim = binding.editCj.text.toString().trim()
            // Whitespace-only input trims to empty and is rejected with a toast, leaving the
            // dialog open.
            if (trim.isEmpty()) {
                ToastUtils.showShort("请输入您的成绩")
                return@onClick
            }
            // This reads mId, mRemarks and isUnchange as they are now, so if toSetType has not
            // run, the initial field values are sent.
            onScoreSureCallback.invoke(mId,trim,mRemarks,isUnchange)
            dismiss()
        }
        // The three remark buttons act as a single-choice group. The tapped button is highlighted
        // and stores its text, and the other two are reset.
        binding.rbBz1.onClick {
            setTextSelect(binding.rbBz1)
            setTextNormal(binding.rbBz2)
            setTextNormal(binding.rbBz3)
        }
        binding.rbBz2.onClick {
            setTextSelect(binding.rbBz2)
            setTextNormal(binding.rbBz1)
            setTextNormal(binding.rbBz3)
        }
        binding.rbBz3.onClick {
            setTextSelect(binding.rbBz3)
            setTextNormal(binding.rbBz1)
            setTextNormal(binding.rbBz2)
        }
    }
    fun setTextNormal(roundButton: RoundButton) {
        roundButton.setTextColor(Color.parseColor("#333333"))
        // A stroke colour of 0 is fully transparent, so the normal state shows no visible border
        // even though the stroke is 1dp wide.
        roundButton.setStrokeData(SizeUtils.dp2px(1f), 0)
        roundButton.setBackgroundColor(Color.parseColor("#EBEBEB"))
    }

    fun setTextSelect(roundButton: RoundButton) {
        // The button's trimmed label becomes the remark passed to the callback on confirm.
        mRemarks = roundButton.text.toString().trim()
        roundButton.setStrokeData(SizeUtils.dp2px(1f), Color.parseColor("#01A78C"))
        roundButton.setBackgroundColor(Color.parseColor("#F2FAF9"))
        roundButton.setTextColor(Color.parseColor("#01A78C"))
    }

    var isUnchange = false
    fun toSetType(type: Int, id: String,remarks: String,unChange:Boolean) {
        mType = type
        mId = id
        // The remark is set directly, and no remark button's styling is changed here.
        mRemarks = remarks
        isUnchange = unChange
        // Only type 1 shows the remark row. INVISIBLE rather than GONE keeps the row's space, so
        // the dialog height stays the same.
        if (mType==1){
            binding.llBz.visibility = View.VISIBLE
        }else{
            binding.llBz.visibility = View.INVISIBLE
        }
    }
    /**
     * The callback defaults to a no-op, so confirming without assigning one just dismisses the
     * dialog.
     */
    var onScoreSureCallback :(id:String,fs:String,remarks:String,isUnchange:Boolean)->Unit= { id: String,fs:String,remarks:String,unChange:Boolean ->}

}
