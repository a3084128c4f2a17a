/*
 * Opens a WeChat customer-service chat: it builds a WeChat API handle from the top activity's
 * application and sends an open-chat request with the corp id and service URL, but only when the
 * installed WeChat reports a high enough API level.
 */
package com.jalvivan.libbasecoreui.utils

import com.blankj.utilcode.util.ActivityUtils
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object AppUtil {

    fun openCustomerService() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        val api = WXAPIFactory.createWXAPI(
            ActivityUtils.getTopActivity().application, "YOUR_WECHAT_APP_ID"
        )
        // 仅在微信版本支持打开客服会话时发起请求
        if (api.wxAppSupportAPI >= 671090490) {
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = "YOUR_CORP_ID"
            //微信客服分配的客服url
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KFID"
            api.sendReq(req)
        }
    }
}
