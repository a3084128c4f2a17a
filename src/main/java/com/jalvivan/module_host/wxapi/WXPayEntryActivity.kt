/*
 * Screen that receives a payment result. onCreate passes its intent to the WeChat API with itself
 * as the handler and finishes at once, and onResp turns the result into an event or a toast.
 */
package com.jalvivan.module_host.wxapi

import android.app.Activity
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * describe:微信支付结果，微信支付完成后由微信启动（包名.wxapi.WXPayEntryActivity）
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID").handleIntent(intent, this)
        finish()
    }

    override fun onResp(resp: BaseResp) {
        // Only pay responses are handled: code 0 posts the PAY_SUCCESS event, -2 shows the cancel
        // toast, and every other code shows the failure toast.
        if (resp.type != ConstantsAPI.COMMAND_PAY_BY_WX) return
        when (resp.errCode) {
            0 -> EventBus.getDefault().post(EventEntity(EventBusConstants.PAY_SUCCESS))   //支付成功
            -2 -> ToastUtils.showShort("支付取消")
            else -> ToastUtils.showShort("支付失败")
        }
    }
}
