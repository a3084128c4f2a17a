/*
 * Dialog that shows a text and, on onCopy, copies that text to the clipboard, shows a short toast
 * and closes. setmGsText must be called before initView runs, because initView copies the stored
 * text into tvGs once.
 */
package com.jalvivan.module_home.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.libbasecoreui.utils.QuickClickUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.DialogRubiksCubeCopyBinding;
import com.wellemex.libdialogfragment.BaseDialogFragment;

/**
 *@Description 魔方复制弹窗
 */
public class DialogRubiksCopy extends BaseDialogFragment<DialogRubiksCubeCopyBinding> {
    private String mGsText;

    /**
     * Setting this after the view is created does not update tvGs; it changes only what onCopy
     * copies.
     */
    public void setmGsText(String mGsText) {
        this.mGsText = mGsText;
    }

    @Override
    protected void initView(Context context, View view) {
        mBinding.setView(this);
        mBinding.tvGs.setText(mGsText);
    }

    @Override
    protected void initEvent(Context context) {

    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_rubiks_cube_copy;
    }

    /**
     * 复制
     */
    public void onCopy(){
        // When isFastClick returns true the tap is ignored, so nothing is copied and the dialog
        // stays open.
        if (QuickClickUtils.isFastClick()){
            return;
        }
        ClipboardUtils.copyText(mGsText);
        ToastUtils.showShort("复制成功");
        dismiss();
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}
