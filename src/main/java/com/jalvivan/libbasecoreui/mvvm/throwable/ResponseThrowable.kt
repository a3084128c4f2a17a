package com.jalvivan.libbasecoreui.mvvm.throwable

/**
 * A failed request: an ErrorCode (or the server's code) and its message, read as message, msg or errorMsg.
 */
class ResponseThrowable(val code: Int, override val message: String?) : Exception(message) {

    val msg: String?
        get() = message

    val errorMsg: String?
        get() = message
}
