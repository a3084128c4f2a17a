/*
 * Loads one type of knowledge resources page by page and posts each fetched page to
 * mKnowledgeDataList.
 */
package com.jalvivan.module_home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalvivan.libbasecoreui.mvvm.BaseViewModel
import com.jalvivan.libbasecoreui.mvvm.extensions.mapFormRequest
import com.jalvivan.libbasecoreui.mvvm.extensions.request
import com.wellemex.libdatarepository.bean.ResExtBean

class KnowledgeViewModel : BaseViewModel() {

    private var mPageNum = 1
    val mKnowledgeDataList = MutableLiveData<List<ResExtBean>>()
    var mIsLoad: Boolean = false

    fun getKnowledgeDataList(type: String) {
        request({
            // Asks for page mPageNum (from 1) of 20 items of the given type.
            val map = mapFormRequest(type, mPageNum, 20)
            mRepository.getResourceList(map)
        }, {
            // The page advances only after a success, so a failed request leaves mPageNum as it
            // was and the next call asks for the same page again.
            mPageNum++
            mKnowledgeDataList.postValue(it)
        }, {

        }, true)
    }

}
