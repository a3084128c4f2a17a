/*
 * Shows a two-column tutorial list that loads page by page from TutorialViewModel, with native ad
 * rows mixed in and a banner at the top when isShowAd() allows ads. Data moves from initData or
 * load-more into the view model and comes back through the mTutorialDataList observer, which
 * inserts placeholder ad rows and then either replaces or appends the models. When a placeholder
 * row is bound, it takes a NativeAd from adNative, caches it by model position in
 * mImpressionAdMap, trims the cache through controlNativeAdCacheSize and renders it with
 * renderAdView. The activity's resume, pause and destroy callbacks are passed on to every cached
 * ad.
 */
package com.jalvivan.module_home.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativePrepareInfo
import com.anythink.nativead.api.ATNativeView
import com.anythink.nativead.api.NativeAd
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.grid
import com.drake.brv.utils.page
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.jalvivan.lib_ad.AdShowUtils
import com.jalvivan.lib_ad.SelfRenderViewUtil
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction
import com.jalvivan.libbasecoreui.constants.isShowAd
import com.jalvivan.libbasecoreui.mvvm.BaseActivity
import com.jalvivan.libbasecoreui.mvvm.extensions.transparent
import com.jalvivan.module_home.R
import com.jalvivan.module_home.databinding.LayoutActivityTutorialBinding
import com.jalvivan.module_home.viewmodel.TutorialViewModel
import com.orhanobut.logger.Logger
import com.wellemex.libdatarepository.bean.ResExtBean
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

/**
 * 教程
 */
@Route(path = "/home/route/TutorialActivity")
class TutorialActivity : BaseActivity<TutorialViewModel, LayoutActivityTutorialBinding>() {



    /**
     * Private StaggeredGridLayoutManager and RecyclerView methods, looked up and made accessible
     * in initReflection; they are lateinit, so reading them before initView runs throws.
     */
    private lateinit var mCheckForGapMethod: Method
    private lateinit var mMarkItemDecorInsetsDirtyMethod: Method


    private var mPage: PageRefreshLayout? = null

    /**
     * Native ad loader, created in initView only when ads are shown; it stays null otherwise, so
     * the adNative?. calls in onBind do nothing.
     */
    var adNative: ATNative? = null

    /**
     * Cached ads in the order they were first listed; its head is the one evicted when the count
     * passes limitAdSize.
     */
    private val mNativeAdBeanList: MutableList<NativeAd?> = ArrayList()

    /**
     * Maps a model position to the ad shown there, so binding the same row again reuses its ad
     * instead of taking a new one.
     */
    var mImpressionAdMap: ConcurrentHashMap<Int, NativeAd> = ConcurrentHashMap()

    val limitAdSize = 20

