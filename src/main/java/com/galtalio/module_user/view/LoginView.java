package com.galtalio.module_user.view;

/**
 * 登录成功（token已保存）后取回用户信息
 */
public interface LoginView extends UserInfoView {
}
