/*
 * Gives Fragments a subset of the Activity helpers: EventBus registration, status bar color
 * through UltimateBarX, Intent launches built from the fragment's context, color lookup and
 * ARouter navigation.
 */
package com.jalvivan.libbasecoreui.mvvm.extensions

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import org.greenrobot.eventbus.EventBus

//Fragment扩展类

/**
 * EVENTBUS 注册
 */
fun Fragment.registerEvent() {
    // The fragment itself is the subscriber, so it needs @Subscribe methods and a matching
    // unregisterEvent call.
    EventBus.getDefault().register(this)
}

fun Fragment.unregisterEvent() {
    EventBus.getDefault().unregister(this)
}

/**
 * 设置状态栏背景颜色
 */
fun Fragment.statusColor(light: Boolean, color: Int) {
    UltimateBarX.statusBarOnly(
        this
    ) // Factory method.
        .colorRes(color)
        .light(light) // If true, set black icons. If false, set white icons
        .apply()
}

/**
 * 直接跳转（带参 String）
 */
inline fun <reified T : Activity> Fragment.goActivityForString(vararg parameter: Pair<String, String>) {
    // context is read when this runs, so call it only while the fragment is attached.
    val intent = Intent(context, T::class.java)
    parameter.forEach {
        intent.putExtra(it.first, it.second)
    }
    startActivity(intent)
}

/**
 * 直接跳转（带参 Any）
 */
inline fun <reified T : Activity> Fragment.goActivityForAny(vararg parameter: Pair<String, Any>) {
    val intent = Intent(context, T::class.java)
    parameter.forEach {
        // Only String, Int, Boolean and Float values become extras. Any other type, Long included,
        // is skipped without logging, and later pairs are still added.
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
        }
    }
    startActivity(intent)
}

/**
 * 设置文字颜色
 */

fun Fragment.color(colorId: Int) = ContextCompat.getColor(requireContext(), colorId)

/**
 * AROUTER 跳转
 */
fun Fragment.aRouter(path: String) {
    // The receiver is not used, so this navigates the same way as the top-level aRouter.
    ARouter.getInstance().build(path).navigation()
}
