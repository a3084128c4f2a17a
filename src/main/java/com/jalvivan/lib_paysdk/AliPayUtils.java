package com.jalvivan.lib_paysdk;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付工具类：在子线程调起支付宝，结果回到主线程
 */
public class AliPayUtils {

    private static volatile AliPayUtils instance;

    public static AliPayUtils getInstance() {
        if (instance == null) {
            synchronized (AliPayUtils.class) {
                if (instance == null) {
                    instance = new AliPayUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 支付
     * @param signOrder 服务端签好的订单信息
     * @param isShowPayLoading 是否显示支付宝的加载框
     */
    public void pay(final Activity activity, final String signOrder, final boolean isShowPayLoading, final AlipayCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 会阻塞，不能在主线程调用
                final PayResult payResult = new PayResult(new PayTask(activity).payV2(signOrder, isShowPayLoading));
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callBack.callBack(payResult);
                    }
                });
            }
        }).start();
    }

    public interface AlipayCallBack {
        void callBack(PayResult payResult);
    }

    /**
     * 支付结果：9000 成功，6001 用户取消，其他为失败
     */
    public static class PayResult {
        private final String resultStatus;

        public PayResult(Map<String, String> rawResult) {
            resultStatus = rawResult.get("resultStatus");
        }

        public String getResultStatus() {
            return resultStatus;
        }
    }
}
