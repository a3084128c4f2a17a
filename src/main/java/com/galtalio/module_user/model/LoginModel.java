/*
 * Both login paths share login(). The returned token is stored in UserInfoUtils, then getUserInfo
 * fetches the user and passes it to returnUserInfo. The view is never given the token itself, and
 * a failed step toasts and stops.
 */
package com.galtalio.module_user.model;

import com.galtalio.module_user.view.LoginView;
import com.jalvivan.lib_net.observer.AndroidObservable;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;

import java.util.Map;

/**
 * 密码登录、微信登录：登录得到的token先保存，再取用户信息交给页面
 */
public class LoginModel extends BaseUserInfoModel<LoginView> {

    /**
     * 账号密码登录（与启动页的静默登录同一接口）
     */
    public void accountLogin(Map<String, Object> map) {
        login(repository().getPhoneLogin(mView.getLifecycleOwner(), map));
    }

    /**
     * 第三方（微信）登录
     */
    public void getUserLogin(Map<String, Object> map) {
        login(repository().getUserLogin(mView.getLifecycleOwner(), map));
    }

    private void login(AndroidObservable<String> observable) {
        request(observable, token -> {
            UserInfoUtils.getInstance().setToken(token);
            getUserInfo();
        });
    }
}
