/*
 * Adds the registration result to the user info callback.
 */
package com.galtalio.module_user.view;

public interface RegisterView extends UserInfoView {

    /**
     * 注册成功，返回新账号的token
     */
    void returnRegister(Object token);
}
