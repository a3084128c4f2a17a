/*
 * Wires the home screen's tiles to the cube features, gating each behind login and VIP status: VIP
 * users open a feature at once, others go through a prop check or an ad first. Each click handler
 * sets jumpType and isRewardAd. The prop-list observer and the ad callbacks later read these
 * through toShowRewsard and toUserFunction, so the most recent click decides which feature opens.
 * The photo and fill-color tiles use rewarded ads, and the timer, formula and online tiles use
 * interstitials. Event bus registration spans initView to onDestroyView, so a PAY_SUCCESS event
 * can refresh the remove-ad banner.
 */
package com.jalvivan.module_home.fragment

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.anythink.core.api.ATAdInfo
import com.blankj.utilcode.util.StringUtils
import com.jalvivan.lib_ad.AdShowUtils
import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction
import com.jalvivan.libbasecoreui.constants.isShowAd
import com.jalvivan.libbasecoreui.mvvm.BaseFragment
import com.jalvivan.libbasecoreui.mvvm.X5WebActivity
import com.jalvivan.libbasecoreui.mvvm.extensions.aRouter
import com.jalvivan.libbasecoreui.mvvm.extensions.onClick
import com.jalvivan.libbasecoreui.mvvm.extensions.registerEvent
import com.jalvivan.libbasecoreui.mvvm.extensions.unregisterEvent
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.module_home.activity.RubiksCubeRecordActivity
import com.jalvivan.module_home.constant.Constant
import com.jalvivan.module_home.databinding.LayoutFragmentHomeBinding
import com.jalvivan.module_home.viewmodel.HomeViewModel
import com.wellemex.stopwatch.ui.StopWatchV2Activity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页
 */
class HomeFragment : BaseFragment<HomeViewModel, LayoutFragmentHomeBinding>() {

