package com.galtalio.module_user.model;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galtalio.module_user.view.PwdSetView;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Map;

/**
 * 短信验证码设置（找回）密码
 */
public class PwdSetModel extends BaseViewModel<PwdSetView> {

    public void findAccountBySms(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository().findAccountBySms(mView.getLifecycleOwner(), map)
                .subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(Object user) {
                        mView.returnUserInfo(GsonUtils.fromJson(GsonUtils.toJson(user), UserInfoBean.class));
                    }

                    @Override
                    public void _onError(String msg, int code) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
