/*
 * Base ViewModel that pushes screen state through LiveData: the loading dialog state, a finish
 * signal, two RxJava timers and a permission result. Subclasses call the protected helpers, and
 * the screen observes the LiveData fields. It is also a CoroutineScope backed by a SupervisorJob
 * on Dispatchers.IO, so one failed child coroutine does not cancel the others. onCleared cancels
 * that scope and disposes both timers.
 */
package com.jalvivan.libbasecoreui.viewmodel

import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.viewmodel.data.LoadingData
import com.jalvivan.libbasecoreui.viewmodel.data.OtherCodeData
import com.jalvivan.libbasecoreui.viewmodel.data.ToastData
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus

/**
 * ViewModel基类
 */
open class BaseViewModel2 : ViewModel(), CoroutineScope {
    /**
     * 加载等待框和其它状态信息填充
     * 在页面onCreate之后注册这两个数据的Observer即可
     */
    val loadingViewData = MutableLiveData<LoadingData>()
    val otherStatusData = MutableLiveData<OtherCodeData>()
    /**
     * finishActivity posts 0 here as a bare signal; the value itself carries no meaning.
     */
    val finishActivityData = MutableLiveData<Int>()
    /**
     * Remaining countdown in milliseconds, posted once per second by startCountDownTime.
     */
    var countDownTime = MutableLiveData<Int>()
    /**
     * Elapsed time in milliseconds since startTime, starting at 0.
     */
    var timeData = MutableLiveData<Long>()
    /**
     * Each handle is kept so that a restart or onCleared can dispose the running timer.
     */
    private var downTimeDisposable: Disposable? = null
    private var timeDisposable: Disposable? = null
    /**
     * 协程作用域
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Loading视图数据
     */
    protected var loadingData = LoadingData(1002)

    /**
     * Toast数据
     */
    protected var toastData = ToastData("")

    /**
     * 是否拥有权限的监听数据
     */
    var permissionCheckData = MutableLiveData<Boolean>()


    /**
     * 显示加载框
     */
    protected fun showLoading() {
        // The same LoadingData instance is changed and posted again each time: status 1001 when
        // shown, 1002 when hidden. With postValue, rapid calls can merge, so the observer may see
        // only the last value.
        loadingData.status = 1001
        loadingViewData.postValue(loadingData)
    }

    /**
     * 显示加载框
     * @param tips 需要显示的提示语
     */

    protected fun showLoading(tips: String) {

        loadingData.status = 1001
        // The tip stays on loadingData, so a later showLoading() without tips shows it again.
        loadingData.loadingTips = tips
        loadingViewData.postValue(loadingData)
    }

    /**
     * 隐藏加载框
     */

    protected fun hideLoading() {
        loadingData.status = 1002
        loadingViewData.postValue(loadingData)
    }

    /**
     * 显示Toast
     * @param content Toast内容
     */
    protected fun showToast(content: String) {
        ToastUtils.showShort(content)
    }

    protected fun finishActivity() {
        finishActivityData.postValue(0);
    }

    /**
     * Order: hide the dialog, clear the stored login, broadcast LOGIN_OUT over EventBus, open the
     * phone-login route, then signal this screen to finish.
     */
    protected fun handlerTokenError() {
        hideLoading()
        UserInfoUtils.getInstance().clearLoginInfo()
        EventBus.getDefault().post(
            EventEntity(
                EventBusConstants.LOGIN_OUT,
                null
            )
        )
        ARouter.getInstance().build("/usermodule/route/PHONE_LOGIN").navigation()
        finishActivity();
    }

    /**
     * Coroutines launched on this ViewModel run on Dispatchers.IO under the private scope's
     * SupervisorJob.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    /**
     * The screen is gone: its coroutines and both timers end with it.
     */
    override fun onCleared() {
        super.onCleared()
        coroutineScope.cancel()
        cancelDownTime()
        cancelTime()
    }


    fun cancelDownTime() {
        // Only disposes; the handle is kept, and disposing an already disposed handle again has no
        // effect in RxJava.
        if (null != downTimeDisposable) {
            downTimeDisposable!!.dispose()
        }
    }

    fun startCountDownTime(count: Int) {
        cancelDownTime()
        // Emits 0 up to count-1, starting at once, one per second. For count 3 the ticks post
        // 3000, 2000 and 1000 ms; 0 is never posted. A count of 0 emits nothing.
        Observable.intervalRange(0, count.toLong(), 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // Stored here so cancelDownTime can stop this run.
                    downTimeDisposable = d
                }

                override fun onNext(t: Long) {
                    countDownTime.postValue((count - t.toInt()) * 1000)
                }

                // Errors and completion are ignored, so countDownTime keeps the last posted value.
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }


    fun cancelTime() {
        if (null != timeDisposable) {
            timeDisposable!!.dispose()
        }
    }

    fun startTime() {
        cancelTime()
        // The observer captures count and raises it after each post, so the ticks post 0, 1000,
        // 2000 ms and so on, whatever the tick value t is.
        var count: Long = 0
        // Runs with no end until it is disposed.
        Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    timeDisposable = d
                }

                override fun onNext(t: Long) {
                    timeData.postValue(count * 1000)
                    count++
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * 判断是否有使用这些权限
     */
    fun checkPermission(activity: AppCompatActivity, vararg permissions: String) {
        val rxPermissions = RxPermissions(activity)
        // check is true only when every permission is granted; an empty list counts as granted.
        var canUseNum = 0
        for (type in permissions) {
            if (rxPermissions.isGranted(type)) {
                canUseNum++
            }
        }
        val check = canUseNum == permissions.size
        // Below API 23, permissions are granted at install, so true is posted without asking.
        if (Build.VERSION.SDK_INT >= 23) {
            if (check) {
                permissionCheckData.postValue(true)
            } else {
                // RxPermissions prompts for the permissions and emits true only if all of them are
                // granted.
                rxPermissions
                    .request(*permissions)
                    .subscribe { aBoolean ->
                        if (!aBoolean) {
                            showToast("权限已被拒绝！")
                        }
                        // The result reaches permissionCheckData whether the permissions were
                        // granted or denied.
                        permissionCheckData.postValue(aBoolean)
                    }
            }
        } else {
            permissionCheckData.postValue(true)
        }
    }
}
