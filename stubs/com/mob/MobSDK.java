// Stand-in for MobTech's MobSDK (com.mob, the base of sign-in services that cannot run here): the
// application context.
package com.mob;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class MobSDK {

    public static Context getContext() {
        return Utils.getApp();
    }
}
