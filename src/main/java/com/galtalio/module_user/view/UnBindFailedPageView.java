/*
 * Callbacks of the page shown when a binding fails: first the account already bound, then the
 * result of moving the binding.
 */
package com.galtalio.module_user.view;

import com.wellemex.libdatarepository.bean.BindUserBean;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;

public interface UnBindFailedPageView extends BaseMVVMView {

    /**
     * 当前绑定该手机号（微信）的账号
     */
    void getBindBeanSuccess(BindUserBean bindUserBean);

    /**
     * 换绑成功
     */
    void toChangeBindSuccess(BindUserBean bindUserBean);
}
