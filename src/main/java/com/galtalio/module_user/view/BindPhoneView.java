/*
 * Callbacks of the phone binding screen, on top of the user info callback from UserInfoView.
 */
package com.galtalio.module_user.view;

public interface BindPhoneView extends UserInfoView {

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
