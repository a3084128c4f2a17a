/*
 * Interface for a page that exposes its FragmentActivity and LifecycleOwner, with a default method
 * that finds a usable lifecycle owner when the page has none.
 */
package com.wellemex.libcore.mvvm.view;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;

public interface BaseView {

    FragmentActivity getFragmentActivity();

    LifecycleOwner getLifecycleOwner();

    /**
     * 优先使用页面自己的生命周期对象，获取不到时，尝试从栈里面获取
     */
    public default LifecycleOwner getSecurityLifecycleOwner(){
        if(getLifecycleOwner() != null){
            return getLifecycleOwner();
        }
        // Takes the first LifecycleOwner in ActivityUtils' activity list order.
        for (Activity activity : ActivityUtils.getActivityList()) {
            if(activity instanceof LifecycleOwner){
                return (LifecycleOwner) activity;
            }
        }
        // This is reached only when no listed activity matched; a null top activity is returned as
        // null.
        return (LifecycleOwner) ActivityUtils.getTopActivity();
    }
}
