// Stand-in for MobTech ShareSDK's WeChat platform (cn.sharesdk, a sign-in service that cannot run
// here): WeChat is not installed.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME);
    }
}
