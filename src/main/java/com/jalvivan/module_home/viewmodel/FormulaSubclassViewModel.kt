/*
 * Pages through a resource list of a given type eight items at a time, posting each page to
 * mFormulaDataList for observers.
 */
package com.jalvivan.module_home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalvivan.libbasecoreui.mvvm.BaseViewModel
import com.jalvivan.libbasecoreui.mvvm.extensions.mapFormRequest
import com.jalvivan.libbasecoreui.mvvm.extensions.request
import com.wellemex.libdatarepository.bean.ResExtBean

class FormulaSubclassViewModel : BaseViewModel() {
    /**
     * The page to ask for next, from 1; it advances with each page that arrives.
     */
    private var mPageNum: Int = 1
    var mIsLoad: Boolean = false
    val mFormulaDataList = MutableLiveData<List<ResExtBean>>()
    fun getFormulaDataList(type: String) {
        request({
            mRepository.getResourceList(
                mapFormRequest(
                    type,
                    mPageNum,
                    8,
                )
            )
        }, {
            // The counter ignores type: after two pages of one type, a call with another type asks
            // for page 3.
            mPageNum++
            mFormulaDataList.postValue(it)
        }, {}, true)
    }
}
