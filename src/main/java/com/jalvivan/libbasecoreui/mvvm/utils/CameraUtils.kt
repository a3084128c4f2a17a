/*
 * Turns a camera or gallery result Intent into a Bitmap, preferring the image behind the Intent's
 * URI over the bitmap carried in its extras.
 */
package com.jalvivan.libbasecoreui.mvvm.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.content.Intent
import androidx.fragment.app.FragmentActivity

/**
 * @Description : 相机与相册返回结果的处理
 */
object CameraUtils {

    /**
     * 读取相册/相机返回的图片：优先读取 data 中的图片地址，其次是缩略图
     */
    fun getPicture(data: Intent, activity: FragmentActivity): Bitmap? {
        // Returning inside let means the extras are not read whenever a URI is present, even if
        // decoding yields null.
        data.data?.let { uri ->
            return activity.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        }
        return data.extras?.get("data") as? Bitmap
    }
}
