/*
 * Looks up the account that currently holds a binding and moves the binding to this account. Both
 * calls go through request, so only success reaches the view.
 */
package com.galtalio.module_user.model;

import com.galtalio.module_user.view.UnBindFailedPageView;

import java.util.Map;

/**
 * 手机号（微信）已被其他账号绑定：查询该账号，换绑到当前账号
 */
public class UnBindFailedModel extends BaseUserModel<UnBindFailedPageView> {

    public void getBindInfo(Map<String, Object> map) {
        request(repository().getBindUserBean(mView.getLifecycleOwner(), map), bean -> mView.getBindBeanSuccess(bean));
    }

    public void toChangeBind(Map<String, Object> map) {
        request(repository().unBindUser(mView.getLifecycleOwner(), map), bean -> mView.toChangeBindSuccess(bean));
    }
}
