/*
 * Base for the user module's view models. repository() fetches the user repository from the
 * RepositoryManager singleton on each call. request subscribes an observable with a
 * ProgressObserver bound to the view's activity and passes each result to a callback. Subclasses
 * chain these calls so that only successful results reach their view.
 */
package com.galtalio.module_user.model;

import androidx.core.util.Consumer;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_net.observer.AndroidObservable;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.manager.RepositoryManager;
import com.wellemex.libdatarepository.repository.UserRepository;

/**
 * 用户模块ViewModel基类
 */
public abstract class BaseUserModel<V extends BaseMVVMView> extends BaseViewModel<V> {

    protected UserRepository repository() {
        return RepositoryManager.getInstance().getUserRepository();
    }

    /**
     * 带加载框的请求：结果交给onNext，失败提示错误信息
     */
    protected <T> void request(AndroidObservable<T> observable, Consumer<T> onNext) {
        observable.subscribe(new ProgressObserver<T>(mView.getFragmentActivity(), true) {
            @Override
            public void _onNext(T t) {
                onNext.accept(t);
            }

            @Override
            public void _onError(String msg, int code) {
                // onNext is not called on failure, so the view learns nothing beyond this toast.
                ToastUtils.showShort(msg);
            }
        });
    }
}
