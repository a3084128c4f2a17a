/*
 * Asks the user to confirm moving a phone number or WeChat binding from another account to the
 * current one. setType and setNumOrName must be called before the view is created, because
 * initView builds the title and description from them once. toSure is reached from the layout
 * through setView, runs the listener's onConfirm and closes the dialog.
 */
package com.galtalio.module_user.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.DialogSureChangeBindBinding;
import com.jalvivan.libbasecoreui.mvp.interfaces.DialogButtonListener;
import com.wellemex.libdialogfragment.BaseDialogFragment;

/**
 * 确认换绑：手机号（type 0）或微信（type 3）从当前持有的账号换绑到本账号
 */
public class DialogSureChangeBind extends BaseDialogFragment<DialogSureChangeBindBinding> {

    private int type;
    private String numOrName;
    private DialogButtonListener mDialogButtonListener;

    @Override
    protected void initView(Context context, View view) {
        // Hands this dialog to the layout so that its confirm button can call toSure.
        mBinding.setView(this);
        // Type 0 selects the phone number wording and every other value selects the WeChat
        // wording; an unset type stays 0.
        String what = type == 0 ? "手机号" : "微信";
        mBinding.tvTitle.setText("确认换绑" + what);
        mBinding.tvDesc.setText("该" + what + "将从账号“" + numOrName + "”解除绑定，并绑定到当前账号");
    }

    @Override
    protected void initEvent(Context context) {
    }

    @Override
    protected void initData(Context context) {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_sure_change_bind;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * Dismisses even when no listener was set, so confirming always closes the dialog.
     */
    public void toSure() {
        if (mDialogButtonListener != null) {
            mDialogButtonListener.onConfirm();
        }
        dismiss();
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setNumOrName(String numOrName) {
        this.numOrName = numOrName;
    }

    public void setDialogButtonListener(DialogButtonListener listener) {
        this.mDialogButtonListener = listener;
    }
}
