package com.wellemex.libdatarepository.bean;

public class OrderBean {

    public String id;

    public String orderId;

    /**
     * "ALI" or "WX"
     */
    public String payerType;

    /**
     * "212" Alipay, "213" WeChat Pay
     */
    public String newRecAccount;

    /**
     * Alipay's signed order string
     */
    public String signOrder;

    /**
     * WeChat Pay's signed request, WxSignBean as JSON
     */
    public String newWxSignOrder;

    public String qrCodeBase64;
}
