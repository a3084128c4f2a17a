/*
 * Shows a paged feed of ResExtBean items in a vertical RecyclerView and, when isShowAd is set,
 * mixes native ad rows into it. The view model's mKnowledgeDataList drives the list: createObserve
 * inserts ad placeholders, then either replaces the models on first load or appends through the
 * PageRefreshLayout when mIsLoad marks a load-more request. While binding, each ad row fetches a
 * NativeAd from adNative, caches it in mImpressionAdMap under its model position and hands it to
 * renderAdView, which picks express or self-rendered display. The cached ads follow the activity's
 * resume, pause and destroy callbacks, and a click on a content row opens X5WebActivity with the
 * item's id and name.
 */
package com.jalvivan.module_home.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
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
import com.drake.brv.utils.linear
import com.drake.brv.utils.page
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.jalvivan.lib_ad.AdShowUtils
import com.jalvivan.lib_ad.SelfRenderViewUtil
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction
import com.jalvivan.libbasecoreui.constants.isShowAd
import com.jalvivan.libbasecoreui.mvvm.BaseActivity
import com.jalvivan.libbasecoreui.mvvm.X5WebActivity
import com.jalvivan.libbasecoreui.mvvm.extensions.transparent
import com.jalvivan.libbasecoreui.mvvm.utils.LogUtils
import com.jalvivan.module_home.R
import com.jalvivan.module_home.databinding.LayoutActivityKnowledgeBinding
import com.jalvivan.module_home.viewmodel.KnowledgeViewModel
import com.orhanobut.logger.Logger
import com.wellemex.libdatarepository.bean.ResExtBean
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

@Route(path = "/home/route/KnowledgeActivity")
class KnowledgeActivity : BaseActivity<KnowledgeViewModel, LayoutActivityKnowledgeBinding>() {

    /**
     * Ad loader shared by every ad row; it is only created when isShowAd is set, so otherwise it
     * stays null and no ad is ever fetched.
     */
    var adNative: ATNative? = null
    /**
     * One fetched ad per ad row, keyed by the row's model position, so a rebind of the same
     * position reuses its ad instead of fetching another.
     */
    var mImpressionAdMap = ConcurrentHashMap<Int, NativeAd>()

    /**
     * Looked up by name in initReflection and made accessible there; being lateinit, reading them
     * before initView has run throws.
     */
    private lateinit var mCheckForGapMethod: Method
    private lateinit var mMarkItemDecorInsetsDirtyMethod: Method

