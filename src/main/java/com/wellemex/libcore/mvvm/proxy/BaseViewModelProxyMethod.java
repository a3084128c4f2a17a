/*
 * Covers what a ViewModel receives from its page: creation with the launching extras, attaching
 * and detaching the view V, and the back-key, key, activity-result and state-saving callbacks. The
 * key callbacks return a boxed Boolean, so null is a possible answer.
 */
package com.wellemex.libcore.mvvm.proxy;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

/**
 * @功能：ViewModel的创建、绑定/解绑页面，以及由页面代理过来的回调
 */
public interface BaseViewModelProxyMethod<V> {

    void onCreateViewModel(Bundle extras);

    void onDestroyViewModel();

    void onAttachView(V view);

    void onDetachView();

    /**
     * @return true 表示ViewModel已处理返回键
     */
    Boolean onBackPressed();

    /**
     * @return null 表示交给页面默认处理
     */
    Boolean onKeyDown(int keyCode, KeyEvent event);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onSaveInstanceState(Bundle outState);
}
