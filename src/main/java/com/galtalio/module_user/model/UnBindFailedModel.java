package com.galtalio.module_user.model;

import com.blankj.utilcode.util.ToastUtils;
import com.galtalio.module_user.view.UnBindFailedPageView;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.BindUserBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Map;

/**
 * 手机号（微信）已被其他账号绑定：查询该账号，换绑到当前账号
 */
public class UnBindFailedModel extends BaseViewModel<UnBindFailedPageView> {

    public void getBindInfo(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository().getBindUserBean(mView.getLifecycleOwner(), map)
                .subscribe(new ProgressObserver<BindUserBean>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(BindUserBean bean) {
                        mView.getBindBeanSuccess(bean);
                    }

                    @Override
                    public void _onError(String msg, int code) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    public void toChangeBind(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository().unBindUser(mView.getLifecycleOwner(), map)
                .subscribe(new ProgressObserver<BindUserBean>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(BindUserBean bean) {
                        mView.toChangeBindSuccess(bean);
                    }

                    @Override
                    public void _onError(String msg, int code) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
