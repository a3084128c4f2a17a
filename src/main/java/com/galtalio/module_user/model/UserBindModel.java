/*
 * Removes a binding and reports which kind was removed. It also logs in as a guest with type 2,
 * AppConfigInfo.UNIQUE_ID in both union fields and the login channel, handing the token to
 * returnToken.
 */
package com.galtalio.module_user.model;

import com.galtalio.module_user.view.UserBindView;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 账号绑定：解绑、刷新用户信息、游客登录
 */
public class UserBindModel extends BaseUserInfoModel<UserBindView> {

    public void cancelUserBinding(Map<String, Object> map, boolean isWx) {
        // isWx is not sent to the server; it is only echoed back to cancelUserBindingSuccess.
        request(repository().cancelUserBinding(mView.getLifecycleOwner(), map), o -> mView.cancelUserBindingSuccess(isWx));
    }

    /**
     * 游客登录
     */
    public void login() {
        Map<String, Object> map = new HashMap<>();
        map.put("appId", "YOUR_WECHAT_APP_ID");
        map.put("type", "2");
        map.put("unionInfo", AppConfigInfo.UNIQUE_ID);
        map.put("unionId", AppConfigInfo.UNIQUE_ID);
        map.put("channel", ChannelUtils.getLoginChannel());
        request(repository().getUserLogin(mView.getLifecycleOwner(), map), token -> mView.returnToken(token));
    }
}
