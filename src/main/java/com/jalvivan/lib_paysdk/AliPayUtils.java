/*
 * Eager singleton. Each pay call starts a new thread, runs PayTask.payV2 there because it blocks
 * until payment finishes, then hands a PayResult to the callback on the activity's UI thread.
 */
package com.jalvivan.lib_paysdk;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝App支付：在子线程调起支付，结果回到主线程
 */
public class AliPayUtils {

    private static final AliPayUtils INSTANCE = new AliPayUtils();

    public static AliPayUtils getInstance() {
        return INSTANCE;
    }

    /**
     * @param orderInfo        服务端签好的订单串
     * @param isShowPayLoading 是否显示支付宝的加载框
     */
    public void pay(Activity activity, String orderInfo, boolean isShowPayLoading, AlipayCallBack callBack) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, isShowPayLoading);
            // The callback runs on the UI thread, so it may update views directly.
            activity.runOnUiThread(() -> callBack.callBack(new PayResult(result)));
        }).start();
    }

    public interface AlipayCallBack {
        void callBack(PayResult payResult);
    }

    /**
     * 支付结果，resultStatus：9000 成功，6001 用户取消，其他为失败
     */
    public static class PayResult {
        private final String resultStatus;

        public PayResult(Map<String, String> rawResult) {
            // Only resultStatus is kept from the raw map, and it is null when that key is absent.
            // Compare it as a string, e.g. "9000".
            resultStatus = rawResult.get("resultStatus");
        }

        public String getResultStatus() {
            return resultStatus;
        }
    }
}
