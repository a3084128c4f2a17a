/*
 * Callbacks of account deletion: code sent, account deleted, then the guest token.
 */
package com.galtalio.module_user.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;

public interface DeleteAccountView extends BaseMVVMView {

    void returnVCode(Object bean);

    /**
     * 账号已注销
     */
    void returnLogoff(Object bean);

    /**
     * 注销后游客登录的token
     */
    void returnLogin(String token);
}
