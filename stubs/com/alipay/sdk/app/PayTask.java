// Stand-in for Alipay's SDK pay task (com.alipay.sdk.app.PayTask; the SDK is not served). A billing
// stand-in: no payment can be made here, so every order ends as cancelled by the user ("6001").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Pays the signed order; answers with resultStatus, result and memo. Call it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
