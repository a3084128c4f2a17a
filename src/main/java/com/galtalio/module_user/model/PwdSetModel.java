package com.galtalio.module_user.model;

import com.blankj.utilcode.util.GsonUtils;
import com.galtalio.module_user.view.PwdSetView;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.Map;

/**
 * 短信验证码设置（找回）密码
 */
public class PwdSetModel extends BaseUserModel<PwdSetView> {

    /**
     * The result is serialized to JSON and parsed back as UserInfoBean, converting whatever type
     * findAccountBySms returns into the bean the view expects.
     */
    public void findAccountBySms(Map<String, Object> map) {
        request(repository().findAccountBySms(mView.getLifecycleOwner(), map),
                user -> mView.returnUserInfo(GsonUtils.fromJson(GsonUtils.toJson(user), UserInfoBean.class)));
    }
}
