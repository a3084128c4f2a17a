/*
 * Base of the user screens' views: it adds the user info callback to BaseMVVMView.
 */
package com.galtalio.module_user.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.UserInfoBean;

public interface UserInfoView extends BaseMVVMView {

    /**
     * 当前账号的用户信息
     */
    void returnUserInfo(UserInfoBean bean);
}
