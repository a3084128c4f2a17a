/*
 * Centered confirmation dialog. onDelete calls the optional listener's onConfirm and then
 * dismisses. The dialog closes even when no listener was set.
 */
package com.jalvivan.module_home.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.jalvivan.libbasecoreui.mvp.interfaces.DialogButtonListener;
import com.jalvivan.libbasecoreui.utils.QuickClickUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.DialogRubiksCubeDeleteBinding;
import com.wellemex.libdialogfragment.BaseDialogFragment;

/**
 *@Description 魔方删除弹窗
 */
public class DialogRubiksDelete extends BaseDialogFragment<DialogRubiksCubeDeleteBinding> {

    /**
     * Optional. When null, onDelete only closes the dialog without confirming anything.
     */
    private DialogButtonListener mDialogButtonListener;

    @Override
    protected void initView(Context context, View view) {
        mBinding.setView(this);
    }

    @Override
    protected void initEvent(Context context) {

    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_rubiks_cube_delete;
    }

    /**
     * 删除
     */
    public void onDelete(){
        // A tap that isFastClick flags returns here, before onConfirm, so a repeated tap cannot
        // confirm twice.
        if (QuickClickUtils.isFastClick()){
            return;
        }
        if (mDialogButtonListener != null) {
            mDialogButtonListener.onConfirm();
        }
        dismiss();
    }

    public void setmDialogButtonListener(DialogButtonListener mDialogButtonListener) {
        this.mDialogButtonListener = mDialogButtonListener;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}
