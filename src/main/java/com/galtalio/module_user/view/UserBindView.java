package com.galtalio.module_user.view;

import com.wellemex.libdatarepository.bean.UserInfoBean;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;

public interface UserBindView extends BaseMVVMView {

    void returnUserInfo(UserInfoBean userInfoBean);

    /**
     * 游客登录的token
     */
    void returnToken(String token);

    void cancelUserBindingSuccess(boolean isWeChat);

    void onWxLogoutSuccess(Object o);
}
