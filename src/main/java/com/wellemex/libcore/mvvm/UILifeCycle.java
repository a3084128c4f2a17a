/*
 * These are the page lifecycle callbacks a ViewModel receives, and only onResume hands the page in
 * as V.
 */
package com.wellemex.libcore.mvvm;

import android.os.Bundle;

/**
 * @功能：页面生命周期，由BaseMVVMActivity转发给ViewModel
 */
public interface UILifeCycle<V> {

    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onResume(V view);

    void onPause();

    void onStop();

    void onDestroy();
}
