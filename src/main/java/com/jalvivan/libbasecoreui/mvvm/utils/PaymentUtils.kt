/*
 * Places a payment order for one goods item and completes it through WeChat or Alipay. onPay
 * rejects forever-VIP users and missing payment clients. addPayOrder then builds a request map and
 * asks the repository for an order, and the order's newRecAccount picks wxPay or zfbPay. An Alipay
 * success notifies the callback and reloads the user info into UserInfoUtils. The activity from
 * init and the callback from setPaymentCallback are state shared across the process, so init must
 * run before onPay.
 */
package com.jalvivan.libbasecoreui.mvvm.utils

import android.annotation.SuppressLint

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalvivan.lib_paysdk.AliPayUtils
import com.jalvivan.lib_paysdk.WXPayUtils
import com.jalvivan.libbasecoreui.constants.AppConfigInfo
import com.jalvivan.libbasecoreui.mvvm.extensions.request
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.CommonUtils
import com.wellemex.libdatarepository.bean.GoodsBean
import com.wellemex.libdatarepository.bean.GoodsListBean
import com.wellemex.libdatarepository.bean.OrderBean
import com.wellemex.libdatarepository.bean.WxSignBean
import com.wellemex.libdatarepository.repository.HomeNewRepository

import java.lang.ref.SoftReference

import kotlin.LazyThreadSafetyMode

/**
 * 支付工具类
 */
@SuppressLint("StaticFieldLeak")
object PaymentUtils {

    /**
     * Only one callback is kept; setPaymentCallback replaces it. In this object it is invoked only
     * from the Alipay "9000" branch of zfbPay.
     */
    private var callback: onPaymentCallback? = null
    /**
     * Every method reads the activity through get(). If init was never called, or the soft
     * reference has been cleared, the method quietly does nothing.
     */
    private var context: SoftReference<FragmentActivity>? = null

    /**
     * The repository is fetched on first use, with no locking around the lazy initializer.
     */
    private val mRepository: HomeNewRepository by lazy(LazyThreadSafetyMode.NONE) { HomeNewRepository.instance }

    /**
     * Must be called before onPay. A later call replaces the held activity.
     */
    fun init(context: FragmentActivity) {
        this.context = SoftReference(context)
    }

    /**
     * 对外保留的支付方法
     * @param goodsBean 商品实体类
     * @param payChannel 支付渠道 213-微信，212-支付宝
     */
    fun onPay(
        goodsBean: GoodsBean,
        payChannel: String
    ) {
        // 如果已是永久会员，则不能再继续购买
        if (UserInfoUtils.getInstance().isForeverVip()) {
            // This check runs before the activity is read, so this toast appears even when init
            // was never called.
            ToastUtils.showShort("您已经是永久会员了,无需继续购买")
            return
        }
        context?.get()?.apply {
            // A payChannel other than "213" or "212" matches no branch, so no order is placed and
            // no message is shown.
            when (payChannel) {
                "213" -> {
                    if (!CommonUtils.isWeixinAvilible(this)) {
                        ToastUtils.showShort("请先安装微信客户端！")
                        // apply is inline, so this return leaves onPay itself.
                        return
                    }
                    // The chosen payChannel travels on as the order's recAccount.
                    addPayOrder(
                        goodsBean,
                        payChannel
                    )
                }
                "212" -> {
                    if (!CommonUtils.checkAliPayInstalled(this)) {
                        ToastUtils.showShort("请先安装支付宝客户端！")
                        return
                    }
                    addPayOrder(
                        goodsBean,
                        payChannel
                    )
                }
            }
        }
    }

    interface onPaymentCallback {
        fun onZFBPaySuccess()
        fun onWechatSuccess()
    }

    fun setPaymentCallback(callback: onPaymentCallback) {
        this.callback = callback
    }

    /**
     * 生成支付订单
     * @param goodsBean
     * @param payChannel
     */
    private fun addPayOrder(
        goodsBean: GoodsBean,
        payChannel: String
    ) {
        // A price of zero or below stops the flow before any request is sent.
        if (goodsBean.price <= 0) {
            ToastUtils.showShort("参数异常")
            return
        }

        // All fields are nested under "param". body and subject are both the app name, "-" and the
        // goods name. The price appears twice: once as amount and once in the goods list.
        val map = hashMapOf<String, Any>(
            "param" to mapOf(
                "amount" to goodsBean.price,
                "channel" to channel(),
                "currencyType" to "CNY",
                "recAccount" to payChannel,
                "body" to AppConfigInfo.APP_NAME + "-" + goodsBean.name,
                "subject" to AppConfigInfo.APP_NAME + "-" + goodsBean.name,
                "goodsList" to mutableListOf(GoodsListBean().apply {
                    // The goods list always holds exactly this one entry, with the same id and
                    // price as the top-level amount.
                    this.id = goodsBean.goodId
                    this.price = goodsBean.price
                })
            )
        )
        addPayOrder(map)
    }

