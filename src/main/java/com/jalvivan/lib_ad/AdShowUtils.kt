/*
 * Singleton over the TopOn SDK. Interstitial and reward ads are cached per placement id, so an ad
 * preloaded by initAutoLoad or initRewardAutoLoad is the one shown later. Each show call puts its
 * own listener on the cached ad and shows the ad if it is ready. Otherwise it starts a load and
 * reports a load error at once. A closed ad loads again for the next show, and banners are kept
 * under a caller key so they can be replaced or destroyed.
 */
package com.jalvivan.lib_ad

import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import android.widget.FrameLayout
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATSDK
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.anythink.nativead.api.ATNative
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdListener

/**
 * 广告展示工具(TopOn)：开屏、插屏、激励视频、横幅、原生
 */
class AdShowUtils private constructor() {

    /** 广告SDK是否已初始化(用户同意隐私政策后) */
    var isInit = false
        /**
         * Set only by init, after ATSDK.init returns; nothing here sets it back to false.
         */
        private set

    /**
     * An entry lives from its first preload or show until it is removed, and keeps the activity it
     * was created with.
     */
    private val interstitialAds = hashMapOf<String, ATInterstitial>()
    private val rewardAds = hashMapOf<String, ATRewardVideoAd>()
    /**
     * Keyed by the caller's key, not the placement id, so one placement can fill several
     * containers.
     */
    private val bannerAds = hashMapOf<String, ATBannerView>()

    fun init(application: Application) {
        ATSDK.init(application, APP_ID, APP_KEY)
        isInit = true
    }

    /**
     * 开屏广告：广告关闭(或未展示)后回调 onClose
     */
    fun toShowSplashAd(activity: Activity, placementId: String, container: ViewGroup, onClose: () -> Unit) {
        // Declared before construction so that the listener passed to the constructor can show the
        // ad it belongs to.
        var splashAd: ATSplashAd? = null
        splashAd = ATSplashAd(activity, placementId, object : ATSplashAdListener {
            override fun onAdLoaded() {
                // A finishing activity gets no ad, but onClose still runs so the caller can go on.
                if (activity.isFinishing) onClose() else splashAd?.show(activity, container)
            }

            override fun onAdShow(info: ATAdInfo) {}

            override fun onAdDismiss(info: ATAdInfo) {
                onClose()
            }
        })
        splashAd.loadAd()
    }

    /**
     * 预加载插屏广告
     */
    fun initAutoLoad(activity: Activity, ids: Array<String>) {
        ids.forEach { id -> interstitialAds.getOrPut(id) { ATInterstitial(activity, id) }.load() }
    }

    fun onShowInterstitialAd(activity: Activity?, placementId: String, listener: InteractionAdListener?) {
        if (activity == null || activity.isFinishing) {
            listener?.onAdLoadError()
            return
        }
        val ad = interstitialAds.getOrPut(placementId) { ATInterstitial(activity, placementId) }
        // The listener is replaced on every show, so only the latest caller gets callbacks for
        // this placement.
        ad.setAdListener(object : ATInterstitialListener {
            override fun onInterstitialAdLoaded() {}

            override fun onInterstitialAdShow(info: ATAdInfo) {
                listener?.onAdShow()
            }

            override fun onInterstitialAdClose(info: ATAdInfo) {
                listener?.onAdClose()
                // Loading again on close keeps the ad ready for the next show.
                ad.load()
            }
        })
        // When the ad is not ready, a load starts for a later call, and this caller gets
        // onAdLoadError now instead of onAdShow.
        if (ad.isAdReady) ad.show(activity) else {
            ad.load()
            listener?.onAdLoadError()
        }
    }

    /**
     * The next show or preload of a removed id creates and loads a new ad.
     */
    fun onRemoveInterstitialAd(vararg ids: String) {
        ids.forEach { interstitialAds.remove(it) }
    }

    /**
     * 预加载激励视频
     */
    fun initRewardAutoLoad(activity: Activity?, ids: Array<String>) {
        // A null activity preloads nothing.
        activity ?: return
        ids.forEach { id -> rewardAds.getOrPut(id) { ATRewardVideoAd(activity, id) }.load() }
    }

    fun onShowRewardAd(activity: Activity?, placementId: String, listener: RewardAdInteractionListener) {
        if (activity == null || activity.isFinishing) {
            listener.onAdLoadError()
            return
        }
        val ad = rewardAds.getOrPut(placementId) { ATRewardVideoAd(activity, placementId) }
        ad.setAdListener(object : ATRewardVideoListener {
            override fun onRewardedVideoAdLoaded() {}

            override fun onRewardedVideoAdPlayStart(info: ATAdInfo) {
                listener.onAdShow()
            }

            override fun onRewardedVideoAdPlayEnd(info: ATAdInfo) {
                listener.onVideoComplete()
            }

            override fun onReward(info: ATAdInfo) {
                listener.onRewardVerify(info)
            }

            override fun onRewardedVideoAdClosed(info: ATAdInfo) {
                listener.onAdClose()
                ad.load()
            }
        })
        if (ad.isAdReady) ad.show(activity) else {
            ad.load()
            listener.onAdLoadError()
        }
    }

    fun onRemoveRewardAd(vararg ids: String) {
        ids.forEach { rewardAds.remove(it) }
    }

    /**
     * 横幅广告，按 key 保存以便销毁
     */
    fun onLoadBannerAd(activity: Activity?, placementId: String, key: String, widthDp: Int, heightDp: Float, container: FrameLayout) {
        activity ?: return
        // Any banner already stored under this key is destroyed first, so repeated calls keep one
        // banner per key.
        toDestoryBanner(key)
        val density = activity.resources.displayMetrics.density
        val banner = ATBannerView(activity)
        banner.setPlacementId(placementId)
        // Converts dp to pixels and truncates. For example, widthDp 320 and heightDp 50.5 at
        // density 1.5 give 480 by 75 pixels.
        container.addView(banner, FrameLayout.LayoutParams((widthDp * density).toInt(), (heightDp * density).toInt()))
        banner.loadAd()
        bannerAds[key] = banner
    }

    fun toDestoryBanner(key: String) {
        // An unknown key removes nothing and destroys nothing.
        bannerAds.remove(key)?.destroy()
    }

    /**
     * 原生广告
     */
    fun requestNativeAd(activity: Activity, placementId: String, position: Int): ATNative = ATNative(activity, placementId)

    interface InteractionAdListener {
        fun onAdShow()
        fun onAdVideoBarClick()
        fun onAdClose()
        fun onAdLoadError()
        fun onSkippedVideo()
        fun onVideoComplete()
    }

    interface RewardAdInteractionListener {
        fun onAdShow()
        fun onAdClose()
        fun onSkippedVideo()
        fun onVideoComplete()
        fun onAdVideoClick()
        fun onVideoError()
        fun onAdLoadError()
        fun onRewardVerify(entity: ATAdInfo?)
    }

    companion object {
        private const val APP_ID = "YOUR_TOPON_APP_ID"
        private const val APP_KEY = "YOUR_TOPON_APP_KEY"

        /**
         * Created on the first getInstance call. Kotlin's default lazy is synchronized, so every
         * caller shares one instance.
         */
        private val INSTANCE by lazy { AdShowUtils() }

        @JvmStatic
        fun getInstance(): AdShowUtils = INSTANCE
    }
}
