/*
 * Adds getUserInfo, which goes through request, so on failure only a toast appears and
 * returnUserInfo is not called.
 */
package com.galtalio.module_user.model;

import com.galtalio.module_user.view.UserInfoView;

/**
 * 需要取用户信息（user/me）的页面的ViewModel基类
 */
public abstract class BaseUserInfoModel<V extends UserInfoView> extends BaseUserModel<V> {

    public void getUserInfo() {
        request(repository().getUserInfo(mView.getLifecycleOwner()), bean -> mView.returnUserInfo(bean));
    }
}
