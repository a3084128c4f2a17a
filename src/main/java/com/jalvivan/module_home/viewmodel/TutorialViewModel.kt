package com.jalvivan.module_home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalvivan.libbasecoreui.mvvm.BaseViewModel
import com.jalvivan.libbasecoreui.mvvm.extensions.mapFormRequest
import com.jalvivan.libbasecoreui.mvvm.extensions.request
import com.wellemex.libdatarepository.bean.ResExtBean

class TutorialViewModel  : BaseViewModel() {

    private var mPageNum = 1

    val mTutorialDataList = MutableLiveData<List<ResExtBean>>()

    var mIsLoad = false

    fun getTutorialData(){
        request({
            mRepository.getResourceList(mapFormRequest("1144",mPageNum,15))
        },{
            // mPageNum advances only in the result callback, so a call sends the next page
            // only after the previous one returned data.
            mPageNum++
            mTutorialDataList.postValue(it)
        },{

        },true)
    }
}
