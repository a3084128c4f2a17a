// Stand-in for the WeChat OpenSDK customer-service chat request (com.tencent.mm.opensdk; served,
// but its classes fail bytecode verification on this JVM).
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXOpenCustomerServiceChat {

    public static class Req extends BaseReq {

        /** The enterprise id of the customer service. */
        public String corpId;

        /** The customer service's address. */
        public String url;
    }
}
