package com.jalvivan.module_home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalvivan.libbasecoreui.mvvm.BaseViewModel
import com.jalvivan.libbasecoreui.mvvm.extensions.mapFormRequest
import com.jalvivan.libbasecoreui.mvvm.extensions.request
import com.wellemex.libdatarepository.bean.ResExtBean

class KnowledgeViewModel : BaseViewModel() {

    private var mPosition = 0
    val mKnowledgeDataList = MutableLiveData<List<ResExtBean>>()
    var mIsLoad: Boolean = false

    fun getKnowledgeDataList(type: String) {
        request({
            // Asks for 20 items of the given type, starting from mPosition.
            val map = mapFormRequest(type, mPosition, 20)
            mRepository.getResourceList(map)
        }, {
            mKnowledgeDataList.postValue(it)
        }, {

        }, true)
    }

}
