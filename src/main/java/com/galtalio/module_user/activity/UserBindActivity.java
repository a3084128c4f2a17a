/*
 * Shows and changes which WeChat account and phone number are bound to the signed-in user.
 * initView reads the cached user to set two bind flags and the labels. A WeChat bind runs ShareSDK
 * authorization and then the user repository. A phone bind is handed to another routed screen, and
 * its result comes back through EventBus into event(). Unbinding goes through a confirm dialog and
 * the view model, which answers through the UserBindView callbacks. Each successful change updates
 * the flags, the labels and the cached user together so they stay in step.
 */
package com.galtalio.module_user.activity;

import android.graphics.Color;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.dialog.TipsDialogFragment;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.CommonUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.QuickClickUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityUserBindBinding;
import com.galtalio.module_user.dialog.BindOrChangeWxDialogFragment;
import com.galtalio.module_user.model.UserBindModel;
import com.galtalio.module_user.view.UserBindView;
import com.orhanobut.logger.Logger;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.BindUserBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/usermodule/route/USER_BIND")
@CreateViewModel(UserBindModel.class)
public class UserBindActivity extends BaseMVVMActivity<UserBindModel, ActivityUserBindBinding> implements UserBindView {

    /**
     * These flags choose between the bind path and the rebind/unbind path in toBindWx and
     * toBindPhone. A WeChat unbind is refused while isbindPhone is false, so the user keeps at
     * least one binding.
     */
    private boolean isBindWx = false;
    private boolean isbindPhone = false;
    private boolean isCancelBind = false;
    String type;


    @Override
    public int getLayoutId() {
        return R.layout.activity_user_bind;
    }