    /**
     * Picks the ad kind in toShowRewsard: true shows a rewarded video, false shows an
     * interstitial.
     */
    private var isRewardAd = true
    override fun isLoading() = true
    /**
     * Feature selector read by toShowRewsard and toUserFunction: 0 photo, 1 fill color, 2 timer, 3
     * formula, 4 online.
     */
    private var jumpType = 0
    override fun getBinding() = binding
    /**
     * The JvmName keeps this property's generated getter from clashing on the JVM with the
     * overridden getBinding().
     */
    @get:JvmName("viewBinding") private val binding: LayoutFragmentHomeBinding by lazy {
        LayoutFragmentHomeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Paired with unregisterEvent in onDestroyView; without it event() never receives
        // PAY_SUCCESS.
        registerEvent()
        // Preloads the two reward placements that toShowRewsard shows and onDestroyView removes.
        if (isShowAd()) {
            //广告预加载
            AdShowUtils.getInstance()
                .initRewardAutoLoad(activity, arrayOf("REWARD_PLACEMENT_ID_ADD_COLOR","REWARD_PLACEMENT_ID_PHOTO"))
        }
        binding.ivRecord.onClick {
            //魔方记录
            if (PublicFunction.checkLogin()) {
                startActivity(Intent(context, RubiksCubeRecordActivity::class.java))
            }
        }
        // The login check runs before any state is set, so a rejected tap leaves the previous
        // jumpType and isRewardAd in place.
        binding.ivPhoto.onClick{
            if (!PublicFunction.checkLogin()) return@onClick
            jumpType = 0
            this.isRewardAd = true
            // Non-VIP users go to getProList, whose result is handled by the observer in
            // createObserve rather than here.
            if (UserInfoUtils.getInstance().isVip) {
                //拍照还原
                aRouter("/home/route/RUBIKS_CUBE_ACTIVITY")
            } else {
                //激励广告
               mViewModel.getProList()
            }
        }
        binding.ivAddColor.onClick{
            if (!PublicFunction.checkLogin()) return@onClick
            this.isRewardAd = true
            jumpType = 1
            if (UserInfoUtils.getInstance().isVip) {
                //填色还原
                val intent = Intent(activity, X5WebActivity::class.java)
                // The same URL is rebuilt in toUserFunction case 1, where a propId parameter may
                // be appended.
                intent.putExtra("WebUrl", "https://cube-host.example/purchase/moFang/mfSource_V1/?mode=helper&token="+ UserInfoUtils.getInstance().token)
                intent.putExtra("WebTitle","填色魔方还原")
                intent.putExtra("WebShowType","2")
                startActivity(intent)
            } else {
                //激励广告
                mViewModel.getProList()
            }
        }
        binding.ivDoor.onClick{
            aRouter("/home/route/ReductionOfLeadActivity")
        }
        // Unlike the photo and fill-color tiles, this handler sets jumpType and isRewardAd before
        // the login check, so they change even when login fails.
        binding.ivTimer.onClick{
            jumpType = 2
            this.isRewardAd = false
            if (!PublicFunction.checkLogin()) return@onClick
            if (UserInfoUtils.getInstance().isVip) {
                //计时器
                startActivity(Intent(context, StopWatchV2Activity::class.java))
            } else {
                //插全屏广告
                toShowRewsard()
            }
        }
        binding.ivGs.onClick{
            jumpType = 3
            this.isRewardAd = false
            if (!PublicFunction.checkLogin()) return@onClick
            if (UserInfoUtils.getInstance().isVip) {
                //魔方还原公式
                val intent = Intent(activity, X5WebActivity::class.java)
                intent.putExtra("WebUrl", "http://cube-host.example/purchase/moFang/mfSource_V1/?mode=algs")
                intent.putExtra("WebTitle","魔方还原公式")
                intent.putExtra("WebShowType","2")
                startActivity(intent)
            } else {
                //插全屏广告
                toShowRewsard()
            }
        }
        binding.ivOnline.onClick{
            jumpType = 4
            this.isRewardAd = false
            if (!PublicFunction.checkLogin()) return@onClick
            if (UserInfoUtils.getInstance().isVip) {
                //在线玩转魔方
                val intent = Intent(activity, X5WebActivity::class.java)
                intent.putExtra("WebUrl", Constant.mOnline)
                intent.putExtra("WebTitle", "在线玩转魔方")
                intent.putExtra("WebShowType","2")
                startActivity(intent)
            } else {
                //插全屏广告
                toShowRewsard()
            }
        }
        binding.ivDeleteAd.onClick{
            // Stores the opt-out and hides the remove-ad frame immediately, without waiting for
            // isShowFLAd.
            MmkvUtils.save("KEY_IS_SHOW_AD", false)
            binding.flAd.visibility = View.GONE
        }
        // Sets the initial remove-ad frame visibility; event() repeats this after a payment.
        isShowFLAd()
        //VIP移除广告闪动
        initAnimation()
        // Tapping the remove-ad frame opens the VIP page, for logged-in users only.
        binding.flAd.onClick{
            if (PublicFunction.checkLogin()) {
                ARouter.getInstance().build("/usermodule/route/USER_VIP_ACTIVITY").navigation()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the banner on every resume into flAdHome under the key "ad_banner_home", the
        // same key onDestroyView uses to destroy it; without ads both frames are hidden.
        if (isShowAd()) {
            AdShowUtils.getInstance().onLoadBannerAd(activity,
                "BANNER_PLACEMENT_ID_HOME",
                "ad_banner_home",
                300,
                75f,
                binding.flAdHome
            )
        } else {
            binding.flAdHome.visibility = View.GONE
            binding.flAd.visibility = View.GONE
        }
    }

    /**
     * Pulses ivRemoveAd from 1.0 to 1.5 scale and back on both axes, forever. Each leg lasts 1000
     * ms, so one full pulse takes 2 s. The two animators run in step because they share duration
     * and repeat settings.
     */
    private fun initAnimation() {
        val scaleX =
            ObjectAnimator.ofFloat(binding.ivRemoveAd, "scaleX", 1.0f, 1.5f)
        scaleX.duration = 1000
        scaleX.repeatCount = ValueAnimator.INFINITE
        scaleX.repeatMode = ValueAnimator.REVERSE
        val scaleY =
            ObjectAnimator.ofFloat(binding.ivRemoveAd, "scaleY", 1.0f, 1.5f)
        scaleY.duration = 1000
        scaleY.repeatCount = ValueAnimator.INFINITE
        scaleY.repeatMode = ValueAnimator.REVERSE
        scaleX.start()
        scaleY.start()
    }

    override fun createObserve() {
        // Only the first prop counts. For example, a first prop with number 2 and id "7" skips the
        // ads and calls toUserFunction("7"), while number 0, an empty list or null falls back to
        // toShowRewsard.
        mViewModel.propListBean.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                val data = list[0]!!
                if (data.number > 0) {
                    toUserFunction(data.id)
                } else {
                    toShowRewsard()
                }
            } else {
                toShowRewsard()
            }
        }
    }

