/*
 * Deletes the user's account after a phone and verify-code check. getVerCode shows a picture-code
 * dialog and then runs a 60-tick countdown on the send button. onDeleteAccount requires the stored
 * agreement flag and valid inputs, then calls logoff. returnLogoff wipes the local token, login
 * info and saved password, then requests a new login with AppConfigInfo.UNIQUE_ID through
 * getUserLogin. returnLogin stores the new token, posts UPDATE_TOKEN and LOGIN_OUT, and closes the
 * screen.
 */
package com.galtalio.module_user.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_net.observer.AndroidObservable;
import com.jalvivan.lib_net.observer.CommonObserver;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.dialog.PicVerifyCodeDialog;
import com.jalvivan.libbasecoreui.mvp.interfaces.DialogButtonListener;
import com.jalvivan.libbasecoreui.mvvm.extensions.ActivityExtensionsKt;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.libbasecoreui.utils.TimerUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.LayoutActivityNewCancelBinding;
import com.galtalio.module_user.model.DeleteAccountModel;
import com.galtalio.module_user.view.DeleteAccountView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/usermodule/route/USER_DELETE_ACCOUNT")
@CreateViewModel(DeleteAccountModel.class)
public class DeleteAccountActivity extends BaseMVVMActivity<DeleteAccountModel, LayoutActivityNewCancelBinding> implements DeleteAccountView {

    /**
     * A separate MMKV key from the bind screen, so agreeing on one screen does not count on the
     * other.
     */
    public static final String KEY_APPLY_PRIVACY = "delet_apply_privacy";
    /**
     * Sent as the userId in the logoff request; a null value goes into the HashMap as is.
     */
    String userId;

    /**
     * Only pre-fills the input; the user may edit it, and the submitted number is read back from
     * the field.
     */
    String phone;

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_new_cancel;
    }

    @Override
    protected boolean isNeedLoadStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        ActivityExtensionsKt.transparent(this, true, true);
        mBinding.setView(this);
        mBinding.etInputPhone.setText(phone);
        // Restores the checkbox from the stored flag, since agreement persists between visits.
        mBinding.ivCheck.setSelected(checkAgree());
    }

    public void onDeleteAccount(){
        // Agreement is checked before the inputs, so without it no other message appears.
        if (!checkAgree()){
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }
        String phoneNum = mBinding.etInputPhone.getText().toString().trim();
        String verifyCode = mBinding.etVerifyCode.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)){
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // The same rule as the bind screen: eleven characters starting with "1", with other digits
        // unchecked.
        if (phoneNum.startsWith("1") && phoneNum.length() == 11){
        }else{
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        Map<String,Object> map = new HashMap<>();
        map.put("phone",phoneNum);
        map.put("verifyCode",verifyCode);
        map.put("appId","YOUR_WECHAT_APP_ID");
        map.put("userId",userId);
        // On success the flow continues in returnLogoff.
        mViewModel.logoff(map);
    }

    public void getVerCode(){
        String phoneNum = mBinding.etInputPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)){
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (phoneNum.startsWith("1") && phoneNum.length() == 11){
        }else{
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        PicVerifyCodeDialog dialog = new PicVerifyCodeDialog();
        dialog.setmPhoneNum(phoneNum);
        // The countdown starts only when the dialog is confirmed; cancel leaves the button as it
        // was.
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

    public void onYhxy(){
        PrivacyWebActivity.start(DeleteAccountActivity.this, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
    }

    public void onYszc(){
        PrivacyWebActivity.start(DeleteAccountActivity.this, PrivacyConstantsUtils.ProtocolType.PRIVACY);
    }

    public void onCheck() {
        saveAgreeStatus(!checkAgree());
        mBinding.ivCheck.setSelected(checkAgree());
    }

    /**
     * @desc 保存隐私协议状态
     */
    public void saveAgreeStatus(boolean status) {
        MmkvUtils.save(KEY_APPLY_PRIVACY, status);
    }

    /**
     * @desc 检测隐私协议
     */
    public boolean checkAgree() {
        return MmkvUtils.get(KEY_APPLY_PRIVACY, false);
    }

    public void onBack(){
        finish();
    }

    @Override
    public void returnVCode(Object bean) {
        // A second way to start the countdown, used when the view model reports that a code was
        // sent.
        startCountDownTime();
    }

    @Override
    public void returnLogoff(Object bean) {
        // Token, login info and the saved "user_pwd" are wiped before the new login request is
        // built.
        UserInfoUtils.getInstance().clearLoginInfo();
        UserInfoUtils.getInstance().setToken("");
        MmkvUtils.save("user_pwd","");
        Map<String,Object> map = new HashMap<>();
        map.put("appId", "YOUR_WECHAT_APP_ID");
        // Login type "2" with the same AppConfigInfo.UNIQUE_ID sent as both unionInfo and unionId,
        // plus the login channel; no phone or password is included.
        map.put("type","2");
        map.put("unionInfo", AppConfigInfo.UNIQUE_ID);
        map.put("unionId",AppConfigInfo.UNIQUE_ID);
        map.put("channel",ChannelUtils.getLoginChannel());
        mViewModel.getUserLogin(map);
    }

    @Override
    public void returnLogin(String token) {
        // The new token is stored before the events go out, so listeners reading it get the new
        // value.
        UserInfoUtils.getInstance().setToken(token);
        EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_TOKEN));
        // LOGIN_OUT is posted after UPDATE_TOKEN, and the screen closes only after both.
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_OUT));
        finish();
    }

    /**
     * @desc 倒计时更新按钮文字
     */
    private void startCountDownTime() {
        // Same 60-tick countdown as the bind screen. The button stays disabled until it completes.
        // Tied to this screen: the countdown ends when it is destroyed.
        new AndroidObservable<>(TimerUtils.countdown(60)).with(this).subscribe(new CommonObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                mBinding.tvVerifyCode.setEnabled(false);
            }

            @Override
            public void onNext(Integer secondsLeft) {
                super.onNext(secondsLeft);
                // Shows each emitted count until onComplete puts back the label.
                mBinding.tvVerifyCode.setText(String.valueOf(secondsLeft));
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mBinding.tvVerifyCode.setEnabled(true);
                mBinding.tvVerifyCode.setText("获取验证码");
            }
        });
    }
}
