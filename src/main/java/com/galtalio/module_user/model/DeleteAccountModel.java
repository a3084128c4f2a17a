package com.galtalio.module_user.model;

import com.blankj.utilcode.util.ToastUtils;
import com.galtalio.module_user.view.DeleteAccountView;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Map;

/**
 * 注销账号，注销后游客登录并保存游客的用户信息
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
                        UserInfoUtils.getInstance().setToken(token);
                        saveGuestThenReturn(token);
                    }

                    @Override
                    public void _onError(String msg, int code) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 游客的用户信息先取回并保存，再交给页面（页面随后发出 LOGIN_OUT）
     */
    private void saveGuestThenReturn(String token) {
        RepositoryManager.getInstance().getUserRepository().getUserInfo(mView.getLifecycleOwner())
                .subscribe(new ProgressObserver<UserInfoBean>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(UserInfoBean bean) {
                        UserInfoUtils.getInstance().setUserInfo(bean);
                        UserInfoUtils.getInstance().saveUserInfoToLocal(bean);
                        mView.returnLogin(token);
                    }

                    @Override
                    public void _onError(String msg, int code) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
