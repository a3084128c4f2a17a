// Stand-in for the WeChat OpenSDK API (com.tencent.mm.opensdk; served, but its classes fail
// bytecode verification on this JVM).
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    /** The API level of the installed WeChat, 0 when WeChat is not installed. */
    int getWXAppSupportAPI();

    /** Sends a request to WeChat; false when it could not be sent. */
    boolean sendReq(BaseReq req);

    /** Hands the response that WeChat put in the intent to the handler; false when it holds none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
