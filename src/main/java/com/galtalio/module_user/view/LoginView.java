package com.galtalio.module_user.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.UserInfoBean;

public interface LoginView extends BaseMVVMView {

    /**
     * 登录成功（token已保存）后的用户信息
     */
    void returnUserInfo(UserInfoBean bean);
}
