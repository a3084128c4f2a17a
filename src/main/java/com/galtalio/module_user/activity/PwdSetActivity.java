/*
 * Resets an account password with a phone number and an SMS code. The bound layout receives this
 * activity as its view, and its public handlers check the form before passing a request map to the
 * view model. Results come back through the PwdSetView callbacks. Whether the user has agreed to
 * the protocols is stored through MmkvUtils and re-read on every check, so the checkbox keeps its
 * state across launches. Asking for a code first opens a picture-verification dialog; its confirm,
 * like returnVCode, starts a countdown on the code button.
 */
package com.galtalio.module_user.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_net.observer.AndroidObservable;
import com.jalvivan.lib_net.observer.CommonObserver;
import com.jalvivan.libbasecoreui.dialog.PicVerifyCodeDialog;
import com.jalvivan.libbasecoreui.mvp.interfaces.DialogButtonListener;
import com.jalvivan.libbasecoreui.mvvm.extensions.ActivityExtensionsKt;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.libbasecoreui.utils.TimerUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.LayoutActivityNewForgetBinding;
import com.galtalio.module_user.model.PwdSetModel;
import com.galtalio.module_user.view.PwdSetView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

@CreateViewModel(PwdSetModel.class)
public class PwdSetActivity extends BaseMVVMActivity<PwdSetModel, LayoutActivityNewForgetBinding> implements PwdSetView {

    /**
     * Storage key for this screen's agreement flag; it differs from the register screen's key, so
     * each screen keeps its own agreement state.
     */
    public static final String KEY_APPLY_PRIVACY = "pwd_apply_privacy";


    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_new_forget;
    }

    @Override
    public void initView() {
        super.initView();
        ActivityExtensionsKt.transparent(this, true, true);
        mBinding.setView(this);
        // The checkbox image starts from the stored flag, which is false until the user has ever
        // toggled it.
        mBinding.ivCheck.setSelected(checkAgree());
    }

    public void onLogin() {
        // Agreement is checked before any field, so no field message appears until the protocols
        // are accepted.
        if (!checkAgree()) {
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }
        String phone = mBinding.etInputPhone.getText().toString().trim();
        String verCode = mBinding.etVerifyCode.getText().toString().trim();
        String pwd = mBinding.etInputPwd.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        } else {
            // A phone passes only if, after trimming, it starts with "1" and has exactly 11
            // characters: "1381234567" (10 chars) and "23812345678" both fail. The characters are
            // not checked to be digits.
            if (!phone.startsWith("1") || phone.length() != 11) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }
        }
        if (TextUtils.isEmpty(verCode)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        // Length 6 or more passes: "abc123" is accepted, "abc12" is rejected.
        if (pwd.length() < 6) {
            ToastUtils.showShort("密码必须大于6位");
            return;
        }
        // The request map holds the keys phone, password, verifyCode and appId; the outcome
        // arrives in returnUserInfo.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", pwd);
        map.put("verifyCode", verCode);
        map.put("appId", "YOUR_APP_ID");
        mViewModel.findAccountBySms(map);
    }

    public void getVerCode() {
        final String phone = mBinding.etInputPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        } else {
            if (!phone.startsWith("1") || phone.length() != 11) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }
        }
        // The phone goes into the dialog, and the countdown starts only on confirm; cancel leaves
        // the code button enabled.
        PicVerifyCodeDialog dialog = new PicVerifyCodeDialog();
        dialog.setmPhoneNum(phone);
        dialog.setDialogButtonListener(new DialogButtonListener() {
            @Override
            public void onConfirm() {
                startCountDownTime();
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show(getSupportFragmentManager());
    }

    public void onYhxy() {
        PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
    }

    public void onYszc() {
        PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.PRIVACY);
    }

    public void onCheck() {
        // Inverts the stored flag, then reads it back so the image shows what was actually saved.
        saveAgreeStatus(!checkAgree());
        mBinding.ivCheck.setSelected(checkAgree());
    }

    public void onBack() {
        finish();
    }

    /**
     * 保存是否已经同意协议状态
     */
    public void saveAgreeStatus(boolean status) {
        MmkvUtils.save(KEY_APPLY_PRIVACY, status);
    }

    /**
     * 检查是否已经同意协议
     *
     * @return true 已经同意 反之
     */
    public boolean checkAgree() {
        return MmkvUtils.get(KEY_APPLY_PRIVACY, false);
    }


    @Override
    public void returnUserInfo(UserInfoBean userInfoBean) {
        // Only a toast: the screen stays open and the returned user is not stored here.
        ToastUtils.showShort("修改成功");
    }

    @Override
    public void returnVCode(Object ver) {
        startCountDownTime();
    }

    private void startCountDownTime() {
        // Tied to this screen: the countdown ends when it is destroyed.
        new AndroidObservable<>(TimerUtils.countdown(60)).with(this).subscribe(new CommonObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The button is disabled at subscription, before the first tick, so no second code
                // can be requested while counting.
                mBinding.tvVerifyCode.setEnabled(false);
            }

            @Override
            public void onNext(Integer integer) {
                super.onNext(integer);
                // Each value emitted by TimerUtils.countdown(60) replaces the button label.
                mBinding.tvVerifyCode.setText(integer + "");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // When the countdown completes, the button is re-enabled and its original label is
                // restored.
                mBinding.tvVerifyCode.setEnabled(true);
                mBinding.tvVerifyCode.setText("获取验证码");
            }
        });
    }

    @Override
    protected boolean isNeedLoadStatusBar() {
        return false;
    }
}
