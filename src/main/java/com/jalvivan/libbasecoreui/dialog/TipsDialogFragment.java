/*
 * Message dialog fragment with a content text and cancel and sure buttons. The setters only store
 * values; initView copies them into the views, and each button dismisses before calling the
 * matching listener method. Because initView reads the fields once, values set after the view is
 * built are not shown.
 */
package com.jalvivan.libbasecoreui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.databinding.TipsFragmentMessageBinding;
import com.wellemex.libdialogfragment.BaseDialogFragment;

/**
 * 提示弹窗：一段文字，取消与确定
 */
public class TipsDialogFragment extends BaseDialogFragment<TipsFragmentMessageBinding> {

    private String mData = "";
    private String mCancelText;
    private String mSureText;
    private OnMessageDialogListener mListener;

    public void setData(String data) {
        mData = data;
    }

    /**
     * 取消按钮文字
     */
    public void setSaveOrCancel(String cancelText) {
        mCancelText = cancelText;
    }

    /**
     * 确定按钮文字
     */
    public void setSureContent(String sureText) {
        mSureText = sureText;
    }

    public void setOnMessageDialogListener(OnMessageDialogListener listener) {
        mListener = listener;
    }

    @Override
    protected void initView(Context context, View view) {
        mBinding.tvContent.setText(mData);
        // A null label keeps the text defined in the layout, so only the buttons given a label
        // change.
        if (mCancelText != null) {
            mBinding.tvCancel.setText(mCancelText);
        }
        if (mSureText != null) {
            mBinding.tvSure.setText(mSureText);
        }
    }

    @Override
    protected void initEvent(Context context) {
        // Cancel maps to setNegativeButton and sure to setPositiveButton. Both calls are skipped
        // when no listener was set.
        mBinding.tvCancel.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.setNegativeButton();
            }
        });
        mBinding.tvSure.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.setPositiveButton();
            }
        });
    }

    @Override
    protected void initData(Context context) {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.tips_fragment_message;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    public interface OnMessageDialogListener {

        void setPositiveButton();

        void setNegativeButton();
    }
}
