/*
 * Activity helpers for styling the system bars through UltimateBarX, launching activities by class
 * with extras, looking up resources, ARouter and EventBus calls, and running a coroutine request.
 * The launch helpers are inline with reified types, so T::class.java names the target Activity.
 * request ties background work to lifecycleScope: the work runs on IO and the callbacks run back
 * in that scope.
 */
package com.jalvivan.libbasecoreui.mvvm.extensions

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.jalvivan.libbasecoreui.mvvm.throwable.ResponseThrowable
import com.jalvivan.libbasecoreui.mvvm.utils.LogUtils
import com.zackratos.ultimatebarx.ultimatebarx.addStatusBarTopPadding
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

//Activity扩展类

/**
 * 获取DecorView
 */
fun Activity.getDecorView(): FrameLayout? {
    // Returns null once the Activity is finishing or destroyed, so callers must null-check it.
    // isDestroyed exists only from API 17.
    return if (if (Build.VERSION.SDK_INT >= 17) {
            isFinishing || isDestroyed
        } else {
            isFinishing  //Destroy判断兼容防止出现illegal
        }) null else {
        window?.decorView as? FrameLayout
    }
}

/**
 * 沉浸式状态栏 (仅在状态栏时)
 */
fun FragmentActivity.transparentOnly(light: Boolean, vararg parameter: View) {
    UltimateBarX.statusBarOnly(this)
        .transparent()
        .light(light) // 设置白色/黑色状态栏图标
        .apply()
    // Each passed view gets top padding for the status bar, so its content sits below the
    // transparent bar.
    parameter.forEach {
        it.addStatusBarTopPadding()
    }
}

/**
 * 沉浸式状态栏 (在状态栏和导航栏都设置)
 */
fun FragmentActivity.transparent(
    light: Boolean,
    isChangeNavigation: Boolean = false,
    vararg parameter: View
) {
    UltimateBarX.statusBar(this)
        .transparent()
        .light(light) // 设置白色/黑色状态栏图标
        .apply()
    // Navigation bar icons change only on API 28 and above, and only when isChangeNavigation is
    // true.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        if (isChangeNavigation) {
            UltimateBarX.navigationBar(this) // Factory method
                .light(light) // If true, set black icons; If false, set white icons
                .apply()
        }
    }
    parameter.forEach {
        it.addStatusBarTopPadding()
    }
}

/**
 * 设置导航栏颜色
 */
fun FragmentActivity.navigationColor(color: Int) {
    // color goes to colorRes, so here and in statusColor and allColor it must be a color resource
    // ID, not an ARGB value.
    UltimateBarX.navigationBar(
        this
    ) // Factory method
        .colorRes(color)
        .apply()
}

/**
 * 设置状态栏背景颜色
 */
fun FragmentActivity.statusColor(light: Boolean, color: Int) {
    UltimateBarX.statusBarOnly(
        this
    ) // Factory method
        .colorRes(color)
        .light(light) // If true, set black icons; If false, set white icons.
        .apply()
}

/**
 * 设置全局背景颜色
 */
fun FragmentActivity.allColor(light: Boolean, color: Int) {
    UltimateBarX.statusBar(this)
        .light(light)
        .colorRes(color)
        .apply()
    // Only the status bar gets the light flag, so the navigation bar icons are not changed.
    UltimateBarX.navigationBar(this)
        .colorRes(color)
        .apply()
}

/**
 * 直接跳转（带参 Int）
 */
inline fun <reified T : Activity> Activity.goActivityForInt(vararg parameter: Pair<String, Int>) {
    val intent = Intent(this, T::class.java)
    parameter.forEach {
        intent.putExtra(it.first, it.second)
    }
    startActivity(intent)
}

/**
 * 直接跳转（带参 String）
 */
inline fun <reified T : Activity> Activity.goActivityForString(vararg parameter: Pair<String, String>) {
    val intent = Intent(this, T::class.java)
    parameter.forEach {
        intent.putExtra(it.first, it.second)
    }
    startActivity(intent)
}

/**
 * 直接跳转（带参 Any），遇到不支持的类型时停止添加后续参数
 */
inline fun <reified T : Activity> Activity.goActivityForAny(vararg parameter: Pair<String, Any>) {
    val intent = Intent(this, T::class.java)
    // The labelled run lets return@loop leave the whole forEach. Pairs after an unsupported value
    // are dropped, but startActivity still runs with the extras already added.
    run loop@{
        parameter.forEach {
            when (val value = it.second) {
                is String -> {
                    intent.putExtra(it.first, value)
                }
                is Int -> {
                    intent.putExtra(it.first, value)
                }
                is Boolean -> {
                    intent.putExtra(it.first, value)
                }
                is Float -> {
                    intent.putExtra(it.first, value)
                }

                is Long -> {
                    intent.putExtra(it.first, value)
                }
                else -> {
                    LogUtils.e("传入类型无效")
                    return@loop
                }
            }
        }
    }
    startActivity(intent)
}

/**
 * 直接跳转（无参）
 */
inline fun <reified T : Activity> Activity.goActivity() {
    startActivity(Intent(this, T::class.java))
}

/**
 * 直接跳转
 */
inline fun <reified T : Activity> Activity.startAndFinishActivity() {
    startActivity(Intent(this, T::class.java))
    // finish runs after the new Activity is requested, which takes this Activity off the back
    // stack.
    finish()
}

/**
 * 设置文字颜色
 */

fun Activity.color(colorId: Int) = ContextCompat.getColor(this, colorId)

/**
 * 设置图片资源
 */
fun Activity.drawable(resId: Int): Drawable? = ContextCompat.getDrawable(this, resId)

/**
 * AROUTER 跳转
 */
fun aRouter(path: String) {
    // Uses the global ARouter instance with no caller context, so the path must match a registered
    // route.
    ARouter.getInstance().build(path).navigation()
}

/**
 * EVENTBUS 注册
 */
fun Activity.registerEvent() {
    // EventBus throws if this Activity has no @Subscribe methods or is already registered, so pair
    // this with unregisterEvent.
    EventBus.getDefault().register(this)
}

fun Activity.unregisterEvent() {
    EventBus.getDefault().unregister(this)
}

/**
 * 异步请求（在IO线程执行）
 */
fun <T> FragmentActivity.request(
    operate: suspend CoroutineScope.() -> T,//操作体
    success: (data: T) -> Unit = {},//操作成功 默认为空实现
    error: (e: ResponseThrowable?) -> Unit = {} //操作失败 默认为空实现
) {
    // The job is cancelled when the Activity is destroyed, so no callback runs after that.
    lifecycleScope.launch {
        // flowOn moves only this upstream block to Dispatchers.IO. operate's receiver is the
        // launched coroutine's scope, not an IO scope.
        flow { emit(operate(this@launch)) }
            .flowOn(Dispatchers.IO)
            .catch { error(it as? ResponseThrowable) }
            .collect {
                success(it)
            }
    }
}