    @Override
    public void initView() {
        super.initView();
        setWindowStatus(R.color.white, true);
        // Gives the data-bound layout a reference to this activity.
        mBinding.setView(this);
        UserInfoBean userInfoBean = UserInfoUtils.getInstance().getLocalUserInfo();
        // The flags start false and are raised here only when the cached user has a nonempty
        // WeChat nickname or phone. With no cached user, both stay unbound and the layout's
        // default labels remain.
        if (userInfoBean != null) {
            if (!StringUtils.isEmpty(userInfoBean.wxnickName)) {
                isBindWx = true;
                mBinding.tvWxBind.setText("已绑定:" + userInfoBean.wxnickName);
            }
            if (!StringUtils.isEmpty(userInfoBean.phone)) {
                isbindPhone = true;
                // The bound phone is shown masked by getHideNum4, in grey, with tvPhoneHb visible;
                // cancelUserBindingSuccess reverses all three changes.
                mBinding.tvWxPhone.setText(getHideNum4(userInfoBean.phone));
                mBinding.tvWxPhone.setTextColor(Color.parseColor("#999999"));
                mBinding.tvPhoneHb.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    protected boolean isRegisterEvent() {
        return true;
    }


    /**
     * 绑定微信
     */
    private void onBindWx() {
        // Returns before touching ShareSDK when the WeChat client is absent, since authorization
        // needs it.
        if (!CommonUtils.isWeixinAvilible(this)) {
            ToastUtils.showShort("请先安装微信客户端！");
            return;
        }
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        ShareSDK.setActivity(this);
        weChat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                final PlatformDb db = platform.getDb();
                // The result is handled inside runOnUiThread because bindUser's success handler
                // updates views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The params give the server the platform user id, union id, icon and
                        // nickname with identityType 3, the same type toCancelPhoneOrWx sends when
                        // unbinding WeChat. The values are also passed separately so bindUser can
                        // cache them and show the nickname.
                        Map<String, Object> params = new HashMap<>();
                        params.put("identifier", db.getUserId());
                        params.put("identityType", 3);
                        params.put("unionIdTo", (String) hashMap.get("unionid"));
                        params.put("headImgUrl", db.getUserIcon());
                        params.put("nickName", db.getUserName());
                        bindUser(params, db.getUserId(), db.getUserName(), (String) hashMap.get("unionid"), db.getUserIcon());
                    }
                });
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }
        });
        // Starts authorization; the outcome arrives only through the listener set above.
        weChat.showUser(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 前往绑定微信
     */
    public void toBindWx() {
        // Taps that QuickClickUtils treats as too fast are dropped, so one tap starts only one
        // flow or dialog.
        if (QuickClickUtils.isFastClick()) {
            return;
        }
        // If unbound, authorization starts directly. If bound, a dialog offers two actions:
        // rebind, which reuses onBindWx so a success overwrites the cached WeChat data, or unbind.
        if (!isBindWx) {
            onBindWx();
        } else {
            BindOrChangeWxDialogFragment bindOrChangeWxDialogFragment = new BindOrChangeWxDialogFragment();
            bindOrChangeWxDialogFragment.setmListener(new BindOrChangeWxDialogFragment.WxBindOrChangeBindListener() {
                @Override
                public void onWxChangeBind() {
                    onBindWx();
                    bindOrChangeWxDialogFragment.dismiss();
                }

                @Override
                public void onWxUnBind() {
                    // Unbinding WeChat goes ahead only while a phone is also bound. On refusal the
                    // dialog stays open. Otherwise it is dismissed, even when there is no cached
                    // user and so no confirm dialog appears.
                    if (isbindPhone) {
                        UserInfoBean userInfoBean = UserInfoUtils.getInstance().getLocalUserInfo();
                        if (userInfoBean != null) {
                            toCancelPhoneOrWx(userInfoBean, true);
                        }
                        bindOrChangeWxDialogFragment.dismiss();
                    } else {
                        ToastUtils.showShort("当前只有一个账号被绑定,不能进行解绑操作");
                    }
                }
            });
            bindOrChangeWxDialogFragment.show(getSupportFragmentManager());
        }

    }


    /**
     * 绑定微信
     */
    public void bindUser(Map<String, Object> params, String identifier, String wxNickName, String wxunionid, String mWxIcon) {
        // On success, the label, flag and cache are filled from this method's arguments, not from
        // the response, which is only an Object.
        RepositoryManager
                .getInstance()
                .getUserRepository()
                .addUserBind(this, params)
                .subscribe(new ProgressObserver<Object>(this, true, true) {
                    @Override
                    public void _onNext(Object o) {
                        ToastUtils.showShort("绑定成功");
                        mBinding.tvWxBind.setText("已绑定:" + wxNickName);
                        isBindWx = true;
                        // The platform user id goes in as openId and is stored as unionInfo, which
                        // toCancelPhoneOrWx later sends as the WeChat identifier.
                        setUserInfoBean(wxNickName, identifier, "", wxunionid, mWxIcon);
                    }

                    @Override
                    public void _onError(String message, int code) {
                        super._onError(message, code);
                        // After the base handling, code 931 also opens the bind-failed screen with
                        // the WeChat identifier, icon, nickname and type 3.
                        if (code == 931) {
                            Logger.e("绑定失败--");
                            ARouter.getInstance().build("/usermodule/route/BIND_USER_FAILED")
                                    .withString("identifier", identifier)
                                    .withString("wxicon", mWxIcon)
                                    .withString("username", wxNickName)
                                    .withInt("type", 3)
                                    .navigation();
                        }
                    }
                });

    }

    /**
     * 前往绑定手机号
     */
    public void toBindPhone() {
        if (QuickClickUtils.isFastClick()) {
            return;
        }
        // Both branches open the same bind-phone screen, and only type differs: 4 to bind, 5 to
        // rebind. No result comes back here; event() picks it up later.
        if (!isbindPhone) {
            ARouter.getInstance()
                    .build("/usermodule/route/USER_BIND_PHONE")
                    .withString("type", "4")    //绑定
                    .navigation();
        } else {
            ARouter.getInstance()
                    .build("/usermodule/route/USER_BIND_PHONE")
                    .withString("type", "5")    //换绑
                    .navigation();
        }
    }

    /**
     * 解绑手机号或者微信
     */
    private void toCancelPhoneOrWx(UserInfoBean userInfoBean, boolean isCanelWx) {
        TipsDialogFragment tipsDialogFragment = new TipsDialogFragment();
        // The confirm text names the WeChat nickname or the phone number being removed, as chosen
        // by isCanelWx.
        tipsDialogFragment.setData(isCanelWx ? "是否解除微信名称为" + userInfoBean.wxnickName + "的账号绑定" : "是否解除手机号为" + userInfoBean.phone + "的账号绑定");
        tipsDialogFragment.setOnMessageDialogListener(new TipsDialogFragment.OnMessageDialogListener() {
            @Override
            public void setPositiveButton() {
                // A WeChat unbind identifies the account by the cached unionInfo with type 3; a
                // phone unbind uses the phone number itself with type 0.
                String identifier = isCanelWx ? userInfoBean.unionInfo : userInfoBean.phone;
                int identityType = isCanelWx ? 3 : 0;

                Map<String, Object> params = new HashMap<>();
                params.put("identifier", identifier);
                // unionIdTo is sent only for WeChat and only when one is cached; otherwise the key
                // is left out rather than sent empty.
                if (isCanelWx && !StringUtils.isEmpty(userInfoBean.unionIdTo)) {
                    params.put("unionIdTo", userInfoBean.unionIdTo);
                }
                params.put("identityType", identityType);
                // isCanelWx goes along with the request so the result can report which binding was
                // removed.
                mViewModel.cancelUserBinding(params, isCanelWx);
            }

            @Override
            public void setNegativeButton() {

            }
        });
        tipsDialogFragment.show(getSupportFragmentManager());
    }

    /**
     * 手机号中间四位隐藏
     */
    private String getHideNum4(String phone) {
        // Any value that is not exactly 11 characters gives an empty string, not a partial mask.
        // Example: 13812345678 keeps 138, replaces indices 3 to 6 with four stars, keeps 5678, and
        // gives 138****5678.
        if (StringUtils.isEmpty(phone) ||
                phone.length() != 11) {
            return "";
        }
        return phone.substring(0, 3) + "****" + phone.substring(7, 11);
    }

    @Override
    public void returnUserInfo(UserInfoBean userInfoBean) {
        // Replaces the user in memory and in local storage, then broadcasts LOGIN_SUCCESS before
        // the screen closes.
        UserInfoUtils.getInstance().setUserInfo(userInfoBean);
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfoBean);
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
        finish();
    }

    @Override
    public void returnToken(String token) {
        // Stores the new token first, then asks the view model for the user profile.
        UserInfoUtils.getInstance().setToken(token);
        mViewModel.getUserInfo();
    }

    @Override
    public void cancelUserBindingSuccess(boolean isWeChat) {
        UserInfoBean userInfoBean = UserInfoUtils.getInstance().getLocalUserInfo();
        // type is set to the login kind that remains: 0 when only the phone is left, 3 when only
        // WeChat is left. These match the values setUserInfoBean writes when binding.
        isCancelBind = true ;
        if (isWeChat) {
            ToastUtils.showShort("微信解绑成功");
            isBindWx = false;
            userInfoBean.type = "0";
            userInfoBean.wxnickName = "";
            // The label goes back to the unbound text. The phone branch also restores the accent
            // color and hides tvPhoneHb, undoing what initView set.
            mBinding.tvWxBind.setText("去绑定");
        } else {
            ToastUtils.showShort("手机号解绑成功");
            isbindPhone = false;
            userInfoBean.type = "3";
            userInfoBean.phone = "";
            mBinding.tvWxPhone.setText("去绑定");
            mBinding.tvWxPhone.setTextColor(Color.parseColor("#5F66FD"));
            mBinding.tvPhoneHb.setVisibility(View.GONE);
        }
        // Memory and local storage are both rewritten so a later getLocalUserInfo, as in toBindWx,
        // sees the unbound state.
        UserInfoUtils.getInstance().setUserInfo(userInfoBean);
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfoBean);
    }

    @Override
    public void onWxLogoutSuccess(Object o) {
        loginYk();
    }

    private void loginYk() {
        //清除用户信息
        UserInfoUtils.getInstance().clearLoginInfo();
        UserInfoUtils.getInstance().setToken("");
        MmkvUtils.save("user_pwd", "");
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_OUT));
        MmkvUtils.save("KEY_SHOW_LABLES", false);
        mViewModel.login();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity eventEntity) {
        // The two event codes are checked independently; an event with any other code changes
        // nothing.
        if (eventEntity.getCode() == EventBusConstants.BIND_USER_PHONE_SUCCESS) {
            String phone = (String) eventEntity.getData();
            // An empty phone is ignored. Otherwise the masked number is shown, and empty strings
            // for the other fields make setUserInfoBean leave them as they are.
            if (!StringUtils.isEmpty(phone)) {
                mBinding.tvWxPhone.setText(getHideNum4(phone));
                mBinding.tvWxPhone.setTextColor(Color.parseColor("#999999"));
                mBinding.tvPhoneHb.setVisibility(View.VISIBLE);
                isbindPhone = true;
                setUserInfoBean("", "", phone, "", "");
            }
        }
        if (eventEntity.getCode() == EventBusConstants.CHANGE_BIND_SUCCESS) {
            BindUserBean bindUserBean = (BindUserBean) eventEntity.getData();
            if (bindUserBean != null) {
                // identityType picks which binding changed. With 3, num is treated as the WeChat
                // nickname; with 0, num is treated as the phone number. Any other value is
                // ignored.
                if (!StringUtils.isEmpty(bindUserBean.identityType)) {
                    switch (bindUserBean.identityType) {
                        case "3":
                            isBindWx = true;
                            setUserInfoBean(bindUserBean.num, bindUserBean.identifier, "", bindUserBean.unionIdTo, bindUserBean.wxIcon);
                            mBinding.tvWxBind.setText("已绑定:" + bindUserBean.num);
                            break;
                        case "0":
                            isbindPhone = true;
                            setUserInfoBean("", "", bindUserBean.num, "", "");
                            mBinding.tvWxPhone.setText(getHideNum4(bindUserBean.num));
                            mBinding.tvWxPhone.setTextColor(Color.parseColor("#999999"));
                            mBinding.tvPhoneHb.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Empty arguments leave the matching stored field untouched, so callers pass "" for whatever
     * they are not updating. The result is written both to memory and to local storage; with no
     * stored user, as in initView, nothing is written.
     */
    protected void setUserInfoBean(String mWxName, String openId,
                                   String phone, String wxunionid, String mWxIcon) {
        UserInfoBean userInfoBean = UserInfoUtils.getInstance().getLocalUserInfo();
        if (userInfoBean == null) {
            return;
        }
        if (!StringUtils.isEmpty(mWxName)) {
            userInfoBean.wxnickName = mWxName;
            // When both a nickname and a phone are given, the phone branch runs last, so type ends
            // as 0.
            userInfoBean.type = "3";
        }

        if (!StringUtils.isEmpty(openId)) {
            userInfoBean.unionInfo = openId;
        }

        if (!StringUtils.isEmpty(mWxIcon)) {
            userInfoBean.wxHeadImgUrl = mWxIcon;
        }
        if (!StringUtils.isEmpty(wxunionid)) {
            userInfoBean.unionIdTo = wxunionid;
        }

        if (!StringUtils.isEmpty(phone)) {
            userInfoBean.phone = phone;
            // The phone number also becomes the account value.
            userInfoBean.account = phone;
            userInfoBean.type = "0";
        }
        UserInfoUtils.getInstance().setUserInfo(userInfoBean);
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfoBean);
    }

}
