/*
 * Shows a list of TrainBean items and two banner images, each banner opening a routed screen only
 * after a login check passes. The view model fills mData, and each list it emits replaces the
 * recycler's models. Tapping an item opens FormulaOrderActivity with that item's name and id as
 * extras. A banner ad is loaded on resume or its container hidden, and released in onDestroyView
 * under the same isShowAd flag.
 */
package com.jalvivan.module_home.fragment

import android.content.Intent
import android.view.View
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.jalvivan.lib_ad.AdShowUtils
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction
import com.jalvivan.libbasecoreui.constants.isShowAd
import com.jalvivan.libbasecoreui.mvvm.BaseFragment
import com.jalvivan.libbasecoreui.mvvm.extensions.aRouter
import com.jalvivan.libbasecoreui.mvvm.extensions.onClick
import com.jalvivan.module_home.R
import com.jalvivan.module_home.activity.FormulaOrderActivity
import com.jalvivan.module_home.databinding.LayoutFragmentHomeFormulaBinding
import com.jalvivan.module_home.viewmodel.HomeFormulaViewModel
import com.wellemex.libdatarepository.bean.TrainBean

class HomeFormulaFragment : BaseFragment<HomeFormulaViewModel, LayoutFragmentHomeFormulaBinding>() {

    override fun isLoading() = false

    /**
     * The binding is inflated once on first access, so getBinding returns the same instance on
     * every later call.
     */
    private val bindingDelegate = lazy { LayoutFragmentHomeFormulaBinding.inflate(layoutInflater) }
    override fun getBinding(): LayoutFragmentHomeFormulaBinding = bindingDelegate.value

    override fun initView() {
        initAdapter()
        binding.ivBanner2.onClick {
            // When checkLogin returns false, the click ends here and no route is opened.
            if (!PublicFunction.checkLogin()) return@onClick
            aRouter("/home/route/KnowledgeActivity")
        }
        binding.ivBanner1.onClick {
            if (!PublicFunction.checkLogin()) return@onClick
            aRouter("/home/route/TutorialActivity")
        }
    }

    override fun onResume() {
        super.onResume()
        if (isShowAd()) {
            // The "ad_banner_formula" key must match the one passed to toDestoryBanner in
            // onDestroyView.
            AdShowUtils.getInstance().onLoadBannerAd(
                activity, "YOUR_BANNER_PLACEMENT_ID", "ad_banner_formula",
                300, 75F, binding.flAdFormula
            )
        } else {
            // With ads off, GONE removes the empty container from the layout.
            binding.flAdFormula.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (isShowAd()) {
            AdShowUtils.getInstance().toDestoryBanner("ad_banner_formula");
        }
    }

    override fun initData() {
        mViewModel.getTitleList()
    }

    override fun createObserve() {
        mViewModel.mData.observe(this) {
            binding.recyclerFormula.setModels(it)
        }
    }

    private fun initAdapter() {
        binding.recyclerFormula.linear().setup {
            addType<TrainBean> { R.layout.item_formula }
            onClick(R.id.roots) {
                // modelPosition is the tapped row's index in the model list, so bean is the
                // clicked TrainBean.
                val bean = this@setup.getModel<TrainBean>(modelPosition)
                val intent = Intent(this@HomeFormulaFragment.context, FormulaOrderActivity::class.java)
                // orEmpty sends an empty string instead of null when the name or id is missing.
                intent.putExtra("WebTitle", bean.name.orEmpty())
                intent.putExtra("type", bean.id.orEmpty())
                startActivity(intent)
            }
        }
    }

}
