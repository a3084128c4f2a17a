/*
 * Runs a picture-code check before an SMS code is sent. initData fetches a Base64 image for
 * mPhoneNum, and tapping the image fetches a fresh one. Sure sends the typed code with the phone
 * to checkPicCode: a pass leads to sendSmsCode, while a failure clears the input and loads a new
 * picture. The dialog closes with onConfirm only after the SMS request succeeds, and cancel closes
 * it with onCancel.
 */
package com.jalvivan.libbasecoreui.dialog;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.databinding.DialogPicVerifycodeBinding;
import com.jalvivan.libbasecoreui.mvp.interfaces.DialogButtonListener;
import com.wellemex.libdatarepository.repository.UserRepository;
import com.wellemex.libdialogfragment.BaseDialogFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 图形验证码弹窗：输入服务器给出的图形验证码，校验通过后服务器向该手机号发送短信验证码，再回调 onConfirm
 */
public class PicVerifyCodeDialog extends BaseDialogFragment<DialogPicVerifycodeBinding> {

    private String mPhoneNum = "";
    private DialogButtonListener mListener;

    /**
     * Must be called before the dialog is shown, because the first image request in initData
     * already sends this number.
     */
    public void setmPhoneNum(String phoneNum) {
        mPhoneNum = phoneNum;
    }

    public void setDialogButtonListener(DialogButtonListener listener) {
        mListener = listener;
    }

    @Override
    protected void initView(Context context, View view) {
    }

    @Override
    protected void initEvent(Context context) {
        mBinding.ivCode.setOnClickListener(v -> loadPicCode());
        mBinding.tvCancel.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onCancel();
            }
        });
        mBinding.tvSure.setOnClickListener(v -> checkPicCode());
    }

    @Override
    protected void initData(Context context) {
        loadPicCode();
    }

    private void loadPicCode() {
        UserRepository.getInstance().getPicCode(this, mPhoneNum).subscribe(new ProgressObserver<String>(requireActivity(), false) {
            @Override
            public void _onNext(String image) {
                // The string is decoded as Base64 into image bytes. If those bytes are not a
                // decodable image, decodeByteArray returns null and setImageBitmap(null) leaves
                // the view empty.
                byte[] bytes = Base64.decode(image, Base64.DEFAULT);
                mBinding.ivCode.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            }

            @Override
            public void _onError(String msg, int code) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void checkPicCode() {
        String code = mBinding.etCode.getText().toString().trim();
        // trim makes input of only spaces count as empty, so no request is sent for it.
        if (code.isEmpty()) {
            ToastUtils.showShort("请输入图形验证码");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", mPhoneNum);
        map.put("code", code);
        UserRepository.getInstance().checkPicCode(this, map).subscribe(new ProgressObserver<Object>(requireActivity(), true) {
            @Override
            public void _onNext(Object o) {
                sendSmsCode();
            }

            @Override
            public void _onError(String msg, int code) {
                ToastUtils.showShort(msg);
                // A rejected code is cleared and replaced by a new picture, so the next attempt is
                // made against a fresh image.
                mBinding.etCode.setText("");
                loadPicCode();
            }
        });
    }

    private void sendSmsCode() {
        UserRepository.getInstance().getVCode(this, mPhoneNum).subscribe(new ProgressObserver<Object>(requireActivity(), true) {
            @Override
            public void _onNext(Object o) {
                ToastUtils.showShort("验证码已发送");
                // Dismiss and onConfirm wait for the SMS request to succeed. On its error only a
                // toast shows, and the dialog stays open for another try.
                dismiss();
                if (mListener != null) {
                    mListener.onConfirm();
                }
            }

            @Override
            public void _onError(String msg, int code) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_pic_verifycode;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}
