package com.jalvivan.libbasecoreui.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * 跳转应用市场
 */
public class MarketUtils {

    private static final MarketUtils TOOLS = new MarketUtils();

    public static MarketUtils getTools() {
        return TOOLS;
    }

    /**
     * 打开应用市场里packageName的详情页
     *
     * @return false 表示手机上没有能打开的应用市场
     */
    public boolean startMarket(Activity activity, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // NEW_TASK starts the store in its own task rather than on top of the caller's.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Returning false when nothing resolves the Intent avoids the exception, and the catch
        // still turns a failed start into false.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
