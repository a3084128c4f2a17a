// Stand-in for the WeChat OpenSDK result handler (com.tencent.mm.opensdk; served, but its classes
// fail bytecode verification on this JVM).
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {

    /** WeChat's answer to a request of this app. */
    void onResp(BaseResp resp);
}