    /**
     * 生成订单
     * @param map 生成订单参数
     */
    private fun addPayOrder(map: HashMap<String, Any>) {
        // request gets three lambdas in order: the repository call, an error handler that toasts
        // errorMsg, and a success handler that receives the order, which may be null.
        context?.get()?.apply {
            request(
                this,
                {
                    mRepository.addPayOrder(map)
                },
                {
                    ToastUtils.showShort(it.errorMsg)
                },
                {
                    it?.let {
                        // The branch follows newRecAccount from the returned order, not the
                        // payChannel passed to onPay. A null order or any other value does
                        // nothing.
                        when (it.newRecAccount) {
                            "212" -> zfbPay(it)
                            "213" -> wxPay(it)
                        }
                    }
                }
            )
        }
    }

    /**
     * 获取用户信息
     */
    private fun getUserInfo() {
        // Called only after an Alipay success. It stores the fresh user both in memory and
        // locally, so a later isForeverVip check sees the new membership.
        context?.get()?.apply {
            request(
                this,
                {
                    mRepository.getUserInfo()
                },
                {
                    ToastUtils.showShort(it.errorMsg)
                },
                {
                    it?.let {
                        UserInfoUtils.getInstance().setUserInfo(it)
                        UserInfoUtils.getInstance().saveUserInfoToLocal(it)

                    }
                }
            )
        }
    }


    /**
     * 微信支付部分
     * @param vipOrderBean 生成的订单信息
     */
    private fun wxPay(vipOrderBean: OrderBean) {
        context?.get()?.apply {
            // newWxSignOrder arrives as a JSON string and is parsed here into the fields the
            // WeChat builder needs.
            val newWxSignOrder: WxSignBean = GsonUtils.fromJson(
                vipOrderBean.newWxSignOrder,
                WxSignBean::class.java
            )
            val build = WXPayUtils.WXPayBuilder()
                .setAppId(newWxSignOrder.appid) // AppId
                .setNonceStr(newWxSignOrder.noncestr) // 随机字符串
                .setPackageValue(newWxSignOrder.wxPackage)
                .setPartnerId(newWxSignOrder.partnerid)
                .setPrepayId(newWxSignOrder.prepayid) // 预收单号
                .setSign(newWxSignOrder.sign) // 签名
                .setTimeStamp(newWxSignOrder.timestamp.toString()) // 时间戳
                .build()
            // Hands the built request to WXPayUtils with this activity. This object does not
            // observe the result.
            build.toWXPayNotSign(this)
        }
    }


    /**
     * 支付宝支付
     * @param vipOrderBean 生成的订单信息
     */
    private fun zfbPay(vipOrderBean: OrderBean) {
        context?.get()?.apply {
            // Passes the server's signOrder string to AliPayUtils. Its result callback picks one
            // of three toasts from resultStatus.
            AliPayUtils.getInstance().pay(this, vipOrderBean.signOrder, true) { result ->
                val resultResultStatus = result.resultStatus
                // Only "9000" counts as success. It notifies the callback, shows a toast, then
                // reloads the user info. "6001" shows a cancel toast, and any other status shows a
                // failure toast.
                if (resultResultStatus == "9000") {
                    callback?.onZFBPaySuccess()
                    ToastUtils.showShort("开通成功！")
                    getUserInfo()
                } else if (resultResultStatus == "6001") {
                    ToastUtils.showShort("支付取消")
                } else {
                    ToastUtils.showShort("支付失败")
                }
            }
        }
    }


    /**
     * Maps AppConfigInfo.CHANNEL to the "channel" value sent with the order, for example "xiaomi"
     * becomes "XM". Matching is case-sensitive, and any unlisted value, such as "Xiaomi", falls
     * back to "HW".
     */
    fun channel(): String {
        when (AppConfigInfo.CHANNEL) {
            "oppo" -> {
                return "OPPO"
            }
            "xiaomi" -> {
                return "XM"
            }
            "meizu" -> {
                return "MZ"
            }
            "vivo" -> {
                return "VIVO"
            }
            "honor" -> {
                return "honor"
            }
            "yyb" -> {
                return "YYB"
            }
            "baidu" -> {
                return "bd"
            }
            "sanxing" -> {
                return "SX"
            }
            "hwl" -> {
                return "hwl"
            }
            "xkp" -> {
                return "xkp"
            }
            "xf" -> {
                return "xf"
            }
            else -> return "HW"
        }
    }

}
