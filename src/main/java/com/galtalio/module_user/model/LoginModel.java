package com.galtalio.module_user.model;

import com.blankj.utilcode.util.ToastUtils;
import com.galtalio.module_user.view.LoginView;
import com.jalvivan.lib_net.observer.AndroidObservable;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;
import com.wellemex.libdatarepository.repository.UserRepository;

import java.util.Map;

/**
 * 密码登录、微信登录：登录得到的token先保存，再取用户信息交给页面
 */
public class LoginModel extends BaseViewModel<LoginView> {

    private UserRepository repository() {
        return RepositoryManager.getInstance().getUserRepository();
    }

    /**
     * 账号密码登录（与启动页的静默登录同一接口）
     */
    public void accountLogin(Map<String, Object> map) {
        login(repository().getPhoneLogin(mView.getLifecycleOwner(), map));
    }

    /**
     * 第三方（微信）登录
     */
    public void getUserLogin(Map<String, Object> map) {
        login(repository().getUserLogin(mView.getLifecycleOwner(), map));
    }

    private void login(AndroidObservable<String> observable) {
        observable.subscribe(new ProgressObserver<String>(mView.getFragmentActivity(), true) {
            @Override
            public void _onNext(String token) {
                UserInfoUtils.getInstance().setToken(token);
                getUserInfo();
            }

            @Override
            public void _onError(String msg, int code) {
                ToastUtils.showShort(msg);
            }
        });
    }

    public void getUserInfo() {
        repository().getUserInfo(mView.getLifecycleOwner()).subscribe(new ProgressObserver<UserInfoBean>(mView.getFragmentActivity(), true) {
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
