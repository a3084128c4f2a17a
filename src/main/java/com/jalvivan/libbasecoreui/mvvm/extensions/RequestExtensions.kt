/*
 * Coroutine helpers for network calls. Each request launches a job on Main, runs the block on IO,
 * and turns a failure into a ResponseThrowable through ErrorManager. It then calls at most one of
 * success or error, on Main. The view-model form adds an optional loading dialog through UIChange.
 * The activity form ties the job to lifecycleScope and takes error before success. mapFormRequest
 * builds a paged request body.
 */
package com.jalvivan.libbasecoreui.mvvm.extensions

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.jalvivan.lib_net.common.ErrorCode
import com.jalvivan.lib_net.exception.DefaultErrorBundle
import com.jalvivan.lib_net.exception.ErrorManager
import com.jalvivan.libbasecoreui.mvvm.BaseViewModel
import com.jalvivan.libbasecoreui.mvvm.throwable.ResponseThrowable
import com.jalvivan.libbasecoreui.mvvm.throwable.TokenInvalidCrash
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//网络请求扩展

/**
 * 视图模型中的异步请求：block 在 IO 线程执行，成功或失败回到主线程；showLoading 时显示加载框
 */
fun <T> BaseViewModel.request(
    block: suspend CoroutineScope.() -> T,
    success: (T) -> Unit = {},
    error: (ResponseThrowable) -> Unit = {},
    showLoading: Boolean = false
): Job {
    // postValue lets this run from any thread. The dialog is closed on both outcomes before the
    // caller's callback runs.
    if (showLoading) mUiChange.showLoadingDialog.postValue("正在加载中...")
    return request(viewModelScope, block, {
        if (showLoading) mUiChange.dismissLoadingDialog.postValue(true)
        success(it)
    }, {
        if (showLoading) mUiChange.dismissLoadingDialog.postValue(true)
        error(it)
    })
}

/**
 * 在给定作用域中的异步请求；Token 失效(602)时先静默重新登录
 */
fun <T> request(
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> T,
    success: (T) -> Unit,
    error: (ResponseThrowable) -> Unit
): Job = scope.launch(Dispatchers.Main) {
    val result = try {
        withContext(Dispatchers.IO) { block() }
    } catch (e: CancellationException) {
        // Cancellation is rethrown, so a cancelled job ends without calling either callback.
        throw e
    } catch (e: Exception) {
        val exception = ErrorManager.handleError(DefaultErrorBundle(e), true)
        if (exception.code == ErrorCode.TOKEN_ERROR) {
            // Re-login is started first, and error still receives the token failure afterwards.
            TokenInvalidCrash.againLogin()
        }
        error(ResponseThrowable(exception.code, exception.message))
        return@launch
    }
    // Both callbacks run on Main, because launch used Dispatchers.Main and only the block switched
    // to IO.
    success(result)
}

/**
 * 页面中的异步请求，随页面销毁而取消
 */
fun <T> request(
    activity: FragmentActivity,
    block: suspend CoroutineScope.() -> T,
    error: (ResponseThrowable) -> Unit,
    success: (T?) -> Unit
): Job = request(activity.lifecycleScope, block, success, error)

/**
 * 列表类请求参数 {"param":{paramKey:value,"pageNum":pageNum,"pageSize":pageSize[,"sort":sort]}}
 */
fun mapFormRequest(
    value: String,
    pageNum: Int,
    pageSize: Int,
    paramKey: String = "cateId",
    sort: String = ""
): Map<String, Any> {
    val param = mutableMapOf<String, Any>(paramKey to value, "pageNum" to pageNum, "pageSize" to pageSize)
    // Example: mapFormRequest("12", 1, 20, sort = "hot") gives
    // {"param":{"cateId":"12","pageNum":1,"pageSize":20,"sort":"hot"}}. With the default sort, the
    // "sort" key is left out.
    if (sort.isNotEmpty()) param["sort"] = sort
    return mapOf("param" to param)
}
