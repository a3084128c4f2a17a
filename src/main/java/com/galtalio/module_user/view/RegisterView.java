package com.galtalio.module_user.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.UserInfoBean;

public interface RegisterView extends BaseMVVMView {

    /**
     * 注册成功，返回新账号的token
     */
    void returnRegister(Object token);

    void returnUserInfo(UserInfoBean bean);
}
