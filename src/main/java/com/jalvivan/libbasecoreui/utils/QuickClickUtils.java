/*
 * Throttles clicks across the whole app: one static timestamp is shared by every caller, so an
 * accepted click anywhere blocks all others for MIN_CLICK_INTERVAL.
 */
package com.jalvivan.libbasecoreui.utils;

import android.os.SystemClock;

/**
 * 防止快速重复点击
 */
public class QuickClickUtils {

    /**
     * 两次有效点击的最小间隔（毫秒）
     */
    private static final long MIN_CLICK_INTERVAL = 500;

    /**
     * Starting at -500 lets the first click pass: at now = 0, 0 - (-500) = 500, which is not below
     * the interval.
     */
    private static long lastClickTime = -MIN_CLICK_INTERVAL;

    /**
     * @return true 表示距离上一次有效点击太近，这次点击应忽略
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
