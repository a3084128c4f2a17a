/*
 * Registers with the given map and passes the returned token to returnRegister; errors only toast.
 */
package com.galtalio.module_user.model;

import com.galtalio.module_user.view.RegisterView;

import java.util.Map;

/**
 * 账号密码注册
 */
public class RegisterModel extends BaseUserInfoModel<RegisterView> {

    public void register(Map<String, Object> map) {
        request(repository().register(mView.getLifecycleOwner(), map), token -> mView.returnRegister(token));
    }
}
