/*
 * Presents a horizontally paged carousel of cover images, with a subheading that names the snapped
 * item and a start button that leads to an in-app web page. initView configures the carousel,
 * initData asks ReductionViewModel for the list, and the observer in createObserve fills both the
 * adapter and mData. The snap listener reads names from mData by position. The start button passes
 * a fast-click check, a login check and a VIP check; non-VIP users get a dialog that either opens
 * the VIP route or plays an interstitial ad before opening the same page.
 */
package com.jalvivan.module_home.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.drake.brv.utils.addType
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.jalvivan.lib_ad.AdShowUtils
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction
import com.jalvivan.libbasecoreui.mvvm.BaseActivity
import com.jalvivan.libbasecoreui.mvvm.X5WebActivity
import com.jalvivan.libbasecoreui.mvvm.extensions.transparent
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.QuickClickUtils
import com.jalvivan.module_home.R
import com.jalvivan.module_home.constant.Constant
import com.jalvivan.module_home.databinding.LayoutActivityReductionLeadBinding
import com.jalvivan.module_home.view.LinePagerIndicatorDecoration
import com.jalvivan.module_home.view.OnSnapPositionChangeListener
import com.jalvivan.module_home.view.SnapOnScrollListener
import com.jalvivan.module_home.viewmodel.ReductionViewModel
import com.wellemex.libdatarepository.bean.ResExtBean

@Route(path = "/home/route/ReductionOfLeadActivity")
class ReductionOfLeadActivity : BaseActivity<ReductionViewModel, LayoutActivityReductionLeadBinding>(),
    View.OnClickListener {

    /**
     * Created in initAdapter before the scroll listener that receives it, which is why the
     * non-null assertion there holds.
     */
    private var mSnapHelper: PagerSnapHelper? = null

    override fun isLoading(): Boolean = true

    /**
     * Mirrors the list last given to the adapter, because the snap listener looks up names here by
     * adapter position; it is replaced in the same observer call as the models.
     */
    private var mData : MutableList<ResExtBean> = mutableListOf()

    @get:JvmName("viewBinding") private val binding by lazy {
        LayoutActivityReductionLeadBinding.inflate(
            layoutInflater
        )
    }

    override fun getBinding(): LayoutActivityReductionLeadBinding = binding

    override fun initView(savedInstanceState: Bundle?) {
        transparent(true, true)
        initAdapter()
        binding.ivBack.setOnClickListener(this)
        binding.btStart.setOnClickListener(this)
    }

    override fun initData() {
        // The start button is shown to every user: it takes a VIP straight to the page and others
        // to the dialog first.
        binding.btStart.visibility=View.VISIBLE
        mViewModel.getBeginnerGifData()
    }

    override fun createObserve() {

        // Each emission replaces the whole list: the subheading starts at the first item's name,
        // or null text when the list is empty, then mData and the adapter models are set to the
        // same items.
        mViewModel.mBeginnerGifDataList.observe(this,{
            binding.tvSubheading.text=it.firstOrNull()?.name
            mData=it.toMutableList()
            binding.recyclerGif.setModels (it)
        })
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back->finish()
            R.id.bt_start->{
                // A rapid repeat tap is dropped so that startPlay, and whatever it opens, is not
                // launched twice.
                if (QuickClickUtils.isFastClick()){
                    return
                }else{
                    startPlay()
                }
            }
        }
    }


    private fun initAdapter() {
        mSnapHelper = PagerSnapHelper()
        mSnapHelper?.attachToRecyclerView(binding.recyclerGif)
        // On each snap position change the subheading is set from mData at that index, keeping it
        // in step with the visible page.
        binding.recyclerGif.addOnScrollListener(SnapOnScrollListener(mSnapHelper!!, onSnapPositionChangeListener = object:OnSnapPositionChangeListener{
            override fun onSnapPositionChange(position: Int) {
                binding.tvSubheading.text=mData[position]?.name
            }
        }))
        binding.recyclerGif.addItemDecoration(LinePagerIndicatorDecoration())
        //布局
        binding.recyclerGif.linear(RecyclerView.HORIZONTAL).setup {
            // Only ResExtBean models are bound, each with layout_item_reduction; onBind loads the
            // item's coverImgUrl into iv_gif through Glide scoped to this activity.
            addType<ResExtBean>(R.layout.layout_item_reduction)
            onBind {
                (_data as? ResExtBean)?.let {
                    val ivGif: ImageView = findView(R.id.iv_gif)
                    Glide.with(this@ReductionOfLeadActivity).load(it.coverImgUrl).into(ivGif)
                }
            }
        }
    }

    private fun startPlay() {
        if (!PublicFunction.checkLogin()) {
            return
        }
        // VIP users skip the dialog and the ad and open the web page directly, with the same three
        // extras used after the ad closes.
        if (UserInfoUtils.getInstance().isVip){
            val intent = Intent(this, X5WebActivity::class.java)
            intent.putExtra("WebUrl", Constant.mOnline)
            intent.putExtra("WebTitle", "在线玩转魔方")
            intent.putExtra("WebShowType", "2")
            startActivity(intent)
        }else{
            PublicFunction.isNeedToShowDialog(supportFragmentManager,
                object :
                    PublicFunction.IVIPOnItemClickInterface{
                    override fun onItemClick(type: Int) {
                        // Dialog choice 0 opens the VIP activity route; any other value shows an
                        // interstitial ad instead.
                        if (type == 0) {
                            ARouter.getInstance().build("/usermodule/route/USER_VIP_ACTIVITY").navigation()
                        } else {
                            AdShowUtils.getInstance()
                                .onShowInterstitialAd(
                                    this@ReductionOfLeadActivity,
                                    "b66a0b8e207f3b",
                                    object : AdShowUtils.InteractionAdListener {
                                        override fun onAdVideoBarClick() {}
                                        // If the ad fails to load, the VIP tips dialog is shown
                                        // and the web page is not opened.
                                        override fun onAdLoadError() {
                                            PublicFunction.toVipTips(
                                                supportFragmentManager
                                            )
                                        }

                                        override fun onAdShow() {}
                                        // The web page opens only once the ad has closed.
                                        override fun onAdClose() {
                                            val intent =
                                                Intent(this@ReductionOfLeadActivity, X5WebActivity::class.java)
                                            intent.putExtra(
                                                "WebUrl",
                                                Constant.mOnline
                                            )
                                            intent.putExtra("WebTitle", "在线玩转魔方")
                                            intent.putExtra("WebShowType", "2")
                                            startActivity(intent)
                                        }

                                        override fun onSkippedVideo() {}
                                        override fun onVideoComplete() {}
                                    })
                        }
                    }

                })
        }
    }
}
