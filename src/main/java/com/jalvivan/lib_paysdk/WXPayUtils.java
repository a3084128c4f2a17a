/*
 * Holds payment parameters already signed by the server, set through WXPayBuilder. toWXPayNotSign
 * copies them into a PayReq and sends it through the WeChat OpenSDK; nothing is signed here.
 * Fields never set on the builder are sent as null.
 */
package com.jalvivan.lib_paysdk;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信App支付：参数由服务端签名，结果由 wxapi.WXPayEntryActivity 收到
 */
public class WXPayUtils {

    /**
     * Held by reference, so setters called on the builder after build() change later payments from
     * this instance.
     */
    private final WXPayBuilder builder;

    private WXPayUtils(WXPayBuilder builder) {
        this.builder = builder;
    }

    /**
     * 用服务端已签名的参数调起微信支付
     */
    public void toWXPayNotSign(Context context) {
        // A new IWXAPI is created on every call, using the builder's appId.
        IWXAPI api = WXAPIFactory.createWXAPI(context, builder.appId);
        PayReq req = new PayReq();
        // Each builder field goes to the PayReq field of the same name, with no null or empty
        // check.
        req.appId = builder.appId;
        req.partnerId = builder.partnerId;
        req.prepayId = builder.prepayId;
        req.packageValue = builder.packageValue;
        req.nonceStr = builder.nonceStr;
        req.timeStamp = builder.timeStamp;
        req.sign = builder.sign;
        api.sendReq(req);
    }

    /**
     * Each setter returns the builder so calls chain, and they may come in any order.
     */
    public static class WXPayBuilder {
        private String appId;
        private String partnerId;
        private String prepayId;
        private String packageValue;
        private String nonceStr;
        private String timeStamp;
        private String sign;

        public WXPayBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public WXPayBuilder setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public WXPayBuilder setPrepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public WXPayBuilder setPackageValue(String packageValue) {
            this.packageValue = packageValue;
            return this;
        }

        public WXPayBuilder setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public WXPayBuilder setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public WXPayBuilder setSign(String sign) {
            this.sign = sign;
            return this;
        }

        /**
         * Wraps this same builder, not a copy.
         */
        public WXPayUtils build() {
            return new WXPayUtils(this);
        }
    }
}
