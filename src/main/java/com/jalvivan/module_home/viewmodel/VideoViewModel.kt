/*
 * Loads a resource's detail by id and a recommended list by type through the inherited request
 * helper, posting each result to its own LiveData; the loads share no state, so their order
 * doesn't matter.
 */
package com.jalvivan.module_home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalvivan.libbasecoreui.mvvm.BaseViewModel
import com.jalvivan.libbasecoreui.mvvm.extensions.mapFormRequest
import com.jalvivan.libbasecoreui.mvvm.extensions.request
import com.wellemex.libdatarepository.bean.ResExtBean

class VideoViewModel  : BaseViewModel(){

    val mVideoDetailData = MutableLiveData<ResExtBean>()

    val mVideoRecommendedDataList = MutableLiveData<List<ResExtBean>>()

    //获取详情数据
    fun getVideoDetail(id:String){
        request({
            mRepository.getResourceDetail(id)
        },{
            mVideoDetailData.postValue(it)
        },{

        },true)
    }

    //推荐数据
    fun getVideoRecommendedData(type:String){
        request({
            // The caller's type keys the query, while the other two arguments stay fixed at 0 and
            // 3 on every call.
            mRepository.getRandomResourceData(mapFormRequest(type,0,3))
        },{
            mVideoRecommendedDataList.postValue(it)
        },{

        },true)
    }
}
