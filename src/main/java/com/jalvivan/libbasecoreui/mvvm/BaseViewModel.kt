/*
 * Base ViewModel that gives screens a shared repository, a set of UI-state LiveData channels and a
 * prop-list loader. Views observe mUiChange's fields and propListBean. getProList builds a request
 * map, calls the repository inside the request extension and posts the returned list to
 * propListBean.
 */
package com.jalvivan.libbasecoreui.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvivan.libbasecoreui.mvvm.extensions.mapFormRequest
import com.jalvivan.libbasecoreui.mvvm.extensions.request
import com.jalvivan.libbasecoreui.mvvm.throwable.ResponseThrowable
import com.wellemex.libdatarepository.bean.PropBean
import com.wellemex.libdatarepository.repository.HomeNewRepository
import kotlin.LazyThreadSafetyMode

/**
 * Description:Viewmodel和View界面状态回调
 */
open class BaseViewModel : ViewModel() {

    /**
     * lateinit, so reading it before any assignment throws; nothing in this class assigns it.
     */
    lateinit var responseThrowable: ResponseThrowable

    //仓库 默认 HomeNewRepository.instance
    public val mRepository: HomeNewRepository by lazy(mode = LazyThreadSafetyMode.NONE) {
        // NONE mode skips locking, so the first access should happen on one thread.
        HomeNewRepository.instance
    }

    /**
     * UI状态变化通知
     */
    inner class UIChange {
        val showLoadingDialog by lazy {
            MutableLiveData<String>()
        }
        val dismissLoadingDialog by lazy {
            MutableLiveData<Boolean>()
        }
        val showToastView by lazy {
            MutableLiveData<String>()
        }

        /**
         * 以下是各种异常状态和UI界面状态
         */
        val showErrorView by lazy {
            MutableLiveData<ResponseThrowable>()
        }
        val showEmptyView by lazy {
            MutableLiveData<String>()
        }
    }

    val mUiChange by lazy { UIChange() }

    val propListBean = MutableLiveData<List<PropBean>>()

    fun getProList() {
        request(
            {
                var map = mapFormRequest("375911", 0, 0, paramKey = "categoryId")
                mRepository.getPropListBean(map)
            }, {
                // postValue lets this run off the main thread; observers receive the list on the
                // main thread.
                propListBean.postValue(it)
            }, {

            }, true
        )
    }
}