    /**
     * Set in initAdapter; until then the load-more and empty-result calls in createObserve are
     * skipped by the safe calls.
     */
    private var mPage: PageRefreshLayout?= null
    override fun getBinding() = binding
    /**
     * JvmName renames the getter, whose default JVM name getBinding would clash with the
     * getBinding() override above.
     */
    @get:JvmName("viewBinding") private val binding: LayoutActivityKnowledgeBinding by lazy {
        LayoutActivityKnowledgeBinding.inflate(
                layoutInflater
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (isShowAd) {
            // Created before initAdapter so ad rows bound later can already read adNative.
            adNative =
                AdShowUtils.getInstance().requestNativeAd(this, "YOUR_NATIVE_PLACEMENT_ID", 0)
        }
        transparent(true, true)
        //获取mCheckForGapMethod、mMarkItemDecorInsetsDirtyMethod方法并设为可访问
        initReflection()
        initAdapter()
        binding.ivBack.setOnClickListener {
            finish()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        try {
            // Every cached ad is destroyed and the map emptied; any exception is only printed so
            // super.onDestroy's work, already done, is not affected.
            for (ad in mImpressionAdMap.values) {
                ad?.destory()
            }
            mImpressionAdMap.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onResume() {
        super.onResume()
        if (isShowAd) {
            // Forwards the lifecycle to each cached ad, including ads of rows that are off screen.
            for (ad in mImpressionAdMap.values) {
                ad?.onResume()
            }
        }
    }
    override fun onPause() {
        super.onPause()
        if (isShowAd) {
            for (ad in mImpressionAdMap.values) {
                ad?.onPause()
            }
        }
    }
    override fun initData() {
        // The same argument is sent again by onLoadMore; which page comes back is decided in the
        // view model, with mIsLoad telling the observer how to apply it.
        mViewModel.getKnowledgeDataList("1143")
    }

    override fun createObserve() {
        mViewModel.mKnowledgeDataList.observe(this, Observer {
            // An empty result changes no models: it only ends the current load-more.
            if (it.isNotEmpty()) {
                val listAD = it.toMutableList()
                if (isShowAd) {
                    //穿插广告
                    (3..listAD.size - 1).step(4)
                        .forEach { it ->
                            listAD.add(it, ResExtBean().apply {
                                this.itemType = 1
                            })
                        }
                }
                // onLoadMore sets mIsLoad before requesting, so only replies to that request are
                // appended; the flag is cleared here so the next reply is treated as a
                // replacement.
                if (mViewModel.mIsLoad) {
                    //加载更多
                    mViewModel.mIsLoad = false
                    // The lambda checks a list already known to be non-empty here, so it yields
                    // true; paging stops through the empty branch below.
                    mPage?.addData(listAD) { listAD.isNotEmpty()}
                } else {
                    //第一次加载
                    binding.recycler.setModels(listAD)
                }
            } else {
                mPage?.finishLoadMore()
            }
        })
    }

    //初始化反射方法
    private fun initReflection() {
        // getDeclaredMethod only sees methods declared on that exact class and throws if the name
        // is absent, so initView fails on a library without them.
        mCheckForGapMethod = StaggeredGridLayoutManager::class.java
            .getDeclaredMethod("checkForGaps")
            .apply {
                isAccessible = true
            }
        mMarkItemDecorInsetsDirtyMethod = RecyclerView::class.java
            .getDeclaredMethod("markItemDecorInsetsDirty")
            .apply {
                isAccessible = true
            }
    }

    private fun initAdapter() {
        binding.recycler.linear(RecyclerView.VERTICAL).setup {
            // A single model class serves both row kinds: itemType 1, set only on the inserted
            // placeholders, selects the ad layout, any other value the picture-and-text layout.
            addType<ResExtBean> {
                if (itemType == 1) {
                    R.layout.native_list_ad_item
                } else {
                    R.layout.layout_item_pic_text
                }
            }
            onBind {
                getModelOrNull<ResExtBean>()?.let { bean ->
                    if (bean.itemType == 1) {
                        // A new request is made on every bind of an ad row, even when this
                        // position already has an ad cached.
                        adNative?.makeAdRequest()
                        // True when this position has no cached ad; only then is a ready ad taken
                        // from the loader, so each row keeps the first ad it received.
                        val noAdForPosition =
                            mImpressionAdMap.isEmpty() || !mImpressionAdMap.containsKey(
                                modelPosition
                            )
                        if (noAdForPosition && adNative != null) {
                            val fetchAd = adNative?.getNativeAd()
                            // getNativeAd may give nothing; the position then stays absent from
                            // the map, the row is collapsed below, and a later bind of it tries
                            // again.
                            fetchAd?.apply {
                                Logger.d("position--->$modelPosition")
                                mImpressionAdMap[modelPosition] = this
                            }
                        }
                        val mATNativeView = itemView.findViewById<ATNativeView>(R.id.ad_container)
                        val mSelfRenderView = itemView.findViewById<View>(R.id.self_render_view)
                        if (!mImpressionAdMap.isEmpty() && mImpressionAdMap.containsKey(
                                modelPosition
                            )
                        ) {
                            //There is at least one ad available, preparing for rendering view.
                            //has ad, show ad container
                            Logger.d("onBindAdViewHolder: NativeAd exist, start to render view.")
                            // Size and visibility are restored here because a recycled holder may
                            // have been collapsed to 0 by 0 in the else branch on an earlier bind.
                            itemView.visibility = View.VISIBLE
                            val lp = itemView.layoutParams as RecyclerView.LayoutParams
                            lp.height = RecyclerView.LayoutParams.WRAP_CONTENT
                            lp.width = RecyclerView.LayoutParams.MATCH_PARENT
                            itemView.layoutParams = lp
                            val flp = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT
                            )
                            flp.gravity = Gravity.CENTER_HORIZONTAL
                            mATNativeView.layoutParams = flp
                            if (mATNativeView != null && mSelfRenderView != null) {
                                renderAdView(
                                    mImpressionAdMap?.get(modelPosition),
                                    adapter,
                                    mATNativeView,
                                    mSelfRenderView,
                                    modelPosition
                                )
                            }
                        } else {
                            //不存在就消失
                            Logger.d("onBindAdViewHolder: NativeAd is null, it would be gone now." + modelPosition)
                            // With no ad, the row is hidden and shrunk to 0 by 0 so it leaves no
                            // gap between content rows.
                            val lp = itemView.layoutParams as RecyclerView.LayoutParams
                            itemView.visibility = View.GONE
                            lp.height = 0
                            lp.width = 0
                            itemView.layoutParams = lp
                        }
                    }
                }
            }
            //点击
            onClick(R.id.roots) {
                // A false result ends the click without opening anything.
                if (!PublicFunction.checkCanNext()) {
                    return@onClick
                }
                getModelOrNull<ResExtBean>()?.let {
                    val intent = Intent(this@KnowledgeActivity, X5WebActivity::class.java)
                    //按类型放入参数，跳过不支持的类型
                    for (pair in arrayOf<Pair<String, Any?>>(
                        "id" to it.id,
                        "WebTitle" to it.name,
                        "WebShowType" to "1"
                    )) {
                        // A value of an unsupported type, including null, is skipped; the later
                        // extras are still put.
                        when (val value = pair.second) {
                            is String -> intent.putExtra(pair.first, value)
                            is Int -> intent.putExtra(pair.first, value)
                            is Boolean -> intent.putExtra(pair.first, value)
                            is Float -> intent.putExtra(pair.first, value)
                            is Long -> intent.putExtra(pair.first, value)
                            else -> {
                                LogUtils.e("传入类型无效")
                                continue
                            }
                        }
                    }
                    // The activity starts even when some extras were skipped, carrying only those
                    // that were put.
                    startActivity(intent)
                }
            }
        }.run {
            mPage = binding.recycler.page().also { pageRefreshLayout ->
                pageRefreshLayout.setEnableRefresh(false)
                pageRefreshLayout.setEnableAutoLoadMore(false)
                pageRefreshLayout.preloadIndex = -1
                pageRefreshLayout.onLoadMore {
                    // Set before the request so the observer appends the reply instead of
                    // replacing the list.
                    mViewModel.mIsLoad = true
                    mViewModel.getKnowledgeDataList("1143")
                }
            }
        }
    }

    /**渲染广告视图，这里会拿到nativeAd，调用一次它的isNativeExpress()方法
     * @param nativeAd A object contains a Ad
     * @param adapter the adapter showing the ad
     * @param mATNativeView Activity ATNativeView
     * @param mSelfRenderView Self-rendering View
     * @param position the position of showing ad in whole feed list
     */
     fun renderAdView(nativeAd: NativeAd?,  adapter: BindingAdapter, mATNativeView: ATNativeView?, mSelfRenderView: View?, position: Int) {
        // Only logs playback, impression and click events.
        val nativeEventListener: ATNativeEventListener = object : ATNativeEventListener {
            override fun onAdVideoEnd(view: ATNativeAdView) {
                Logger.d("native ad onAdVideoEnd--------")
            }

            override fun onAdVideoProgress(view: ATNativeAdView, progress: Int) {
                Logger.d("native ad onAdVideoProgress--------:$progress")
            }

            override fun onAdVideoStart(view: ATNativeAdView) {
                Logger.d("native ad onAdVideoStart--------")
            }

            override fun onAdImpressed(view: ATNativeAdView, entity: ATAdInfo) {
                Logger.d("native ad onAdImpressed--------\n$entity")
            }

            override fun onAdClicked(view: ATNativeAdView, entity: ATAdInfo) {
                Logger.d("native ad onAdClicked--------\n$entity")
            }
        }
        nativeAd?.setNativeEventListener(nativeEventListener)
        nativeAd?.setDislikeCallbackListener(object : ATNativeDislikeListener() {
            override fun onAdCloseButtonClick(view: ATNativeAdView, entity: ATAdInfo) {
                Logger.d("onAdCloseButtonClick: remove $position")
                // position is the value captured at bind time. The ad row leaves the models too;
                // the rows after it are bound again, so each keeps the position it now has. The ad
                // stays in mImpressionAdMap until onDestroy destroys it.
                adapter.mutable.removeAt(position)
                adapter.notifyItemRemoved(position)
                // The range starts at the removed index and runs to the new end: with 20 rows and
                // position 7, itemCount is 19 after removal, so 12 rows from 7 are rebound.
                adapter.notifyItemRangeChanged(position, adapter.itemCount - position)
            }
        })
        try {
            var prepareInfo: ATNativePrepareInfo? = null
            Logger.d("native ad start to render ad------------- ")
            // Remove previous ad view
            mATNativeView?.removeAllViews()
            // A null ad counts as not express, so it takes the self-render branch where every call
            // on nativeAd is skipped.
            val isNativeExpress = nativeAd != null && nativeAd.isNativeExpress
            if (isNativeExpress) {
                /**
                 *  == 1 ==
                 * The method is used to render ad view with ATNativeView(custom).
                 */
                nativeAd?.renderAdContainer(mATNativeView, null)
                // Express ads draw into the container themselves, so the self-render layout is
                // hidden.
                mSelfRenderView?.visibility = View.GONE
            } else {
                // Binding views and ad materials with ATNativePrepareInfo(custom) when you render ad view with the mSelfRenderView(custom).
                prepareInfo = ATNativePrepareInfo()

                /**
                 * == 1 ==
                 * Start filling ad view with ad material.
                 */
                mSelfRenderView?.visibility = View.VISIBLE
                // Fills the self-render view from the ad's material and records in prepareInfo
                // which views to bind, before renderAdContainer and prepare use them.
                SelfRenderViewUtil.bindSelfRenderView(
                    mATNativeView?.context,
                    nativeAd?.adMaterial,
                    mSelfRenderView,
                    prepareInfo
                )

                /**
                 * == 2 ==
                 * Render the ad view of NativeAd which is a third-party network.
                 */
                nativeAd?.renderAdContainer(mATNativeView, mSelfRenderView)
            }

            /**
             * == 2 ==
             * This method is used to binding the listener of the click area of the ad.
             */
            nativeAd?.prepare(mATNativeView, prepareInfo)
            // Resumes the ad right after rendering; thrown exceptions are only printed, and the
            // row keeps the visibility set during binding.
            nativeAd?.onResume()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
