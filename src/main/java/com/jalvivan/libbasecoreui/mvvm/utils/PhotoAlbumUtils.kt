package com.jalvivan.libbasecoreui.mvvm.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity

import java.lang.ref.SoftReference

/**
 * 对系统相册的操作封装
 */
object PhotoAlbumUtils {

    //region 系统相册部分
    fun getPhoto(
        activity: FragmentActivity,
        onSuccess: (Bitmap) -> Unit = {},
        onFail: () -> Unit = {}
    ) {
        SoftReference(activity).get()?.let {
            // Registered under one key in the activity's registry, which works at any point of its
            // life; a later call replaces the callback. The album opens at once.
            it.activityResultRegistry.register(
                "PhotoAlbumUtils", ActivityResultContracts.StartActivityForResult()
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
            }.launch(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
        }
    }

    //endregion

}
