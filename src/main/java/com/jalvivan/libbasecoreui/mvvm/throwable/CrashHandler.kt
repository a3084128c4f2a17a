/*
 * Logs the crashing thread's name and exception message, then asks the application singleton to
 * restart the app.
 */
package com.jalvivan.libbasecoreui.mvvm.throwable

import com.jalvivan.libbasecoreui.BaseApplication
import com.jalvivan.libbasecoreui.mvvm.utils.LogUtils

object CrashHandler : Thread.UncaughtExceptionHandler {

    const val TAG = "CrashHandler"

    override fun uncaughtException(t: Thread, e: Throwable) {
        LogUtils.w(">>当前线程为 --> ${t.name} , 异常为 --> ${e.message}<<")
        BaseApplication.getInstance().restartApp()
    }

}
