/*
 * Re-authenticates the user after a token expires by picking a login route from the locally stored
 * user info, then refreshing the profile. againLogin chooses between an account login and a
 * fallback login of type "2" keyed by the device's unique id. Each request is launched in
 * GlobalScope through request, with an AES-encrypted JSON payload wrapped as param.data. On
 * success the returned token is stored in UserInfoUtils before getUserInfo fetches and saves the
 * profile. The login requests share the one lazily created repository.
 */
package com.jalvivan.libbasecoreui.mvvm.throwable

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalvivan.libbasecoreui.constants.AppConfigInfo
import com.jalvivan.libbasecoreui.mvvm.extensions.empty
import com.jalvivan.libbasecoreui.mvvm.extensions.request
import com.jalvivan.libbasecoreui.mvvm.utils.LogUtils
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.ChannelUtils
import com.wellemex.libdatarepository.AES
import com.wellemex.libdatarepository.bean.UserInfoBean
import com.wellemex.libdatarepository.repository.HomeNewRepository
import kotlinx.coroutines.GlobalScope
import kotlin.LazyThreadSafetyMode

/**
 * token过期 异常处理类
 */
object TokenInvalidCrash {

    /**
     * NONE mode takes no lock on first access; the value is whatever HomeNewRepository.instance
     * returns.
     */
    val mRepository: HomeNewRepository by lazy(LazyThreadSafetyMode.NONE) { HomeNewRepository.instance }

    fun againLogin(){
        LogUtils.e("开始重新登录")
        // With no stored user, the only option is the device-id login.
        when (val localUserInfo: UserInfoBean? = UserInfoUtils.getInstance().getLocalUserInfo()) {
            null -> {
                login("2", AppConfigInfo.UNIQUE_ID,"")
            }
            else -> {
                // Type "0" goes to the account route; any type other than "0" or "3" falls back to
                // the device-id login.
                if ("0" == localUserInfo.type){
                    phoneLogin(localUserInfo)
                }else if ("3" == localUserInfo.type){
                    // Type "3" reuses the stored unionInfo and unionIdTo; if unionInfo counts as
                    // empty, it falls back to the device-id login.
                    if (!localUserInfo.unionInfo.empty()){
                        login("3", localUserInfo.unionInfo,localUserInfo.unionIdTo)
                    }else{
                        login("2", AppConfigInfo.UNIQUE_ID,"")
                    }
                }else{
                    login("2", AppConfigInfo.UNIQUE_ID,"")
                }

            }

        }

    }

    /**
     * The two payloads differ only in unionIdTo, which is sent only when phone is non-empty. For
     * example, login("2", UNIQUE_ID, "") sends unionId and unionInfo as the same id and has no
     * unionIdTo.
     */
    private fun login(type: String, account: String, phone: String) {
        request(GlobalScope, {
            val params =
                if (StringUtils.isEmpty(phone)) {
                    val data = AES.encrypt(
                        GsonUtils.toJson(
                            mapOf(
                                "appId" to "YOUR_APP_ID",
                                "type" to type,
                                "channel" to ChannelUtils.getLoginChannel(),
                                "unionId" to AppConfigInfo.UNIQUE_ID,
                                "unionInfo" to account,
                            )
                        )
                    )
                    mapOf("param" to mapOf("data" to data))
                } else {
                    val data = AES.encrypt(
                        GsonUtils.toJson(
                            mapOf(
                                "appId" to "YOUR_APP_ID",
                                "type" to type,
                                "channel" to ChannelUtils.getLoginChannel(),
                                "unionId" to AppConfigInfo.UNIQUE_ID,
                                "unionInfo" to account,
                                "unionIdTo" to phone,
                            )
                        )
                    )
                    mapOf("param" to mapOf("data" to data))
                }
            mRepository.getUserLogin(params)
        }, {
            // The value returned by getUserLogin becomes the token. Profile loading starts only
            // after the token has been assigned.
            UserInfoUtils.getInstance().token = it
            getUserInfo()
        }, {
            // Any failure sends the user to the phone login screen rather than retrying.
            ToastUtils.showShort("账号异常,请重新登录!")
            ARouter.getInstance().build("/usermodule/route/PHONE_LOGIN").navigation()
        })
    }

    //手机号重新登陆
    private fun phonelogin(account: String){
        // Unlike login, type is sent as the number 1, unionInfo is the device id, and the stored
        // account goes in its own field.
        request(GlobalScope, {
            val data = AES.encrypt(
                GsonUtils.toJson(
                    mapOf(
                        "appId" to "YOUR_APP_ID",
                        "type" to 1,
                        "channel" to ChannelUtils.getLoginChannel(),
                        "unionId" to AppConfigInfo.UNIQUE_ID,
                        "unionInfo" to AppConfigInfo.UNIQUE_ID,
                        "account" to account
                    )
                )
            )
            val params = mapOf("param" to mapOf("data" to data))
            mRepository.getUserLogin(params)
        }, {
            UserInfoUtils.getInstance().token = it
            getUserInfo()
        }, {
            ToastUtils.showShort("账号异常,请重新登录!")
            ARouter.getInstance().build("/usermodule/route/PHONE_LOGIN").navigation()
        })
    }

    /**
     * Serializes the given map unchanged and calls getPhoneLogin; a failure here falls back to the
     * device-id login instead of opening the login screen.
     */
    private fun phoneLogin(map: Map<String,Any>){
        request(GlobalScope, {
            val data = AES.encrypt(
                GsonUtils.toJson(
                   map
                )
            )
            val params = mapOf("param" to mapOf("data" to data))
            mRepository.getPhoneLogin(params)
        }, {
            UserInfoUtils.getInstance().token = it
            getUserInfo()
        }, {
            login("2", AppConfigInfo.UNIQUE_ID,"")
        })
    }

    private fun phoneLogin(localUserInfo: UserInfoBean){
        // An empty stored account cannot be used, so the device-id login is used instead.
        if (StringUtils.isEmpty(localUserInfo.account)){
            login("2",AppConfigInfo.UNIQUE_ID,"")
        }else{
            val account = localUserInfo.account
            phonelogin(account)
        }

    }

    private fun getUserInfo() {
        // The profile is kept in memory and also saved locally. Failures are ignored, so the
        // previously stored profile stays in place.
        request(GlobalScope, {
            mRepository.getUserInfo()
        }, {
            UserInfoUtils.getInstance().setUserInfo(it)
            UserInfoUtils.getInstance().saveUserInfoToLocal(it)
        }, {
        })
    }
}