    private fun toShowRewsard() {
        // The dialog callback decides the route: state 0 opens the VIP page and any other state
        // shows an ad.
        PublicFunction.isNeedToShowDialog(activity?.supportFragmentManager) { state ->
            if (state == 0) {
                ARouter.getInstance().build("/usermodule/route/USER_VIP_ACTIVITY").navigation()
            } else {
                if (isRewardAd) {
                    // jumpType 0 uses the photo placement; every other value uses the fill-color
                    // placement.
                    val adID = if (jumpType == 0) "REWARD_PLACEMENT_ID_PHOTO" else "REWARD_PLACEMENT_ID_ADD_COLOR"
                    AdShowUtils.getInstance()
                        .onShowRewardAd(activity, adID, object :
                            AdShowUtils.RewardAdInteractionListener {
                            override fun onAdShow() {}
                            override fun onAdClose() {}
                            override fun onSkippedVideo() {}
                            override fun onVideoComplete() {}
                            override fun onAdVideoClick() {}
                            override fun onVideoError() {}

                            override fun onAdLoadError() {
                                // A failed ad load shows the VIP tip instead of opening the
                                // feature.
                                PublicFunction.toVipTips(activity?.supportFragmentManager)
                            }
                            override fun onRewardVerify(entity: ATAdInfo?) {
                                // The feature opens only after the reward is verified, with an
                                // empty propId, so the photo route gets "" for prop_id and the
                                // fill-color URL gets no propId parameter.
                                toUserFunction("")
                            }
                        })
                } else {
                    // Only jumpType 2, 3 and 4 map to a placement; any other value leaves adID
                    // empty.
                    var adID = ""
                    when (jumpType) {
                        2 -> {
                            adID = "INTERSTITIAL_PLACEMENT_ID_TIMER"
                        }
                        3 -> {
                            adID = "INTERSTITIAL_PLACEMENT_ID_FORMULA"
                        }
                        4 -> {
                            adID = "INTERSTITIAL_PLACEMENT_ID_ONLINE"
                        }
                    }
                    AdShowUtils.getInstance().onShowInterstitialAd(
                        activity,
                        adID,
                        object : AdShowUtils.InteractionAdListener {
                            override fun onAdShow() {}
                            override fun onAdVideoBarClick() {}
                            // For interstitials the feature opens when the ad closes, since there
                            // is no reward to verify.
                            override fun onAdClose() {
                                toUserFunction("")
                            }

                            override fun onAdLoadError() {
                                PublicFunction.toVipTips(activity?.supportFragmentManager)
                            }

                            override fun onSkippedVideo() {}
                            override fun onVideoComplete() {}
                        })
                }
            }
        }
    }

    override fun initData() {}
    /**
     * Opens the feature chosen by jumpType. It is reached from the prop observer with a prop id,
     * or from the ad callbacks with an empty string. propId is used only by cases 0 and 1.
     */
    fun toUserFunction(propId: String) {
        when (jumpType) {
            0 ->   //拍照还原
                ARouter.getInstance().build("/home/route/RUBIKS_CUBE_ACTIVITY")
                .withString("prop_id", propId).navigation()
            1 -> {
                //填色还原
                val intent = Intent(activity, X5WebActivity::class.java)
                // An empty propId adds nothing, while "7" appends "&propId=7" after the token.
                val propID = if (StringUtils.isEmpty(propId)) "" else "&propId=$propId"
                intent.putExtra(
                    "WebUrl",
                    "https://cube-host.example/purchase/moFang/mfSource_V1/?mode=helper&token=" + UserInfoUtils.getInstance().token + propID
                )
                intent.putExtra("WebTitle","填色魔方还原")
                intent.putExtra("WebShowType","2")
                startActivity(intent)
            }
            2 ->   //计时器
                startActivity(Intent(context, StopWatchV2Activity::class.java))
            3 -> {
                //魔方还原公式
                val intent = Intent(activity, X5WebActivity::class.java)
                intent.putExtra("WebUrl", "http://cube-host.example/purchase/moFang/mfSource_V1/?mode=algs")
                intent.putExtra("WebTitle","魔方还原公式")
                intent.putExtra("WebShowType","2")
                startActivity(intent)
            }
            4 -> {
                //在线玩转魔方
                val intent = Intent(activity, X5WebActivity::class.java)
                intent.putExtra("WebUrl", Constant.mOnline)
                intent.putExtra("WebTitle", "在线玩转魔方")
                intent.putExtra("WebShowType","2")
                startActivity(intent)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ad cleanup depends on isShowAd at destroy time, not at the time the ads were loaded.
        unregisterEvent()
        if (isShowAd()) {
            //销毁banner广告
            AdShowUtils.getInstance().toDestoryBanner("ad_banner_home")
            //注销激励视频广告
            AdShowUtils.getInstance()
                .onRemoveRewardAd("REWARD_PLACEMENT_ID_PHOTO","REWARD_PLACEMENT_ID_ADD_COLOR")
        }
    }

    /**
     * Runs on the main thread because isShowFLAd changes view visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(eventEntity: EventEntity) {
        when (eventEntity.code) {
            EventBusConstants.PAY_SUCCESS ->                     //支付成功
                isShowFLAd()
        }
    }

    /**
     * Shows the remove-ad frame only while isShowAd is true, so after a successful payment the
     * frame can hide itself.
     */
    private fun isShowFLAd() {
        if (isShowAd()) {
            binding.flAd.visibility = View.VISIBLE
        } else {
            binding.flAd.visibility = View.GONE
        }
    }
}
