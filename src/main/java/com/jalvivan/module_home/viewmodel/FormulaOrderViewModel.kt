/*
 * Fetches a resource list of a given type ten items per page, posting each page to mData and
 * advancing its own counter after each success.
 */
package com.jalvivan.module_home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalvivan.libbasecoreui.mvvm.BaseViewModel
import com.jalvivan.libbasecoreui.mvvm.extensions.mapFormRequest
import com.jalvivan.libbasecoreui.mvvm.extensions.request
import com.wellemex.libdatarepository.bean.ResExtBean

class FormulaOrderViewModel : BaseViewModel() {
    var mIsLoad: Boolean = false
    private var mPageNum: Int = 1
    /**
     * Carries only the latest page, so observers must append pages themselves.
     */
    val mData = MutableLiveData<List<ResExtBean>>()
    fun getDataList(type:String) {
        request({
            mRepository.getResourceList(
                mapFormRequest(
                    type,
                    mPageNum,
                    10
                )
            )
        }, {
            run {
                // Runs only on success, so any other outcome re-requests the same page.
                mPageNum++
                mData.postValue(it)
            }
        }, {}, true)
    }
}