    override fun getBinding() = binding
    /**
     * The getter is renamed for the JVM because its default name, getBinding, would clash with the
     * overridden getBinding() above.
     */
    @get:JvmName("viewBinding") private val binding: LayoutActivityTutorialBinding by lazy {
        LayoutActivityTutorialBinding.inflate(
            layoutInflater
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (isShowAd()) {
            // The loader exists before initAdapter runs, so ad rows bound later can draw ads from
            // it.
            adNative = AdShowUtils.getInstance().requestNativeAd(this, "YOUR_NATIVE_PLACEMENT_ID",-1)
        }
        transparent(true, true)
        initReflection()
        initAdapter()
        initRefresh()

        binding.ivBack.setOnClickListener {
            finish()
        }
        if (isShowAd()){
            // The banner is registered under the key list_banner_top, the same key onDestroy uses
            // to destroy it.
            AdShowUtils.getInstance().onLoadBannerAd(this,"YOUR_BANNER_PLACEMENT_ID","list_banner_top",
                300, 75.0f, binding.flAd)
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        if (isShowAd()) {
            AdShowUtils.getInstance().toDestoryBanner("list_banner_top")
            // Destroys every cached ad and empties both collections; if an exception is thrown, it
            // is printed and the ads not yet reached are skipped.
            try {
                for (ad in mImpressionAdMap.values) {
                    if (ad == null) {
                        continue
                    }
                    ad.destory()
                }
                mImpressionAdMap.clear()
                mNativeAdBeanList.clear()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun initData() {
        // Requests the first page; the result arrives in the mTutorialDataList observer set up in
        // createObserve.
        mViewModel.getTutorialData()
    }

    override fun createObserve() {
        mViewModel.mTutorialDataList.run {
            observe(this@TutorialActivity) {
                if (it.isNotEmpty()) {
                    // Copied into a mutable list so placeholder ad rows can be inserted without
                    // touching the LiveData value.
                    val list = it.toMutableList()
                    if (isShowAd()) {
                        // insert an ad placeholder item every four positions, starting at index 3
                        for (i in 3 until list.size step 4) {
                            // The range is fixed by the size before any insertion, so 10 items
                            // yield i = 3 and 7; after both inserts there are 12 rows, with ads at
                            // 3 and 7.
                            val bean = ResExtBean()
                            bean.itemType = 1
                            list.add(i, bean)
                        }
                    }
                    // mIsLoad marks a load-more request, whose page is appended through mPage
                    // before the flag is reset; any other result replaces all models. The hasMore
                    // lambda runs on a list known to be non-empty, so load-more stays enabled
                    // until an empty page arrives and finishLoadMore is called.
                    if (mViewModel.mIsLoad) {
                        mViewModel.mIsLoad = false
                        mPage?.addData(
                            list
                        ) {
                            list.isNotEmpty()
                        }
                    } else {
                        binding.recycler.setModels(list)
                    }

                } else {
                    mPage?.finishLoadMore()
                }
            }
        }
    }

    private fun initReflection() {
        // getDeclaredMethod throws NoSuchMethodException when no method of that name is declared,
        // and the exception would leave initView.
        mCheckForGapMethod = StaggeredGridLayoutManager::class.java.getDeclaredMethod("checkForGaps")
        mCheckForGapMethod.setAccessible(true)
        mMarkItemDecorInsetsDirtyMethod = RecyclerView::class.java.getDeclaredMethod("markItemDecorInsetsDirty")
        mMarkItemDecorInsetsDirtyMethod.setAccessible(true)
    }

    private fun initAdapter() {
        binding.recycler.grid(2, RecyclerView.VERTICAL).setup {
            addType<ResExtBean> {
                // itemType 1 marks the placeholder rows inserted by the observer; every other item
                // uses the video row layout.
                when (itemType) {
                    1 -> R.layout.native_list_ad_item

                    else -> R.layout.layout_item_video_teach
                }
            }

            onBind {
                val bean: ResExtBean? = _data as? ResExtBean
                bean?.let {
                    if (it.itemType == 1) {
                        // Each bind of an ad row asks the loader for another ad, but an ad is
                        // taken only when this position has none cached, so a rebind keeps the
                        // row's existing ad.
                        adNative?.makeAdRequest()
                        if (mImpressionAdMap.isEmpty() || !mImpressionAdMap.containsKey(getModelPosition())) {
                            val nativeAd = adNative?.getNativeAd()
                            if (nativeAd != null) {
                                Logger.d("position--->${getModelPosition()}")
                                mImpressionAdMap[getModelPosition()] = nativeAd
                            }
                        }

                        controlNativeAdCacheSize(getModelPosition())
                        val mNativeAdView = itemView.findViewById<ATNativeView>(R.id.ad_container)
                        val selfRenderView = itemView.findViewById<View>(R.id.self_render_view)

                        // A row with no ad for its position is set to GONE rather than removed
                        // from the models.
                        if (mImpressionAdMap.isNotEmpty() && mImpressionAdMap.containsKey(getModelPosition())) {
                            Logger.d("onBindAdViewHolder: NativeAd exist, start to render view.")
                            itemView.visibility = View.VISIBLE
                            if (mNativeAdView != null && selfRenderView != null) {
                                renderAdView(mImpressionAdMap[getModelPosition()], adapter, mNativeAdView, selfRenderView, getModelPosition())
                            }
                        } else {
                            Logger.d("onBindAdViewHolder: NativeAd is null, it would be gone now.${getModelPosition()}")
                            itemView.visibility = View.GONE
                        }

                    }
                }




            }

            onClick(R.id.roots) {
                // When PublicFunction.checkCanNext() returns false, the click is ignored.
                if (!PublicFunction.checkCanNext()) return@onClick
                val bean: ResExtBean? = _data as? ResExtBean
                bean?.let {
                    // Opens VideoActivity with the row's type and id as the type and videoId
                    // extras.
                    startActivity(
                        Intent(
                            this@TutorialActivity,
                            VideoActivity::class.java
                        )
                            .putExtra("type", it.type)
                            .putExtra("videoId", it.id)
                    )
                }
            }
        }
    }

    /**
     * 控制原声广告数量
     */
    fun controlNativeAdCacheSize(position: Int) {
        // A cached ad is listed once, however often its row is bound again. Once the list passes
        // limitAdSize (20), the 21st ad removes and destroys the oldest, which also leaves the map,
        // so its row takes a new ad when bound again. A null head removes nothing.
        if (mImpressionAdMap.isNotEmpty() && mImpressionAdMap.containsKey(position)
            && !mNativeAdBeanList.contains(mImpressionAdMap[position])) {
            mNativeAdBeanList.add(mImpressionAdMap[position])
        }

        if (mNativeAdBeanList.size > limitAdSize) {
            val adBean: NativeAd? = mNativeAdBeanList.get(0)
            adBean?.let {
                mNativeAdBeanList.removeAt(0)
                mImpressionAdMap.values.remove(adBean)
                Logger.i("controlNativeAdCacheSize: Over Ad Size, Remove AD:" + adBean.adInfo)
                adBean.destory()
            }
        }
    }

    /**
     * 展示广告
     *
     * @param position position 位置
     */
    fun renderAdView(
        nativeAd: NativeAd?,
        adapter: BindingAdapter,
        mATNativeView: ATNativeView?,
        mSelfRenderView: View?,
        position: Int
    ) {
        // This event listener only logs; the dislike listener below removes the ad's row from the
        // adapter.
        nativeAd?.setNativeEventListener(object : ATNativeEventListener {
            override fun onAdImpressed(view: ATNativeAdView, entity: ATAdInfo) {
                Logger.d("native ad onAdImpressed--------\n$entity")
            }

            override fun onAdClicked(view: ATNativeAdView, entity: ATAdInfo) {
                Logger.d("native ad onAdClicked--------\n$entity")
            }

            override fun onAdVideoStart(view: ATNativeAdView) {
                Logger.d("native ad onAdVideoStart--------")
            }

            override fun onAdVideoEnd(view: ATNativeAdView) {
                Logger.d("native ad onAdVideoEnd--------")
            }

            override fun onAdVideoProgress(view: ATNativeAdView, progress: Int) {
                Logger.d("native ad onAdVideoProgress--------:$progress")
            }
        })
        nativeAd?.setDislikeCallbackListener(object : ATNativeDislikeListener() {
            override fun onAdCloseButtonClick(view: ATNativeAdView, entity: ATAdInfo) {
                Logger.d("onAdCloseButtonClick: remove $position")
                // This uses the position captured when the row was bound. The ad row leaves the
                // models too; the rows after it are bound again, so each keeps the position it now
                // has.
                adapter.mutable.removeAt(position)
                adapter.notifyItemRemoved(position)
                adapter.notifyItemRangeChanged(position, adapter.itemCount - position)
            }
        })
        try {

            Logger.d("native ad start to render ad------------- ")
            // Clears the container first, since a recycled row may still hold the views of an
            // earlier ad.
            mATNativeView?.removeAllViews()
            var atNativePrepareInfo: ATNativePrepareInfo? = null
            // Express ads render into the container by themselves, so the self-render view is
            // hidden and prepare gets a null info. Otherwise the ad material is bound into the
            // self-render view, and its ATNativePrepareInfo is passed to prepare.
            if(nativeAd !=null && nativeAd.isNativeExpress) { //模板渲染使用 传入 null即可
                nativeAd.renderAdContainer(mATNativeView, null)
                mSelfRenderView?.visibility = View.GONE
            } else {
                atNativePrepareInfo = ATNativePrepareInfo()
                //自渲染使用 配置
                mSelfRenderView?.visibility = View.VISIBLE
                SelfRenderViewUtil.bindSelfRenderView(mATNativeView?.getContext(), nativeAd?.getAdMaterial(), mSelfRenderView, atNativePrepareInfo)
                nativeAd?.renderAdContainer(mATNativeView, mSelfRenderView)
            }
            nativeAd?.prepare(mATNativeView, atNativePrepareInfo)
            nativeAd?.onResume()

        } catch (e: Exception) {
            // A rendering failure is printed, and the row stays as it was.
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isShowAd()) {
            // Resumes every cached ad, matching the pause in onPause.
            for (ad in mImpressionAdMap.values) {
                if (ad == null) {
                    continue
                }
                ad.onResume()
            }
        }
    }


    override fun onPause() {
        super.onPause()
        if (isShowAd()) {
            for (ad in mImpressionAdMap.values) {
                if (ad == null) {
                    continue
                }
                ad.onPause()
            }
        }
    }

    private fun initRefresh() {
        mPage = binding.recycler.page()
        mPage?.run {
            // Only the load-more handler is active; it sets mIsLoad so the observer appends the
            // next page rather than replacing the list.
            setEnableRefresh(false)
            setEnableAutoLoadMore(false)
            preloadIndex = -1
            onLoadMore {
                mViewModel.mIsLoad = true
                mViewModel.getTutorialData()
            }
        }
    }

    override fun isLoading(): Boolean {
        // Returns true on every call.
        return true
    }
}
