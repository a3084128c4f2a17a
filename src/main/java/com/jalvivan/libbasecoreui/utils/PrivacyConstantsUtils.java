/*
 * Shared mutable static texts that are empty by default, a permission description list that starts
 * null, and an enum of agreement kinds.
 */
package com.jalvivan.libbasecoreui.utils;

import java.util.List;

public class PrivacyConstantsUtils {

    public static String appName = "";

    public static String companyName = "";

    public static String qq = "";

    public static List<String> permissionDescData;

    public enum ProtocolType {
        PRIVACY,//隐私协议
        USER_PROTOCOL, //用户协议
        BUY_PROTOCOL, //购买协议
        BEI_AN,//备案号
    }
}
