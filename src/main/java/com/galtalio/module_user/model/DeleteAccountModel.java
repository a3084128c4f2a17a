/*
 * Deletes the account through logoff. The follow-up login chains three steps: store the token,
 * fetch the new user info and store it in memory and locally, and only then pass the token to
 * returnLogin. A failure at any step toasts and stops the chain.
 */
package com.galtalio.module_user.model;

import com.galtalio.module_user.view.DeleteAccountView;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;

import java.util.Map;

/**
 * 注销账号，注销后游客登录并保存游客的用户信息
 */
public class DeleteAccountModel extends BaseUserModel<DeleteAccountView> {

    public void logoff(Map<String, Object> map) {
        request(repository().logoff(mView.getLifecycleOwner(), map), o -> mView.returnLogoff(o));
    }

    public void getUserLogin(Map<String, Object> map) {
        request(repository().getUserLogin(mView.getLifecycleOwner(), map), token -> {
            UserInfoUtils.getInstance().setToken(token);
            saveGuestThenReturn(token);
        });
    }

    /**
     * 游客的用户信息先取回并保存，再交给页面（页面随后发出 LOGIN_OUT）
     */
    private void saveGuestThenReturn(String token) {
        request(repository().getUserInfo(mView.getLifecycleOwner()), bean -> {
            UserInfoUtils.getInstance().setUserInfo(bean);
            UserInfoUtils.getInstance().saveUserInfoToLocal(bean);
            mView.returnLogin(token);
        });
    }
}
