/*
 * Shows a list of training items fetched through FormulaViewModel plus two banners that open the
 * tutorial and knowledge screens. initData asks the view model for the title list, and
 * createObserve pushes each mData emission into the recycler. The adapter set up in initAdapter
 * renders every TrainBean with item_formula. Tapping a row opens FormulaOrderActivity with that
 * item's name and id.
 */
package com.jalvivan.module_home.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.jalvivan.libbasecoreui.mvvm.BaseActivity
import com.jalvivan.libbasecoreui.mvvm.extensions.aRouter
import com.jalvivan.libbasecoreui.mvvm.extensions.transparent
import com.jalvivan.module_home.R
import com.jalvivan.module_home.databinding.LayoutActivityFormulaBinding
import com.jalvivan.module_home.viewmodel.FormulaViewModel
import com.wellemex.libdatarepository.bean.TrainBean

class FormulaActivity : BaseActivity<FormulaViewModel, LayoutActivityFormulaBinding>(), View.OnClickListener {
    /**
     * Inflated on first access only; getBinding returns this same instance, so every use of
     * binding refers to one view tree.
     */
    private val viewBinding by lazy {
        LayoutActivityFormulaBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        transparent(true, true)
        initAdapter()
        binding.ivBack.setOnClickListener(this)
        binding.ivBanner1.setOnClickListener(this)
        binding.ivBanner2.setOnClickListener(this)
    }

    override fun initData() {
        mViewModel.getTitleList()
    }

    override fun createObserve() {
        mViewModel.mData.observe(this) {
            // setModels replaces the whole list with each emission rather than appending to it.
            binding.recyclerFormulaS.setModels(it)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.iv_banner_1 -> {
                aRouter("/home/route/TutorialActivity")
            }

            R.id.iv_banner_2 -> {
                aRouter("/home/route/KnowledgeActivity")
            }
        }
    }

    private fun initAdapter() {
        binding.recyclerFormulaS.linear().setup {
            addType<TrainBean>(R.layout.item_formula)
            // Null name or id are sent as empty strings, so FormulaOrderActivity always finds both
            // extras present.
            onClick(R.id.roots) {
                val bean = getModel<TrainBean>()
                val intent = Intent(this@FormulaActivity, FormulaOrderActivity::class.java)
                intent.putExtra("WebTitle", bean.name ?: "")
                intent.putExtra("type", bean.id ?: "")
                startActivity(intent)
            }
        }
    }

    override fun getBinding(): LayoutActivityFormulaBinding {
        return viewBinding
    }

    override fun isLoading(): Boolean {
        return false
    }
}
