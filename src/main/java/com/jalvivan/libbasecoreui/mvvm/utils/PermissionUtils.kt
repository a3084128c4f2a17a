/*
 * Wraps PermissionX so a list of permissions can be requested with one call. Before the system
 * prompt, a reason dialog shows desc with confirm and cancel labels from resources. success runs
 * only when every permission is granted; otherwise a denied toast is shown and error runs.
 */
package com.jalvivan.libbasecoreui.mvvm.utils

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ToastUtils
import com.jalvivan.libbasecoreui.R
import com.permissionx.guolindev.PermissionX

import java.lang.ref.SoftReference

/**
 * PermissionX二次封装工具类
 */
object PermissionUtils {

    /**
     * 正常申请权限
     * @param activity 当前页面的上下文
     * @param permissions 需要的权限
     * @param success 申请权限成功后的回调
     * @param desc 文字描述
     * @param error 申请权限失败后的回调
     */
    @JvmStatic
    fun requestPermission(
        activity: FragmentActivity,
        permissions: List<String>,
        success: () -> Unit = {},
        desc: String,
        error: () -> Unit = {}
    ) {
        // The soft reference is created and read at once while activity is still held, so get()
        // yields the activity passed in, and nothing is kept after the call.
        SoftReference(activity).get()?.apply {
            PermissionX.init(this)
                .permissions(
                    permissions
                )
                .explainReasonBeforeRequest()
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(deniedList, desc,
                        this.getString(R.string.dialog_sure),
                        this.getString(R.string.dialog_cancel)
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) success() else {
                        // A partial grant counts as a denial here, even if some permissions in the
                        // list were granted.
                        ToastUtils.showShort(R.string.permission_denied)
                        error()
                    }
                }
        }
    }

}
