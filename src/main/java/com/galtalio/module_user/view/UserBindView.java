/*
 * Callbacks of the binding screen: guest token, unbinding, WeChat logout, and user info.
 */
package com.galtalio.module_user.view;

public interface UserBindView extends UserInfoView {

    /**
     * 游客登录的token
     */
    void returnToken(String token);

    void cancelUserBindingSuccess(boolean isWeChat);

    void onWxLogoutSuccess(Object o);
}
