/*
 * Gives a user whose WeChat is already bound the choice to change or remove that binding. The
 * change and unbind buttons forward to the listener passed to setmListener, and cancel only
 * dismisses the dialog. The listener must be set before either of those two buttons is tapped.
 */
package com.galtalio.module_user.dialog;

import android.content.Context;
import android.view.View;

import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.DialogBindPhoneBinding;
import com.wellemex.libdialogfragment.BaseDialogFragment;

/**
 * 已绑定微信时的选择：换绑或解绑
 */
public class BindOrChangeWxDialogFragment extends BaseDialogFragment<DialogBindPhoneBinding> {

    private WxBindOrChangeBindListener mListener;

    @Override
    protected void initView(Context context, View view) {
        // The view fields tvChange, tvUnbind and tvCancel come from the dialog_bind_phone layout.
        mBinding.tvChange.setOnClickListener(v -> mListener.onWxChangeBind());
        mBinding.tvUnbind.setOnClickListener(v -> mListener.onWxUnBind());
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void initEvent(Context context) {
    }

    @Override
    protected void initData(Context context) {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_bind_phone;
    }

    public void setmListener(WxBindOrChangeBindListener listener) {
        this.mListener = listener;
    }

    public interface WxBindOrChangeBindListener {
        void onWxChangeBind();

        void onWxUnBind();
    }
}
