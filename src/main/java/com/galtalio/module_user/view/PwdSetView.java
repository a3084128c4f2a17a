package com.galtalio.module_user.view;

/**
 * 密码设置成功后返回该账号的用户信息
 */
public interface PwdSetView extends UserInfoView {

    /**
     * 验证码已发送
     */
    void returnVCode(Object ver);
}
