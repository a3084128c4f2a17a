/*
 * Logs in with the device's unique id and fetches the user's profile, posting the token and the
 * profile to two LiveData fields that a view observes.
 */
package com.jalvivan.module_home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalvivan.libbasecoreui.constants.AppConfigInfo
import com.jalvivan.libbasecoreui.mvvm.BaseViewModel
import com.jalvivan.libbasecoreui.mvvm.extensions.request
import com.wellemex.libdatarepository.bean.UserInfoBean

class PersonalViewModel : BaseViewModel(){
    var mUserTokenData = MutableLiveData<String>()
    var mUserInfoData = MutableLiveData<UserInfoBean>()

    fun login() {
        request({
            // Wraps the login fields in an outer map under the single key param; the same
            // AppConfigInfo.UNIQUE_ID is sent as both unionInfo and unionId.
            val param = mapOf(
                "param" to mapOf(
                    "appId" to "YOUR_APP_ID",
                    "type" to "2",
                    "unionInfo" to AppConfigInfo.UNIQUE_ID,
                    "unionId" to AppConfigInfo.UNIQUE_ID
                )
            )
            mRepository.getUserLogin(param)
        }, {
            mUserTokenData.postValue(it)
        }, {

        }, true)
    }

    fun getUserInfo() {
        request({
            mRepository.getUserInfo()
        }, {
            mUserInfoData.postValue(it)
        }, {

        })
    }
}
