/*
 * Runtime-retained annotation whose companion holds the integer exception-mode codes: DATA_ERROR
 * is 1 and DATA_EMPTY is 2.
 */
package com.jalvivan.libbasecoreui.mvvm

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Description:异常模式
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class EXCEPTION_MODE {
    companion object {
        const val DATA_ERROR = 1
        const val DATA_EMPTY = 2
    }
}
