package com.jalvivan.libbasecoreui.mvvm.utils

import android.app.Activity
import android.graphics.Bitmap

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity

import java.lang.ref.SoftReference

/**
 * 对系统相册的操作封装
 */
@Deprecated(message = "需待改进,暂无法使用")
object PhotoAlbumUtils {

    //region 系统相册部分
    fun getPhoto(
        activity: FragmentActivity,
        onSuccess: (Bitmap) -> Unit = {},
        onFail: () -> Unit = {}
    ) {
        SoftReference(activity).get()?.let {
            // registerForActivityResult has to be called before the activity reaches STARTED, or
            // it throws.
            it.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let { data ->
                        CameraUtils.getPicture(data, it)
                    }?.let { bitmap ->
                        onSuccess(bitmap)
                    } ?: kotlin.run {
                        // Called when the result has no data or no bitmap could be read. A non-OK
                        // result code triggers neither callback.
                        onFail()
                    }
                }
            }
        }
    }

    //endregion

}
