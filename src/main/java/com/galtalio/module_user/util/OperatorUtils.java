/*
 * Maps the SIM operator code from TelephonyManager.getSimOperator (country code followed by
 * network code) to one of the four values in the method's doc.
 */
package com.galtalio.module_user.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.mob.MobSDK;

/**
 * 当前SIM卡的运营商
 */
public class OperatorUtils {

    /**
     * @return 1 中国移动，2 中国联通，3 中国电信，0 未知（无SIM卡等）
     */
    public static int getCellularOperatorType() {
        TelephonyManager manager = (TelephonyManager) MobSDK.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        // A missing TelephonyManager and a null operator code both end in 0.
        String operator = manager == null ? null : manager.getSimOperator();
        if (operator == null) {
            return 0;
        }
        // Matching is on the exact string. For example, "46001" returns 2 and "46011" returns 3,
        // and any code not listed falls to 0.
        switch (operator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return 1;
            case "46001":
            case "46006":
            case "46009":
                return 2;
            case "46003":
            case "46005":
            case "46011":
                return 3;
            default:
                return 0;
        }
    }
}
