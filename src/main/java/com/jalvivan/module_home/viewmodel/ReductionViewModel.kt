/*
 * Fetches a fixed resource list through the inherited request helper and repository, then
 * publishes the result to observers through LiveData.
 */
package com.jalvivan.module_home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalvivan.libbasecoreui.mvvm.BaseViewModel
import com.jalvivan.libbasecoreui.mvvm.extensions.mapFormRequest
import com.jalvivan.libbasecoreui.mvvm.extensions.request
import com.wellemex.libdatarepository.bean.ResExtBean

class ReductionViewModel  : BaseViewModel(){

    val mBeginnerGifDataList = MutableLiveData<List<ResExtBean>>()

    //获取初级GIF
    fun getBeginnerGifData(){
        request({
            mRepository.getResourceList(mapFormRequest("2907",0,3))
        },{
            // postValue hands the list over to the main thread, so this callback may run on any
            // thread.
            mBeginnerGifDataList.postValue(it)
        },{

        },true)
    }

}
