package com.galtalio.module_user.model;

import com.blankj.utilcode.util.ToastUtils;
import com.galtalio.module_user.view.DeleteAccountView;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Map;

/**
 * 注销账号，注销后游客登录
 */
public class DeleteAccountModel extends BaseViewModel<DeleteAccountView> {

    public void logoff(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository().logoff(mView.getLifecycleOwner(), map)
                .subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(Object o) {
                        mView.returnLogoff(o);
                    }

                    @Override
                    public void _onError(String msg, int code) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    public void getUserLogin(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository().getUserLogin(mView.getLifecycleOwner(), map)
                .subscribe(new ProgressObserver<String>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(String token) {
                        mView.returnLogin(token);
                    }

                    @Override
                    public void _onError(String msg, int code) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
