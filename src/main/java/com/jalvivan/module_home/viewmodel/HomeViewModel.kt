/*
 * Holds the home screen's data: a fixed list of three function entries built from resources, and
 * three LiveData slots, each filled by its own resource-detail request. A view calls
 * getFunctionDataList with a Context, then observes mViews1 to mViews3 after calling the matching
 * getViews method. The three requests are independent and may finish in any order.
 */
package com.jalvivan.module_home.viewmodel

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.jalvivan.libbasecoreui.mvvm.BaseViewModel
import com.jalvivan.libbasecoreui.mvvm.extensions.request
import com.jalvivan.module_home.R
import com.jalvivan.module_home.bean.FunctionBean
import com.wellemex.libdatarepository.bean.ResExtBean

class HomeViewModel : BaseViewModel(){
    
    val mViews1 = MutableLiveData<ResExtBean>()
    val mViews2 = MutableLiveData<ResExtBean>()
    val mViews3 = MutableLiveData<ResExtBean>()

    /**
     * Builds a new list on each call, so callers may change it freely; each entry pairs a gradient
     * background with an icon, a title and 0.
     */
    fun getFunctionDataList(context: Context): MutableList<FunctionBean> {
        return mutableListOf(
            FunctionBean(
                ContextCompat.getDrawable(context, R.drawable.shape_pink_gradient_bg),
                ContextCompat.getDrawable(context, R.mipmap.ic_online_play),
                "在线玩转魔方",
                0
            ),
            FunctionBean(
                ContextCompat.getDrawable(context, R.drawable.shape_green_gradient_bg),
                ContextCompat.getDrawable(context, R.mipmap.ic_restore_play),
                "魔方还原",
                0
            ),
            FunctionBean(
                ContextCompat.getDrawable(context, R.drawable.shape_orange_gradient_bg),
                ContextCompat.getDrawable(context, R.mipmap.ic_style_play),
                "花式魔方填色",
                0
            )
        )
    }

    /**
     * Posts to mViews1, as getViews2 posts to mViews2 and getViews3 to mViews3.
     */
    fun getViews1() {
        request({
            mRepository.getResourceDetail("hZc9YrtBQy--GCUSaXKzEA1")
        }, {
            // postValue lets the result arrive off the main thread; only the success lambda posts,
            // so a failed request leaves mViews1 unchanged.
            mViews1.postValue(it)
        }, {

        })
    }

    fun getViews2() {
        request({
            mRepository.getResourceDetail("kLSR9HUuQPyGsn-NA8xV1Q1")
        }, {
            mViews2.postValue(it)
        }, {

        })
    }

    fun getViews3() {
        request({
            mRepository.getResourceDetail("2jB11d4CRxWk0FDY9GB1Mw1")
        }, {
            mViews3.postValue(it)
        }, {

        })
    }
}
