package com.galtalio.module_user.view;

import com.wellemex.libdatarepository.bean.UserInfoBean;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;

public interface BindPhoneView extends BaseMVVMView {

    void returnUserInfo(UserInfoBean bean);

    void returnVCode(Object bean);

    /**
     * 绑定成功
     */
    void returnBindPhone(Object bean);

    /**
     * 绑定失败，code 931 表示手机号已被其他账号绑定
     */
    void bindUserFailed(String msg, int code);
}
