/*
 * Shows the main screen's three tab pages in a pager that is driven by a tab bar. When ads are
 * enabled it also manages interstitial ads for the activity's lifetime. initView registers for
 * EventBus events and builds the pager adapter. With ads on, it preloads four ad slots and shows
 * one interstitial a second later. initData then binds the tab bar to the pager. onGetMessage
 * switches tabs when a MainTabEvent arrives, and onDestroy unregisters and removes the same four
 * ad slots.
 */
package com.jalvivan.module_host.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.BR
import com.drake.brv.utils.BRV
import com.jalvivan.lib_ad.AdShowUtils
import com.jalvivan.libbasecoreui.constants.isShowAd
import com.jalvivan.libbasecoreui.mvvm.BaseActivity
import com.jalvivan.libbasecoreui.mvvm.adapter.TabAdapter
import com.jalvivan.libbasecoreui.mvvm.extensions.registerEvent
import com.jalvivan.libbasecoreui.mvvm.extensions.transparent
import com.jalvivan.libbasecoreui.mvvm.extensions.unregisterEvent
import com.jalvivan.module_home.event.MainTabEvent
import com.jalvivan.module_home.fragment.HomeFormulaFragment
import com.jalvivan.module_home.fragment.HomeFragment
import com.jalvivan.module_home.fragment.MeFragment
import com.jalvivan.module_host.databinding.LayoutActivityMainBinding
import com.jalvivan.module_host.viewmodel.MainViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * describe:App主界面
 */
@Route(path = "/route/common/MainActivity")
class MainActivity : BaseActivity<MainViewModel, LayoutActivityMainBinding>() {

    private var mIsShow = false
    /**
     * Assigned in initAdapter, which initView calls before initData uses the pager.
     */
    private lateinit var mAdapter : TabAdapter
    private val viewBinding : LayoutActivityMainBinding by lazy { LayoutActivityMainBinding.inflate(layoutInflater) }

    override fun getBinding(): LayoutActivityMainBinding {
        return viewBinding
    }

    override fun initView(savedInstanceState: Bundle?) {
        transparent(true, true)
        // Needed for onGetMessage to get events, and paired with unregisterEvent in onDestroy.
        registerEvent()
        initAdapter()
        if(isShowAd()){
            // The first of these four slots is the one shown after the one-second delay below.
            AdShowUtils.getInstance().initAutoLoad(this, arrayOf("b66a0b8e187321", "b66a0b8e112404", "b66a0b8e207f3b", "b66a3634de1636"))
            getBinding().root.postDelayed({
                AdShowUtils.getInstance().onShowInterstitialAd(this@MainActivity, "b66a0b8e187321", null)
            }, 1000)
        }
    }

    override fun initData() {
        getBinding().btTab.apply {
            setTabData(mViewModel.getTabList(this@MainActivity))
            setTextBoldStyle(true)
            setAnimationEffect(false)
            // Links the tab bar to the pager, and build applies the settings made above.
            setViewPager(getBinding().vp)
            build()
        }

    }

    override fun createObserve() {

    }

    /**
     * 释放
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent()
        if (isShowAd()){
            AdShowUtils.getInstance().onRemoveInterstitialAd("b66a0b8e187321", "b66a0b8e207f3b", "b66a0b8e112404", "b66a3634de1636")
        }
    }

    /**
     * 初始化Adapter
     */
    private fun initAdapter(){
        // Sets the data-binding variable that BRV adapters bind their models to.
        BRV.modelId = BR.data
        mAdapter = TabAdapter(supportFragmentManager, lifecycle, mutableListOf(HomeFragment::class.java,HomeFormulaFragment::class.java,MeFragment::class.java))
        getBinding().vp.adapter = mAdapter
        // Swiping is turned off, so pages change only through the tab bar or a MainTabEvent.
        getBinding().vp.isUserInputEnabled = false
        // The limit of 4 is above the three pages, so all three fragments stay alive once created.
        getBinding().vp.offscreenPageLimit = 4
    }

    override fun isLoading() = true

    /**
     * 跳转到指定页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(ev : MainTabEvent){
        // Runs on the main thread because it changes the tab bar view.
        getBinding().btTab.switchTab(ev.getTabPosition())
    }

}
