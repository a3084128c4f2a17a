/*
 * Loads one fixed category list, with key "1142", both paging values 0 and sort parentId, and
 * posts the whole result to mData.
 */
package com.jalvivan.module_home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalvivan.libbasecoreui.mvvm.BaseViewModel
import com.jalvivan.libbasecoreui.mvvm.extensions.mapFormRequest
import com.jalvivan.libbasecoreui.mvvm.extensions.request
import com.wellemex.libdatarepository.bean.TrainBean

class FormulaViewModel : BaseViewModel() {

    var mData: MutableLiveData<List<TrainBean>> = MutableLiveData()
    fun getTitleList() {
        request({
            mRepository.getCategoryV1(
                mapFormRequest(
                    "1142",
                    0,
                    0,
                    sort = "parentId"
                )
            )
        }, {
            // Each call replaces the posted list rather than adding to it.
            mData.postValue(it)
        }, {})
    }
}
