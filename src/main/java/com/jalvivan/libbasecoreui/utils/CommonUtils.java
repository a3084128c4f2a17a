package com.jalvivan.libbasecoreui.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Checks whether specific apps are installed by asking the PackageManager for the package held in
 * WECHAT_PACKAGE or ALIPAY_PACKAGE.
 */
public class CommonUtils {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    /**
     * 是否安装了微信
     */
    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, WECHAT_PACKAGE);
    }

    /**
     * 是否安装了支付宝
     */
    public static boolean checkAliPayInstalled(Context context) {
        return isInstalled(context, ALIPAY_PACKAGE);
    }

    private static boolean isInstalled(Context context, String packageName) {
        // getPackageInfo throws NameNotFoundException for a package it cannot find, so reaching
        // the next line means it is installed.
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
