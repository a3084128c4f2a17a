package com.galtalio.module_user.model;

import com.blankj.utilcode.util.ToastUtils;
import com.galtalio.module_user.view.RegisterView;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Map;

/**
 * 账号密码注册
 */
public class RegisterModel extends BaseViewModel<RegisterView> {

    public void register(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository().register(mView.getLifecycleOwner(), map)
                .subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(Object token) {
                        mView.returnRegister(token);
                    }

                    @Override
                    public void _onError(String msg, int code) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    public void getUserInfo() {
        RepositoryManager.getInstance().getUserRepository().getUserInfo(mView.getLifecycleOwner())
                .subscribe(new ProgressObserver<UserInfoBean>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(UserInfoBean bean) {
                        mView.returnUserInfo(bean);
                    }

                    @Override
                    public void _onError(String msg, int code) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
