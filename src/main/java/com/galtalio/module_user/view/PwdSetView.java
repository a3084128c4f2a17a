package com.galtalio.module_user.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.UserInfoBean;

public interface PwdSetView extends BaseMVVMView {

    /**
     * 密码设置成功，返回该账号的用户信息
     */
    void returnUserInfo(UserInfoBean bean);

    /**
     * 验证码已发送
     */
    void returnVCode(Object ver);
}
