/*
 * Runs a WeChat login through ShareSDK and then the app's backend. weChatLogin checks that WeChat
 * is installed, attaches a listener to the Wechat platform and calls showUser. When the user-info
 * action completes, the listener builds a parameter map from the platform's db fields and passes
 * it to getUserLogin. getUserInfo is chained inside that request's success callback, so it runs
 * only after the token is stored. It then caches the profile and posts a LOGIN_SUCCESS event; both
 * requests run through the activity's request extension with empty failure handlers.
 */
package com.jalvivan.libbasecoreui.mvvm.utils

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.blankj.utilcode.util.ToastUtils
import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.libbasecoreui.constants.AppConfigInfo
import com.jalvivan.libbasecoreui.mvvm.extensions.request
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.ChannelUtils
import com.jalvivan.libbasecoreui.utils.CommonUtils
import com.wellemex.libdatarepository.repository.HomeNewRepository
import java.lang.ref.SoftReference
import org.greenrobot.eventbus.EventBus

object WeChatUtils {

    /**
     * Resolved on first use without synchronization and shared by both backend requests.
     */
    private val mRepository: HomeNewRepository by lazy(LazyThreadSafetyMode.NONE) { HomeNewRepository.instance }

    /**
     * 微信登录
     */
    fun weChatLogin(activity: FragmentActivity) {
        val isWeixinAvilible = CommonUtils.isWeixinAvilible(activity)
        // Returns after the toast, so nothing touches ShareSDK when WeChat is missing.
        if (!isWeixinAvilible) {
            ToastUtils.showShort("请先安装微信客户端！")
            return
        }
        val mReference: SoftReference<FragmentActivity> = SoftReference<FragmentActivity>(activity)
        val act: Activity = mReference.get() ?: return

        val wechat: Platform? = ShareSDK.getPlatform(Wechat.NAME)
        // A null platform means ShareSDK has no Wechat platform yet, and the caller gets an
        // IllegalStateException built from the message text.
        if (wechat == null) {
            val e = RuntimeException("请先在Application中调用MobSDK,MobclickAgent进行初始化!")
            throw IllegalStateException(e.toString())
        }
        // The activity is handed to ShareSDK before the listener is set and showUser starts the
        // action.
        ShareSDK.setActivity(act)
        wechat.platformActionListener = object : PlatformActionListener {
            override fun onComplete(
                platform: Platform,
                i: Int,
                hashMap: HashMap<String, Any>?
            ) {
                // Only the user-info action is handled; any other action code completes with no
                // effect.
                when (i) {
                    Platform.ACTION_USER_INFOR -> {
                        // Inside with, userId, userName and userIcon are read from the platform's
                        // stored db record.
                        with(platform.db) {
                            val param  = mapOf(
                                "type" to 3,
                                "appId" to "YOUR_WECHAT_APP_ID",
                                "unionInfo" to userId,
                                "unionId" to AppConfigInfo.UNIQUE_ID,
                                "nickName" to userName,
                                "unionIdTo" to hashMap?.get("unionid") as String, //微信开放平台的ID
                                "headImgUrl" to userIcon,
                                "appVersion" to AppConfigInfo.VERSION_CODE,
                                "channel" to ChannelUtils.getLoginChannel()
                            )
                            getUserLogin(activity, param)
                        }
                    }
                }
            }

            override fun onError(platform: Platform?, i: Int, t: Throwable?) {
            }

            override fun onCancel(platform: Platform?, i: Int) {
            }
        }
        // Starts the user-info action whose result reaches onComplete above.
        wechat.showUser(null)
    }

    private fun getUserLogin(activity: FragmentActivity, param: Map<String, Any>) {
        // The token is kept before the user info is fetched; failures are silently ignored.
        activity.request({ mRepository.getUserLogin(mapOf(Pair("param", param))) },
            { UserInfoUtils.getInstance().token = it; getUserInfo(activity) }, { }
        )
    }

    private fun getUserInfo(activity: FragmentActivity) {
        activity.request({ mRepository.getUserInfo() }, {
            // The profile is stored in memory and locally before the event is posted, so
            // subscribers reacting to LOGIN_SUCCESS can read it.
            UserInfoUtils.getInstance().setUserInfo(it)
            UserInfoUtils.getInstance().saveUserInfoToLocal(it)
            EventBus.getDefault().post(EventEntity(EventBusConstants.LOGIN_SUCCESS))
        }, { })
    }
}
