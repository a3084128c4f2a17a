/*
 * Shows one formula category as a two-column grid. The constructor index picks a category code,
 * and the view model loads that category's list. Each observed result either replaces the grid or
 * is appended as a further page. Load-more sets the view model's mIsLoad flag before it asks for
 * data, so the observer can tell an appended page from a first load. Tapping an item opens a web
 * screen with the item's id and name.
 */
package com.jalvivan.module_home.fragment

import android.content.Intent
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.grid
import com.drake.brv.utils.page
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction
import com.jalvivan.libbasecoreui.mvvm.BaseFragment
import com.jalvivan.libbasecoreui.mvvm.X5WebActivity
import com.jalvivan.module_home.R
import com.jalvivan.module_home.constant.Constant.mIds
import com.jalvivan.module_home.constant.Constant.mShowType
import com.jalvivan.module_home.constant.Constant.mTitle
import com.jalvivan.module_home.databinding.LayoutFragmentFormulaBinding
import com.jalvivan.module_home.viewmodel.FormulaSubclassViewModel
import com.wellemex.libdatarepository.bean.ResExtBean

class FormulaFragment(index: Int) : BaseFragment<FormulaSubclassViewModel, LayoutFragmentFormulaBinding>() {

    private var mIndex = index
    private var mPage: PageRefreshLayout? = null
    private var type: String? = null

    @get:JvmName("viewBinding") private val binding by lazy { LayoutFragmentFormulaBinding.inflate(layoutInflater) }
    override fun getBinding() = binding

    override fun initView() {
        initAdapter()
    }

    override fun initData() {
        // Indexes 0 to 4 map to codes 1490 to 1494; for example, index 2 loads 1492. Any other
        // index sets no type and loads nothing.
        when (mIndex) {
            0 -> {
                type = "1490"
                mViewModel.getFormulaDataList(type!!)
            }
            1 -> {
                type = "1491"
                mViewModel.getFormulaDataList(type!!)
            }
            2 -> {
                type = "1492"
                mViewModel.getFormulaDataList(type!!)
            }
            3 -> {
                type = "1493"
                mViewModel.getFormulaDataList(type!!)
            }
            4 -> {
                type = "1494"
                mViewModel.getFormulaDataList(type!!)
            }
        }
    }

    override fun createObserve() {
        mViewModel.mFormulaDataList.observe(this) {
            // The flag is cleared before appending, so a later emission replaces the grid unless
            // another load-more sets it again.
            if (mViewModel.mIsLoad) {
                mViewModel.mIsLoad = false
                mPage?.addData(it) {
                    // More pages are expected only while the returned page is non-empty.
                    it.isNotEmpty()
                }
            } else {
                binding.recycler.setModels(it)
            }
        }
    }

    override fun isLoading() = true

    private fun initAdapter() {
        binding.recycler.grid(2).setup {
            addType<ResExtBean>(R.layout.layout_item_formulas)
            onClick(R.id.root) {
                // The tap is ignored when the shared check refuses, before any item data is read.
                if (!PublicFunction.checkCanNext()) {
                    return@onClick
                }
                val obj = _data
                if (obj !is ResExtBean) return@onClick
                val pairs = arrayOf(
                    mIds to obj.id,
                    mTitle to obj.name,
                    mShowType to "1"
                )
                val intent = Intent(this@FormulaFragment.context, X5WebActivity::class.java)
                for (pair in pairs) {
                    intent.putExtra(pair.first, pair.second)
                }
                this@FormulaFragment.startActivity(intent)
            }
        }
        binding.recycler.page().apply {
            // With refresh and auto load-more off, further pages load only through the onLoadMore
            // handler below.
            setEnableRefresh(false)
            setEnableAutoLoadMore(false)
            preloadIndex = -1
            onLoadMore {
                mViewModel.mIsLoad = true
                mViewModel.getFormulaDataList(type!!)
            }
            // Kept so that the observer can append pages to this layout.
            mPage = this
        }
    }
}
