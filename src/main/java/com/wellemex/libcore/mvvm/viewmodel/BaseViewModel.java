/*
 * Base view model that holds the attached view from onAttachView until onDetachView, with empty
 * lifecycle hooks for subclasses to override. getPropList sends a request through
 * RepositoryManager and posts the returned list into proListBeanLiveData for observers. Because
 * getPropList reads mView, it works only between onAttachView and onDetachView; outside that
 * window it throws a NullPointerException.
 */
package com.wellemex.libcore.mvvm.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.lifecycle.MutableLiveData;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.wellemex.libcore.mvvm.UILifeCycle;
import com.wellemex.libcore.mvvm.proxy.BaseViewModelProxyMethod;
import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.PropBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @功能：ViewModel基类，可根据个人需求创建自己的基类
 */
public class BaseViewModel<V extends BaseMVVMView> implements BaseViewModelProxyMethod<V>, UILifeCycle<V> {

    protected V mView;//View（Activity/Fragment）

    /**
     * viewmodel内的方法只实现你要关注的即可，无需全部都重写！！！
     */
    @Override
    public void onCreateViewModel(Bundle extras) {

    }

    @Override
    public void onDestroyViewModel() {

    }

    @Override
    public Boolean onBackPressed() {
        // Returns false by default, so the view model does not consume the back press.
        return false;
    }


    @Override
    public void onAttachView(V view) {
        mView = view;
    }

    @Override
    public void onDetachView() {
        mView = null;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume(V view) {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public Boolean onKeyDown(int keyCode, KeyEvent event) {
        // This returns null rather than false, so a caller that unboxes the result to a boolean
        // gets a NullPointerException.
        return null;
    }




    /**
     * Filled through postValue, so the update can arrive from a background thread.
     */
    public MutableLiveData<List<PropBean>> proListBeanLiveData = new MutableLiveData<>();

    //查询用户道具列表
    public void getPropList(boolean showProgress){
        Map<String,Object> params = new HashMap<>();
        // The category id is fixed, so each call asks for the same category.
        params.put("categoryId","375911");
        // The request is tied to the view's lifecycle owner, and ProgressObserver gets the
        // activity and the showProgress flag.
        RepositoryManager.getInstance().getUserRepository().getPropList(mView.getLifecycleOwner(),params).subscribe(new ProgressObserver<List<PropBean>>(mView.getFragmentActivity(),showProgress){
            @Override
            public void _onNext(List<PropBean> bean) {
                proListBeanLiveData.postValue(bean);
            }
        });
    }

}
