/*
 * Translates the build's AppConfigInfo.CHANNEL value into channel codes: getChannel gives one
 * naming scheme and getLoginChannel gives another. Both compare with the literal on the left, so a
 * null CHANNEL falls through to the default instead of throwing. Matching is exact and
 * case-sensitive, so "Huawei" matches nothing.
 */
package com.jalvivan.libbasecoreui.utils;

import com.jalvivan.libbasecoreui.constants.AppConfigInfo;

public class ChannelUtils {
    /**
     * Some codes differ from the input: "xiaomi" gives "millet", "yyb" gives "tencent", "sanxing"
     * gives "samsung" and "baidu" gives "bd". The rest are returned unchanged, and an unlisted
     * channel gives an empty string.
     */
    public static String getChannel() {
        if ("huawei".equals(AppConfigInfo.CHANNEL)) {
            return "huawei";
        }else if("xiaomi".equals(AppConfigInfo.CHANNEL)){
            return "millet";
        }else if("oppo".equals(AppConfigInfo.CHANNEL)){
            return "oppo";
        }else if("vivo".equals(AppConfigInfo.CHANNEL)){
            return "vivo";
        }else if("yyb".equals(AppConfigInfo.CHANNEL)){
            return "tencent";
        }else if("sanxing".equals(AppConfigInfo.CHANNEL)){
            return "samsung";
        }else if("meizu".equals(AppConfigInfo.CHANNEL)){
            return "meizu";
        }else if("xkp".equals(AppConfigInfo.CHANNEL)){
            return "xkp";
        }else if("honor".equals(AppConfigInfo.CHANNEL)){
            return "honor";
        }else if("dsl".equals(AppConfigInfo.CHANNEL)){
            return "dsl";
        }else if("yxp".equals(AppConfigInfo.CHANNEL)){
            return "yxp";
        }else if("gl".equals(AppConfigInfo.CHANNEL)){
            return "gl";
        }else if("kyt".equals(AppConfigInfo.CHANNEL)){
            return "kyt";
        }else if("yx".equals(AppConfigInfo.CHANNEL)){
            return "yx";
        }else if("lr".equals(AppConfigInfo.CHANNEL)){
            return "lr";
        }else if("jxw".equals(AppConfigInfo.CHANNEL)){
            return "jxw";
        }else if("hwl".equals(AppConfigInfo.CHANNEL)){
            return "hwl";
        }else if("xf".equals(AppConfigInfo.CHANNEL)){
            return "xf";
        }
        else if("baidu".equals(AppConfigInfo.CHANNEL)){
            return "bd";
        }
        return "";
    }

    /**
     * The first seven channels get upper-case short codes ("xiaomi" gives "XM", "yyb" gives
     * "YYB"). The rest get the same lower-case values as getChannel, with "bd" for "baidu".
     */
    public static String getLoginChannel() {
        if ("huawei".equals(AppConfigInfo.CHANNEL)) {
            return "HW";
        }else if("xiaomi".equals(AppConfigInfo.CHANNEL)){
            return "XM";
        }else if("oppo".equals(AppConfigInfo.CHANNEL)){
            return "OPPO";
        }else if("vivo".equals(AppConfigInfo.CHANNEL)){
            return "VIVO";
        }else if("meizu".equals(AppConfigInfo.CHANNEL)){
            return "MZ";
        }else if("sanxing".equals(AppConfigInfo.CHANNEL)){
            return "SX";
        }else if("yyb".equals(AppConfigInfo.CHANNEL)){
            return "YYB";
        }else if("xkp".equals(AppConfigInfo.CHANNEL)){
            return "xkp";
        }else if("honor".equals(AppConfigInfo.CHANNEL)){
            return "honor";
        }else if("dsl".equals(AppConfigInfo.CHANNEL)){
            return "dsl";
        }else if("yxp".equals(AppConfigInfo.CHANNEL)){
            return "yxp";
        }else if("gl".equals(AppConfigInfo.CHANNEL)){
            return "gl";
        }else if("kyt".equals(AppConfigInfo.CHANNEL)){
            return "kyt";
        }else if("yx".equals(AppConfigInfo.CHANNEL)){
            return "yx";
        }else if("lr".equals(AppConfigInfo.CHANNEL)){
            return "lr";
        }else if("jxw".equals(AppConfigInfo.CHANNEL)){
            return "jxw";
        }else if("hwl".equals(AppConfigInfo.CHANNEL)){
            return "hwl";
        } else if("xf".equals(AppConfigInfo.CHANNEL)){
            return "xf";
        }
        else if("baidu".equals(AppConfigInfo.CHANNEL)){
            return "bd";
        }
        // An unlisted or null channel is reported as "HW", the same result "huawei" gives.
        return "HW";
    }
}
