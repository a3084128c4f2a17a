/*
 * Sends login and user-info requests through the base class's request helper and publishes each
 * result as LiveData. Every login route posts its token string to mTokenData, and user info goes
 * to mUserInfoData. authLogin and phoneLogin never post errors themselves: on failure they call
 * login with type "2" and the unique ID, so only login and getUserInfo write to mError.
 */
package com.jalvivan.module_host.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.jalvivan.libbasecoreui.constants.AppConfigInfo
import com.jalvivan.libbasecoreui.mvvm.BaseViewModel
import com.jalvivan.libbasecoreui.mvvm.extensions.request
import com.jalvivan.libbasecoreui.utils.ChannelUtils
import com.wellemex.libdatarepository.bean.UserInfoBean

class LaunchViewModel : BaseViewModel() {
    val mTokenData = MutableLiveData<String>()
    val mUserInfoData = MutableLiveData<UserInfoBean>()

    val mError = MutableLiveData<String>()

    /**
     * @param type      1、微信，2、默认账号
     * @param unionInfo 账号唯一ID
     * @param wxId      微信昵称id
     */
    fun login(type: String, unionInfo: String, wxId: String) {
        request({
            // An empty wxId leaves the unionIdTo key out of the request; a non-empty one adds it
            // as unionIdTo, with every other parameter the same in both branches.
            if (StringUtils.isEmpty(wxId)) {
                mRepository.getUserLogin(
                    mapOf(
                        "param" to mapOf(
                            "appId" to "YOUR_WX_APP_ID",
                            "type" to type,
                            "channel" to ChannelUtils.getLoginChannel(),
                            "unionId" to AppConfigInfo.UNIQUE_ID,
                            "unionInfo" to unionInfo
                        )
                    )
                )
            } else {
                mRepository.getUserLogin(
                    mapOf(
                        "param" to mapOf(
                            "appId" to "YOUR_WX_APP_ID",
                            "type" to type,
                            "channel" to ChannelUtils.getLoginChannel(),
                            "unionIdTo" to wxId,
                            "unionId" to AppConfigInfo.UNIQUE_ID,
                            "unionInfo" to unionInfo
                        )
                    )
                )
            }
        }, {
            mTokenData.postValue(it)
        }, {
            mError.postValue(it.message)
        })
    }

    fun authLogin(type: String, phone: String) {
        // Here unionInfo takes the same unique ID as unionId, and the phone number is sent as
        // account.
        val map = hashMapOf<String, Any>()
        map["appId"] = "YOUR_WX_APP_ID"
        map["type"] = type
        map["channel"] = ChannelUtils.getLoginChannel()
        map["unionId"] = AppConfigInfo.UNIQUE_ID
        map["unionInfo"] = AppConfigInfo.UNIQUE_ID
        map["account"] = phone
        request({
            mRepository.getUserLogin(mapOf("param" to map))
        }, {
            mTokenData.postValue(it)
        }, {
            // On failure this error is dropped and a type "2" login with an empty wxId is tried
            // instead, so only that retry's failure reaches mError.
            login("2", AppConfigInfo.UNIQUE_ID, "")
        })
    }

    /**
     * The caller's map is sent unchanged under the param key, with no appId or channel added here;
     * failure falls back to login the same way authLogin does.
     */
    fun phoneLogin(map: Map<String, Any>) {
        request({
            mRepository.getPhoneLogin(mapOf("param" to map))
        }, {
            mTokenData.postValue(it)
        }, {
            login("2", AppConfigInfo.UNIQUE_ID, "")
        })
    }

    /**
     * A failure is reported through mError, as a failed login is.
     */
    fun getUserInfo() {
        request({
            mRepository.getUserInfo()
        }, {
            mUserInfoData.postValue(it)
        }, {
            mError.postValue(it.message)
        })
    }

}
