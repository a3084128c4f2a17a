/*
 * Shows the account login screen and starts two login paths: phone plus password, and WeChat
 * authorization through ShareSDK. Both paths first require the in-memory isCheck agreement flag,
 * which onCheck flips and ivCheck mirrors. Password login sends a type 0 request map through
 * accountLogin. WeChat login waits for ShareSDK's user-info callback, passes the PlatformDb
 * through handler, and sends a type 3 map through getUserLogin. returnUserInfo receives the
 * logged-in user, stores it, broadcasts LOGIN_SUCCESS and closes the screen; a REGISTER_SUCCESS
 * event also closes it.
 */
package com.galtalio.module_user.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_data.entity.eventbus.WeChatLoginEvent;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.mvvm.extensions.ActivityExtensionsKt;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.libbasecoreui.utils.CommonUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.LayoutActivityNewLoginBinding;
import com.galtalio.module_user.model.LoginModel;
import com.galtalio.module_user.view.LoginView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreateViewModel(LoginModel.class)
public class LoginActivity extends BaseMVVMActivity<LoginModel, LayoutActivityNewLoginBinding> implements LoginView {


    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_new_login;
    }

    @Override
    protected boolean isNeedLoadStatusBar() {
        return false;
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        ActivityExtensionsKt.transparent(this, true, true);
        mBinding.setView(this);
        // isCheck starts false on every creation, so the box is shown unchecked and must be ticked
        // again each time the screen opens.
        mBinding.ivCheck.setSelected(checkAgree());
        String privacy = "首次登录会自动创建新账号，并代表你已阅读并同意《用户许可协议》和《隐私保护指引》";
        final SpannableString string = new SpannableString(privacy);
        // Offsets are char indices into privacy: 23 to 31 covers the first bracketed title with
        // both brackets (indices 23 to 30), and 32 to 40 covers the second, ending at the last
        // char; changing the wording means recomputing all four ranges.
        string.setSpan(new ForegroundColorSpan(ActivityExtensionsKt.color(this, R.color.blue_3)), 23, 31, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        string.setSpan(new ForegroundColorSpan(ActivityExtensionsKt.color(this, R.color.blue_3)), 32, 40, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Each clickable span uses the same range as its colour span; underlining is turned off so
        // the link shows only by colour.
        string.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onYhxy();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 23, 31, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        string.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onYszc();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 32, 40, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the ClickableSpans receive taps; without it the text is
        // only coloured.
        mBinding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvPrivacy.setText(string);
        mBinding.tvOther.setOnClickListener(v -> onToRegister());
        findViewById(R.id.tv_forget).setOnClickListener(v -> onPwdSet());

    }

    public void onToRegister() {
        startActivity(new Intent(this, RegisterActivity.class));
    }

    /**
     * Checks run in order: agreement, then phone, then password, each showing a toast and stopping
     * on failure. Input is trimmed, so whitespace-only fields count as empty, and no phone format
     * check is made here.
     */
    public void onLogin() {
        if (!checkAgree()) {
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }
        String phone = mBinding.etInputPhone.getText().toString().trim();
        String pwd = mBinding.etInputPwd.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入密码");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("account", phone);
        map.put("password", pwd);
        map.put("type", 0);//0-普通登录，3-微信登录
        map.put("appId", "YOUR_WECHAT_APP_ID");
        // For password login, unionId and unionInfo both carry the device-wide UNIQUE_ID, whereas
        // the WeChat path puts the WeChat user ID in unionInfo.
        map.put("unionId", AppConfigInfo.UNIQUE_ID);
        map.put("unionInfo", AppConfigInfo.UNIQUE_ID);
        map.put("channel", ChannelUtils.getLoginChannel());
        map.put("appVersion", AppConfigInfo.VERSION_CODE);
        mViewModel.accountLogin(map);


    }

    //用户协议
    public void onYhxy() {
        PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
    }

    //隐私政策
    public void onYszc() {
        PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.PRIVACY);
    }

    /**
     * Agreement state lives only in this field and is not persisted, so it resets to false
     * whenever the activity is recreated.
     */
    public boolean isCheck = false;

    /**
     * saveAgreeStatus flips isCheck on every call, so each tap toggles the state; ivCheck is then
     * re-synced from it.
     */
    public void onCheck() {
        saveAgreeStatus(!checkAgree());
        mBinding.ivCheck.setSelected(checkAgree());
    }

    public void onBack() {
        finish();
    }

    /**
     * Flips isCheck on each call; onCheck depends on this toggle.
     */
    public void saveAgreeStatus(boolean agree) {
        isCheck = !isCheck;
    }

    public boolean checkAgree() {
        return isCheck;
    }

    /**
     * Opening the password-setting screen is gated on agreement, like both login paths.
     */
    public void onPwdSet() {
        if (!checkAgree()) {
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }
        startActivity(new Intent(this, PwdSetActivity.class));
    }

    /**
     * Gates are checked in order: agreement first, then whether the WeChat client is installed;
     * authorization starts only after both pass.
     */
    public void onWxLogin() {
        if (!checkAgree()) {
            ToastUtils.showShort("请先阅读并同意相关协议");
            return ;
        }

        if (!CommonUtils.isWeixinAvilible(this)) {
            ToastUtils.showShort("请先安装微信客户端！");
            return;
        }

        Platform plat = ShareSDK.getPlatform(Wechat.NAME);
        ShareSDK.setActivity(LoginActivity.this);
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // Only the user-info action is acted on; the avatar URL is broadcast as a
                // WeChatLoginEvent before the login request is made.
                if (i == Platform.ACTION_USER_INFOR) {
                    PlatformDb platDB = platform.getDb();//获取数平台数据DB
                    String token = platDB.getToken(); //获取授权token
                    String gender = platDB.getUserGender(); //获取用户性别
                    String icon = platDB.getUserIcon(); //获取用户头像
                    String userID = platDB.getUserId(); //获取用户ID
                    String name = platDB.getUserName(); //获取用户呢称
                    EventBus.getDefault().post(new WeChatLoginEvent(icon));
                    // The PlatformDb travels in a message with what set to 1, so the request map
                    // is built in handler rather than inside the ShareSDK callback.
                    Message message = Message.obtain();
                    message.what = 1;
                    message.obj = platDB;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        // The result arrives asynchronously in onComplete; onError and onCancel leave the screen
        // as it is.
        plat.showUser(null);//授权并获取用户信息
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * handleMessage runs there; only what 1 is handled.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                PlatformDb platDB = (PlatformDb) msg.obj;
                String token = platDB.getToken(); //获取授权token
                String gender = platDB.getUserGender(); //获取用户性别
                String icon = platDB.getUserIcon(); //获取用户头像
                String userID = platDB.getUserId(); //获取用户ID
                String name = platDB.getUserName(); //获取用户呢称

                // The WeChat map uses type 3, puts the WeChat user ID in unionInfo and adds
                // nickname and avatar URL; it carries no account or password.
                Map<String, Object> map = new HashMap<>();
                map.put("type", 3);//0-普通登录，3-微信登录
                map.put("appId", "YOUR_WECHAT_APP_ID");
                map.put("unionInfo", userID);
                map.put("unionId", AppConfigInfo.UNIQUE_ID);
                map.put("nickName", name);
                map.put("headImgUrl", icon);
                map.put("appVersion", AppConfigInfo.VERSION_CODE);
                map.put("channel", ChannelUtils.getLoginChannel());
                mViewModel.getUserLogin(map);

            }
        }
    };

    /**
     * A registration success also closes this screen, so returning from RegisterActivity after
     * signing up does not land back on login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity event) {
        if (event.getCode() == EventBusConstants.REGISTER_SUCCESS) {
            finish();
        }
    }

    @Override
    public void returnUserInfo(UserInfoBean bean) {
        // No password is kept on the device: a later start logs in again by the account.
        MmkvUtils.save("user_pwd", "");
        // The user is set in memory and persisted before LOGIN_SUCCESS is posted, so subscribers
        // that react to the event can already read it.
        UserInfoUtils.getInstance().setUserInfo(bean);
        UserInfoUtils.getInstance().saveUserInfoToLocal(bean);
        EventEntity eventEntity = new EventEntity(EventBusConstants.LOGIN_SUCCESS);
        EventBus.getDefault().post(eventEntity);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
