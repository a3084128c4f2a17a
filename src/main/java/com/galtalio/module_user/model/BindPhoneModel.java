/*
 * Binds a phone number through addUserBind. It subscribes directly instead of through request, so
 * errors are toasted and also passed with their code to bindUserFailed, letting the view react to
 * the failure.
 */
package com.galtalio.module_user.model;

import com.blankj.utilcode.util.ToastUtils;
import com.galtalio.module_user.view.BindPhoneView;
import com.jalvivan.lib_net.observer.ProgressObserver;

import java.util.Map;

/**
 * 绑定（换绑）手机号
 */
public class BindPhoneModel extends BaseUserInfoModel<BindPhoneView> {

    public void bindUser(Map<String, Object> map) {
        repository().addUserBind(mView.getLifecycleOwner(), map)
                .subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(Object o) {
                        mView.returnBindPhone(o);
                    }

                    @Override
                    public void _onError(String msg, int code) {
                        ToastUtils.showShort(msg);
                        mView.bindUserFailed(msg, code);
                    }
                });
    }
}
