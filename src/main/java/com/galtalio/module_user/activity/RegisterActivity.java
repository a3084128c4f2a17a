/*
 * Registers an account with a phone and a password, then loads that account as the signed-in user.
 * onRegister checks the agreement flag and the fields, then calls register on the view model.
 * returnRegister stores the returned token and only then requests the user info. returnUserInfo
 * saves the user, broadcasts registration and login on EventBus and closes the screen. The
 * agreement flag is stored through MmkvUtils under this screen's own key.
 */
package com.galtalio.module_user.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.mvvm.extensions.ActivityExtensionsKt;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.LayoutActivityNewRegisterBinding;
import com.galtalio.module_user.model.RegisterModel;
import com.galtalio.module_user.view.RegisterView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@CreateViewModel(RegisterModel.class)
public class RegisterActivity extends BaseMVVMActivity<RegisterModel, LayoutActivityNewRegisterBinding> implements RegisterView {

    /**
     * Agreement storage key, kept apart from the password-reset screen's key.
     */
    public static final String KEY_APPLY_PRIVACY = "register_apply_privacy";

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_new_register;
    }

    @Override
    public void initView() {
        super.initView();
        ActivityExtensionsKt.transparent(this, true, true);
        mBinding.setView(this);
        mBinding.ivCheck.setSelected(checkAgree());
    }

    public void onRegister() {
        // As on the reset screen, the agreement is checked first, and the phone must start with
        // "1" and be 11 characters long.
        if (!checkAgree()) {
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }
        String phone = mBinding.etInputPhone.getText().toString().trim();
        String pwd = mBinding.etInputPwd.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        } else {
            if (!phone.startsWith("1") || phone.length() != 11) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        // Passwords of 6 or more characters pass.
        if (pwd.length() < 6) {
            ToastUtils.showShort("密码必须大于6位");
            return;
        }
        // The phone goes in under "account", and type is fixed at 0. unionId and unionInfo both
        // carry AppConfigInfo.UNIQUE_ID, and the channel comes from ChannelUtils.
        Map<String, Object> map = new HashMap<>();
        map.put("account", phone);
        map.put("password", pwd);
        map.put("type", 0);
        map.put("appId", "YOUR_APP_ID");
        map.put("unionId", AppConfigInfo.UNIQUE_ID);
        map.put("unionInfo", AppConfigInfo.UNIQUE_ID);
        map.put("channel", ChannelUtils.getLoginChannel());
        mViewModel.register(map);
    }

    public void onBack() {
        finish();
    }

    public void onYhxy() {
        PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
    }

    public void onYszc() {
        PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.PRIVACY);
    }

    public void onCheck() {
        saveAgreeStatus(!checkAgree());
        mBinding.ivCheck.setSelected(checkAgree());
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
    public void returnRegister(Object obj) {
        // obj must not be null, since toString is called on it directly. The token is stored
        // before getUserInfo is requested, so it is already set when that request runs.
        UserInfoUtils.getInstance().setToken(obj.toString());
        mViewModel.getUserInfo();
    }

    @Override
    public void returnUserInfo(UserInfoBean userInfoBean) {
        // No password is kept on the device: a later start logs in again by the account.
        MmkvUtils.save("user_pwd", "");
        // Both the in-memory user and the local copy are updated.
        UserInfoUtils.getInstance().setUserInfo(userInfoBean);
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfoBean);
        // REGISTER_SUCCESS is posted first and then LOGIN_SUCCESS, so login subscribers also react
        // to a fresh registration; the screen closes afterwards.
        EventBus.getDefault().post(new EventEntity(EventBusConstants.REGISTER_SUCCESS));
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
        finish();
    }

    @Override
    protected boolean isNeedLoadStatusBar() {
        return false;
    }
}
