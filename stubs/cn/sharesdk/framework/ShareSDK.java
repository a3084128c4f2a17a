// Stand-in for MobTech ShareSDK (cn.sharesdk, a sign-in service that cannot run here): it knows
// the WeChat platform only, whose client is never installed here.
package cn.sharesdk.framework;

import android.app.Activity;

import cn.sharesdk.wechat.friends.Wechat;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {

    private static final Map<String, Platform> platforms = new HashMap<>();

    /** The platform of that name (one instance per name), or null for an unknown name. */
    public static synchronized Platform getPlatform(String name) {
        if (!Wechat.NAME.equals(name)) {
            return null;
        }
        Platform platform = platforms.get(name);
        if (platform == null) {
            platform = new Wechat();
            platforms.put(name, platform);
        }
        return platform;
    }

    /** The stand-in opens no authorization screen, so it needs no activity. */
    public static void setActivity(Activity activity) {
    }
}
