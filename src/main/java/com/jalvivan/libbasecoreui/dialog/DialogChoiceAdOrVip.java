/*
 * Two-button choice dialog. Both buttons go through choose, which dismisses the dialog first and
 * then reports that button's fixed code to the listener given to setListener.
 */
package com.jalvivan.libbasecoreui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.databinding.DialogChoiceAdVipBinding;
import com.wellemex.libdialogfragment.BaseDialogFragment;

/**
 * 开通会员或观看广告的选择：0 开通会员，1 看广告
 */
public class DialogChoiceAdOrVip extends BaseDialogFragment<DialogChoiceAdVipBinding> {

    private InterFaceVipOrAdListener mListener;

    public void setListener(InterFaceVipOrAdListener listener) {
        mListener = listener;
    }

    @Override
    protected void initView(Context context, View view) {
    }

    @Override
    protected void initEvent(Context context) {
        mBinding.tvVip.setOnClickListener(v -> choose(0));
        mBinding.tvAd.setOnClickListener(v -> choose(1));
    }

    /**
     * The listener is optional. Without one, a tap only closes the dialog and the choice goes
     * nowhere.
     */
    private void choose(int type) {
        dismiss();
        if (mListener != null) {
            mListener.isVipOrAd(type);
        }
    }

    @Override
    protected void initData(Context context) {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_choice_ad_vip;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * Callback of this dialog; type only ever receives the two codes passed in initEvent.
     */
    public interface InterFaceVipOrAdListener {

        void isVipOrAd(int type);
    }
}
