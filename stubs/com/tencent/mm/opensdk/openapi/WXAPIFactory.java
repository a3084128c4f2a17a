// Stand-in for the WeChat OpenSDK factory (com.tencent.mm.opensdk; served, but its classes fail
// bytecode verification on this JVM): WeChat is never installed here, so its API level is 0 and
// no request can be sent.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public int getWXAppSupportAPI() {
                return 0;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }
        };
    }
}
