/*
 * Adapts PermissionUtils.requestPermission, which takes a description and two plain callbacks, to
 * PermissionX's RequestCallback. Either callback ends in report, which rebuilds the granted and
 * denied lists from the permissions' current state.
 */
package com.jalvivan.libbasecoreui.utils;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.jalvivan.libbasecoreui.mvvm.utils.PermissionUtils;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 申请权限（先说明用途），由 PermissionUtils.requestPermission 完成
 */
public class PermissionUtil {

    public static void requestPermissionsByDesc(FragmentActivity activity, String[] permissions,
                                                RequestCallback callback, String desc) {
        List<String> list = Arrays.asList(permissions);
        // The callback passed before desc reports allGranted true, and the one after it reports
        // false; both read the same list.
        PermissionUtils.requestPermission(activity, list,
                () -> report(activity, list, true, callback),
                desc,
                () -> report(activity, list, false, callback));
    }

    /**
     * Returns kotlin.Unit so each lambda above has a Unit value to return. The lists come from
     * checkSelfPermission at call time, so with allGranted false some permissions can still be
     * listed as granted.
     */
    private static kotlin.Unit report(FragmentActivity activity, List<String> permissions,
                                      boolean allGranted, RequestCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        callback.onResult(allGranted, granted, denied);
        return kotlin.Unit.INSTANCE;
    }
}
