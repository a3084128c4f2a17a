// Stand-in for Tooltip's top-level toast (com.drake.tooltip, not served): a short Android toast
// on the main thread, from the application context.
package com.drake.tooltip

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.blankj.utilcode.util.Utils

fun toast(msg: CharSequence?) {
    if (msg == null) return
    val show = Runnable { Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show() }
    if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
}
