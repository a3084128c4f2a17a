/*
 * Shows a paged list of items for one category, with native ad rows mixed in when isShowAd() is
 * true. initView requests a native ad loader, sets up the adapter and paging, and shows the title;
 * initData asks FormulaOrderViewModel for the first page, and load more asks it again. The mData
 * observer inserts ad placeholders into each page, then either replaces the models or appends them
 * through mPage. Binding an ad row takes a NativeAd from adNative, caches it per position in
 * mImpressionAdMap and renders it with renderAdView. The lifecycle overrides pass resume, pause
 * and destroy on to every cached ad.
 */
package com.jalvivan.module_home.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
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
import com.jalvivan.libbasecoreui.mvvm.extensions.allColor
import com.jalvivan.libbasecoreui.mvvm.extensions.noEmpty
import com.jalvivan.libbasecoreui.mvvm.extensions.onClick
import com.jalvivan.libbasecoreui.mvvm.utils.LogUtils
import com.jalvivan.module_home.R
import com.jalvivan.module_home.databinding.LayoutFragmentFormulaOrderBinding
import com.jalvivan.module_home.viewmodel.FormulaOrderViewModel
import com.orhanobut.logger.Logger
import com.wellemex.libdatarepository.bean.ResExtBean
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

class FormulaOrderActivity : BaseActivity<FormulaOrderViewModel, LayoutFragmentFormulaOrderBinding>() {

    /**
     * Read lazily from the "type" extra; the !! makes the first access throw a
     * NullPointerException when the extra is absent.
     */
    private val mCategoryId by lazy { intent.getStringExtra("type")!! }
    /**
     * Read lazily from the "WebTitle" extra in initView; a missing extra throws there because of
     * the !!.
     */
    private val mTitle by lazy { intent.getStringExtra("WebTitle")!! } //标题

    /**
     * JvmName gives the delegated getter a JVM name other than getBinding, the name that the
     * override below takes.
     */
    @get:JvmName("viewBinding") private val binding by lazy { LayoutFragmentFormulaOrderBinding.inflate(layoutInflater) }
    override fun getBinding() = binding

    /**
     * Set in initAdapter; the observer reaches it by safe calls, so before initAdapter runs,
     * appends and finishLoadMore do nothing.
     */
    private var mPage: PageRefreshLayout? = null

    /**
     * Both Method fields are filled by initReflection, called from initView, and reading either
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mMarkItemDecorInsetsDirtyMethod: Method
    private lateinit var mCheckForGapMethod: Method

    /**
     * Maps an adapter model position to the NativeAd shown there; once a position has an ad,
     * rebinding that row reuses it rather than taking a new one.
     */
    var mImpressionAdMap: ConcurrentHashMap<Int, NativeAd> =
        ConcurrentHashMap<Int, NativeAd>()
    /**
     * Stays null when isShowAd() is false, and ad rows are then neither inserted nor bound.
     */
    var adNative: ATNative? = null


    override fun initView(savedInstanceState: Bundle?) {
        allColor(true, R.color.white)
        if (isShowAd()) {
            adNative = AdShowUtils.getInstance()
                .requestNativeAd(this,"YOUR_NATIVE_PLACEMENT_ID",0);
        }
        initAdapter()
        initReflection()
        binding.tvTitle.text = mTitle
        binding.ivBack.onClick {
            finish()
        }
    }

    override fun initData() {
        if (mCategoryId.noEmpty()) {
            mViewModel.getDataList(mCategoryId) //获取资讯列表
        }
    }

