/*
 * Binds a phone number to the current account. getVerCode checks the typed number and shows a
 * picture-code dialog; confirming it, or a returnVCode callback, starts a 60-tick countdown on the
 * send button. onBindPhone checks the stored agreement flag and the inputs, then calls bindUser.
 * On success returnBindPhone asks for the user info, and returnUserInfo stores it, posts two
 * EventBus events and closes the screen. Failure code 931 routes to a bind-failed page, and the
 * agreement flag persists in MMKV under KEY_APPLY_PRIVACY.
 */
package com.galtalio.module_user.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_net.observer.AndroidObservable;
import com.jalvivan.lib_net.observer.CommonObserver;
import com.jalvivan.libbasecoreui.dialog.PicVerifyCodeDialog;
import com.jalvivan.libbasecoreui.mvp.interfaces.DialogButtonListener;
import com.jalvivan.libbasecoreui.mvvm.extensions.ActivityExtensionsKt;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.libbasecoreui.utils.TimerUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.LayoutActivityNewBindPhoneBinding;
import com.galtalio.module_user.model.BindPhoneModel;
import com.galtalio.module_user.view.BindPhoneView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/usermodule/route/USER_BIND_PHONE")
@CreateViewModel(BindPhoneModel.class)
public class BindPhoneActivity extends BaseMVVMActivity<BindPhoneModel, LayoutActivityNewBindPhoneBinding> implements BindPhoneView {

    /**
     * MMKV key for the agreement flag; the value survives restarts, so one tick keeps the user
     * agreed on later visits. It is a different key from the one the account-deletion screen uses.
     */
    public static final String KEY_APPLY_PRIVACY = "bind_apply_privacy";

    /**
     * Set by onBindPhone and read later by returnUserInfo and bindUserFailed, so it holds the
     * number from the last submit when the async result arrives.
     */
    private String phone;

    /**
     * Mode flag read in initView and bindUserFailed: "5" changes the title, and "0" adds a fromVip
     * extra on the failure route.
     */
    String type;

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_new_bind_phone;
    }

    @Override
    protected boolean isNeedLoadStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        ActivityExtensionsKt.transparent(this, true, true);
        // Only the value "5" swaps the title to the rebind-number text; any other value, or none,
        // keeps the layout's default.
        if (!StringUtils.isEmpty(type) && "5".equals(type)){
            mBinding.tvTitle.setText("换绑手机号");
        }
        // Hands this activity to the layout's data binding so the binding expressions can reach
        // the public handlers below.
        mBinding.setView(this);
    }

    public void onBindPhone(){
        // The agreement check runs before any input check, so without agreement no phone or code
        // message is shown.
        if (!checkAgree()){
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }
        // Stored in the field rather than a local so the later callbacks can report the same
        // number.
        phone = mBinding.etInputPhone.getText().toString().trim();
        String verifyCode = mBinding.etVerifyCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)){
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // Only the first character and the length are checked: "13800000000" passes, "1380000000"
        // (10 chars) fails, and "1abcdefghij" passes.
        if (phone.startsWith("1") && phone.length() == 11){
        }else{
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        Map<String,Object> map = new HashMap<>();
        map.put("verifyCode",verifyCode);
        map.put("identifier",phone);
        map.put("appId", "YOUR_WECHAT_APP_ID");
        map.put("identityType",0);
        // The result comes back through returnBindPhone on success or bindUserFailed on error.
        mViewModel.bindUser(map);
    }

    public void onBack(){
        finish();
    }

    public void onYhxy(){
        PrivacyWebActivity.start(BindPhoneActivity.this, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
    }

    public void onYszc(){
        PrivacyWebActivity.start(BindPhoneActivity.this, PrivacyConstantsUtils.ProtocolType.PRIVACY);
    }

    public void onCheck() {
        // Saves the negation of the stored flag, then reads it back, so the icon always shows the
        // value that was saved.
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

    /**
     * Uses the same phone rules as onBindPhone but does not require agreement.
     */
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
        // The countdown starts only on confirm; cancelling leaves the button enabled.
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

    @Override
    public void returnUserInfo(UserInfoBean userInfoBean) {
        // Memory and local storage are both updated before the events are posted, so listeners see
        // the new user.
        UserInfoUtils.getInstance().setUserInfo(userInfoBean);
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfoBean);
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
        // Carries the number from the last submit as the event payload.
        EventBus.getDefault().post(new EventEntity(EventBusConstants.BIND_USER_PHONE_SUCCESS, phone));
        finish();
    }

    @Override
    public void returnVCode(Object bean) {
        startCountDownTime();
    }

    @Override
    public void returnBindPhone(Object bean) {
        // The binding step ends here; the flow finishes when returnUserInfo receives the refreshed
        // user.
        mViewModel.getUserInfo();
    }

    /**
     * 错误码 931 时跳转到绑定失败页面
     */
    @Override
    public void bindUserFailed(String msg , int code) {
        // Any other code is ignored here: the screen stays open and msg is not shown.
        if (code==931){
            // Both routes pass identifier and type 0; only type "0" also adds fromVip = 0.
            if (!StringUtils.isEmpty(type) && "0".equals(type)){
                ARouter.getInstance().build("/usermodule/route/BIND_USER_FAILED")
                        .withString("identifier",phone)
                        .withInt("type",0)
                        .withInt("fromVip",0)
                        .navigation();
            }else{
                ARouter.getInstance().build("/usermodule/route/BIND_USER_FAILED")
                        .withString("identifier",phone)
                        .withInt("type",0)
                        .navigation();
            }
            // Closing after navigating means Back from the failure page skips this screen.
            finish();
        }
    }

    /**
     * @desc 倒计时更新按钮文字
     */
    private void startCountDownTime() {
        // Runs for 60 ticks. The button is disabled on subscribe, shows each emitted value, and is
        // re-enabled with its label restored on completion.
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
                // Shows the bare number emitted by the countdown, replacing the button label until
                // onComplete restores it.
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