    override fun createObserve() {
        mViewModel.mData.observe(this) {
            if (it.isNotEmpty()) {
                val mList = it.toMutableList()
                if (isShowAd()) {
                    // The range is fixed at the original size while inserts shift later items, so
                    // each ad follows three content rows: with 10 items the loop visits 3 and 7,
                    // giving ads at 3 and 7 and a list of 12.
                    for (i in 3 until mList.size step 4) {
                        val bean = ResExtBean()
                        bean.itemType = 1
                        mList.add(i, bean)
                    }
                }
                // mIsLoad is set by onLoadMore, so this page is appended to what is shown;
                // otherwise it replaces the list.
                if (mViewModel.mIsLoad) { //是否是加载更多
                    mViewModel.mIsLoad = false
                    // The has-more predicate is always true here because this branch runs only on
                    // a non-empty page; paging stops only when an empty page arrives.
                    mPage?.addData(mList) { mList.isNotEmpty() }
                } else {
                    binding.recyclerFive.setModels(mList)
                }
            } else {
                // An empty result ends the load-more state; on a first load it just leaves the
                // list empty.
                mPage?.finishLoadMore()
            }
        }
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        binding.recyclerFive.id = ViewCompat.generateViewId()
        binding.recyclerFive.linear().setup {
            addType<ResExtBean> {
                // Placeholders inserted by the observer have itemType 1 and get the ad layout;
                // every other itemType uses the picture-and-text layout.
                when (itemType) {
                    1 -> R.layout.native_list_ad_item
                    else -> R.layout.layout_item_pic_text
                }
            }
            onBind {
                val bean = _data as? ResExtBean
                if (bean != null && bean.itemType == 1) {
                    // Each bind of an ad row asks the loader for another ad, so an ad can be ready
                    // for the next ad row bound.
                    adNative?.makeAdRequest()
                    // A position with no cached ad takes whatever adNative holds now; if nothing
                    // has loaded yet, the map stays empty for that position.
                    if ((mImpressionAdMap.isEmpty() || !mImpressionAdMap.containsKey(modelPosition))
                        && adNative != null
                    ) {
                        val nativeAd = adNative?.nativeAd
                        if (nativeAd != null) {
                            Logger.d("position--->$modelPosition")
                            mImpressionAdMap[modelPosition] = nativeAd
                        }
                    }
                    val adContainer = itemView.findViewById<ATNativeView>(R.id.ad_container)
                    val selfRenderView = itemView.findViewById<View>(R.id.self_render_view)
                    // A cached ad makes the row visible at full width and wrapped height, and then
                    // renders it.
                    if (mImpressionAdMap.isNotEmpty() && mImpressionAdMap.containsKey(modelPosition)) {
                        Logger.d("onBindAdViewHolder: NativeAd exist, start to render view.")
                        itemView.visibility = View.VISIBLE
                        val params = itemView.layoutParams as RecyclerView.LayoutParams
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT
                        itemView.layoutParams = params
                        val containerParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        containerParams.gravity = Gravity.CENTER_HORIZONTAL
                        adContainer.layoutParams = containerParams
                        // Rendering is skipped when the layout lacks either view, leaving the row
                        // visible but empty.
                        if (adContainer != null && selfRenderView != null) {
                            renderAdView(
                                mImpressionAdMap[modelPosition],
                                adapter,
                                adContainer,
                                selfRenderView,
                                modelPosition
                            )
                        }
                    } else {
                        Logger.d("onBindAdViewHolder: NativeAd is null, it would be gone now.$modelPosition")
                        // With no ad yet, the row is hidden and shrunk to 0x0 so it leaves no gap;
                        // a later rebind of that position may still find an ad.
                        val params = itemView.layoutParams as RecyclerView.LayoutParams
                        itemView.visibility = View.GONE
                        params.height = 0
                        params.width = 0
                        itemView.layoutParams = params
                    }
                }
            }
            onClick(R.id.roots) {
                // When PublicFunction.checkCanNext() returns false, the click is dropped.
                if (!PublicFunction.checkCanNext()) return@onClick
                val infoBean = _data as? ResExtBean
                // Any other contentType, or a model that is not a ResExtBean, opens nothing.
                if (infoBean != null) when (infoBean.contentType) {
                    "1" -> {//1 原生-视频 2.原生-H5 4.X5-H5
                        startActivity<VideoActivity>(
                            "type" to infoBean.type,
                            "videoId" to infoBean.id
                        )
                    }
                    "4" -> {
                        startActivity<X5WebActivity>(
                            "id" to infoBean.id,
                            "WebTitle" to infoBean.name,
                            "WebShowType" to "1"
                        )
                    }
                    "2" -> {
                        startActivity<X5WebActivity>(
                            "WebUrl" to infoBean.content,
                            "WebTitle" to infoBean.name, "WebShowType" to "2"
                        )
                    }
                }
            }
        }.let {
            val layoutManager = binding.recyclerFive.layoutManager
            // The gap strategy is changed only when the manager is staggered.
            if (layoutManager is StaggeredGridLayoutManager) {
                layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE)
            }
            mPage = binding.recyclerFive.page()
            // Refresh and automatic load more are turned off, so only the load-more action calls
            // onLoadMore.
            mPage!!.apply {
                setEnableRefresh(false)
                setEnableAutoLoadMore(false)
                setPreloadIndex(-1)
                onLoadMore {
                    // Setting this flag before the request tells the observer to append the next
                    // page rather than replace the list.
                    mViewModel.mIsLoad = true
                    mViewModel.getDataList(mCategoryId) //获取资讯列表
                }
            }
        }


    }

    /**
     * 携带参数启动页面，只支持 String、Int、Boolean、Float、Long 类型
     */
    private inline fun <reified T : Activity> startActivity(vararg pairs: Pair<String, Any?>) {
        val intent = Intent(this, T::class.java)
        for (pair in pairs) {
            // A value of any other type, including null, is skipped; the later extras are still
            // put.
            when (val second = pair.second) {
                is String -> intent.putExtra(pair.first, second)
                is Int -> intent.putExtra(pair.first, second)
                is Boolean -> intent.putExtra(pair.first, second)
                is Float -> intent.putExtra(pair.first, second)
                is Long -> intent.putExtra(pair.first, second)
                else -> {
                    LogUtils.e("传入类型无效")
                    continue
                }
            }
        }
        startActivity(intent)
    }

    override fun isLoading(): Boolean {
        return true
    }



    /**
     * Attaches logging and dismiss listeners to the ad, clears the recycled container, and renders
     * the ad as either a template or a self-rendered view. A null nativeAd skips the listeners and
     * rendering but still clears the container.
     */
    fun renderAdView(
        nativeAd: NativeAd?,
        adapter: BindingAdapter,
        mATNativeView: ATNativeView?,
        mSelfRenderView: View?,
        position: Int
    ) {
        if (nativeAd != null) {
            nativeAd.setNativeEventListener(object : ATNativeEventListener {
                override fun onAdImpressed(view: ATNativeAdView, entity: ATAdInfo) {
                    Logger.d("native ad onAdImpressed--------\n" + entity)
                }

                override fun onAdClicked(view: ATNativeAdView, entity: ATAdInfo) {
                    Logger.d("native ad onAdClicked--------\n" + entity)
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
        }

        if (nativeAd != null) {
            nativeAd.setDislikeCallbackListener(object : ATNativeDislikeListener() {
                override fun onAdCloseButtonClick(
                    nativeAdView: ATNativeAdView,
                    entityInfo: ATAdInfo
                ) {
                    // position is the model position from bind time; removing it from the mutable
                    // models drops the ad row from the list.
                    Logger.d("onAdCloseButtonClick: remove $position")
                    // The ad row leaves the models too; the rows after it are bound again, so each
                    // keeps the position it now has.
                    adapter.mutable.removeAt(position)
                    adapter.notifyItemRemoved(position)
                    adapter.notifyItemRangeChanged(position, adapter.itemCount - position)


                }
            })
        }

        try {
            Logger.d("native ad start to render ad------------- ")

            // Clear the previous ad view
            mATNativeView?.removeAllViews()

            var prepareInfo: ATNativePrepareInfo? = null
            // Template ads draw into the container alone and hide the self-render view, so
            // prepareInfo stays null for them.
            if (nativeAd?.isNativeExpress() == true) { // Template rendering
                nativeAd.renderAdContainer(mATNativeView, null)
                mSelfRenderView?.setVisibility(View.GONE)
            } else { // Self-rendering
                // Create a prepareInfo object to help Paser parse elements
                prepareInfo = ATNativePrepareInfo()

                mSelfRenderView?.setVisibility(View.VISIBLE)
                val nativeAdMaterial = nativeAd?.getAdMaterial()
                // Fills the self-render view from the ad material and records its clickable
                // elements in prepareInfo for prepare below.
                SelfRenderViewUtil.bindSelfRenderView(
                    mATNativeView?.context,
                    nativeAdMaterial,
                    mSelfRenderView,
                    prepareInfo
                )
                nativeAd?.renderAdContainer(mATNativeView, mSelfRenderView)
            }

            // Register the click area for clicking the ad
            nativeAd?.prepare(mATNativeView, prepareInfo)


            // Resumes the ad at once, since onResume of the activity reaches only ads already in
            // the map when it ran.
            nativeAd?.onResume()
        } catch (e: Exception) {
            // Any failure while rendering is printed and dropped, leaving the row with whatever
            // views were added.
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resume and pause reach only ads already cached, and only when isShowAd() is true.
        if (isShowAd()) {
            for (nativeAd in mImpressionAdMap.values) {
                if (nativeAd == null) {
                    continue
                }
                nativeAd.onResume()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (isShowAd()) {
            for (nativeAd in mImpressionAdMap.values) {
                if (nativeAd == null) {
                    continue
                }
                nativeAd.onPause()
            }
        }
    }

    // Release the native ads already shown
    override fun onDestroy() {
        super.onDestroy()
        try {
            // Unlike resume and pause, this runs whether or not ads are shown; every cached ad is
            // destroyed and the map is emptied.
            for (nativeAd in mImpressionAdMap.values) {
                if (nativeAd == null) {
                    continue
                }
                nativeAd.destory()
            }
            mImpressionAdMap.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 初始化反射
     */
    private fun initReflection() {
        // getDeclaredMethod throws NoSuchMethodException when the class declares no method by that
        // name, and nothing here catches it, so initView would stop at this call.
        mCheckForGapMethod =
            StaggeredGridLayoutManager::class.java.getDeclaredMethod("checkForGaps")
        mCheckForGapMethod.setAccessible(true)

        mMarkItemDecorInsetsDirtyMethod =
            RecyclerView::class.java.getDeclaredMethod("markItemDecorInsetsDirty")
        mMarkItemDecorInsetsDirtyMethod.setAccessible(true)
    }
}
