/*
 * Shows one video with its detail and a list of recommended videos, reading the type and id from
 * the launching intent. initData asks VideoViewModel for both sets of data, and the observers in
 * createObserve bind the detail to the layout and set up the GSY player, and fill the recycler.
 * Tapping a recommended row swaps the id and type and calls initData again, so the detail observer
 * rebuilds the player. The orientation helper is recreated for each detail and stays disabled
 * until playback is prepared. onDestroy releases the player only if that point was reached.
 */
package com.jalvivan.module_home.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jalvivan.libbasecoreui.mvvm.BaseActivity
import com.jalvivan.libbasecoreui.mvvm.extensions.transparent
import com.jalvivan.module_home.R
import com.jalvivan.module_home.databinding.LayoutActivityVideoBinding
import com.jalvivan.module_home.viewmodel.VideoViewModel
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.wellemex.libdatarepository.bean.ResExtBean

/**
 * 功能：视频播放页面
 */
class VideoActivity : BaseActivity<VideoViewModel, LayoutActivityVideoBinding>(), View.OnClickListener {

    // 控件初始化
    override fun getBinding() = binding
    /**
     * The property's own getter would clash on the JVM with the overridden getBinding(), so it is
     * renamed. The layout is inflated on first access.
     */
    @get:JvmName("viewBinding") private val binding: LayoutActivityVideoBinding by lazy {
        LayoutActivityVideoBinding.inflate(
            layoutInflater
        )
    }

    //屏幕切换
    private var mOrientationUtils: OrientationUtils? = null

    // 是否播放
    private var mIsPlay = false

    // 是否暂停
    private var mIsPause = false
    var mGsyVideoOption: GSYVideoOptionBuilder? = null
    var mType: String? = null
    var mVideoID: String? = null


    override fun initView(savedInstanceState: Bundle?) {
        // 状态栏遮盖
        transparent(true, true)
        initIntent()
        initAdapter()
        binding.ivBack.setOnClickListener(this)
    }


    /**
     * Both requests are sent only when type and id are non-empty. An intent without "videoId", for
     * example, leaves the screen without data.
     */
    override fun initData() {
        // 视屏详情
        if (!TextUtils.isEmpty(mType) && !TextUtils.isEmpty(mVideoID)) {
            mViewModel.getVideoDetail(mVideoID!!)
            mViewModel.getVideoRecommendedData(mType!!)
        }
    }


    override fun createObserve() {
        // This fires for each new detail, including one loaded from a recommended tap, and each
        // time the player options are built again.
        mViewModel.mVideoDetailData.observe(this) {
            binding.data = it
            //视频
            setVideoData(it)
        }
        mViewModel.mVideoRecommendedDataList.observe(this) {
            binding.recyclerVideo.models = it
        }
    }

    override fun isLoading(): Boolean {
        return true
    }

    /**
     * The helper first restores portrait. If the player was in its full window, leaving that
     * window consumes the back press. Otherwise the activity closes as usual.
     */
    override fun onBackPressed() {
        //先返回正常状态
        if (mOrientationUtils != null)
            mOrientationUtils!!.backToProtVideo()
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        // The player is paused before the base class handles the pause.
        binding.video.currentPlayer.onVideoPause()
        super.onPause()
        mIsPause = true
    }

    override fun onResume() {
        binding.video.currentPlayer.onVideoResume(false)
        super.onResume()
        mIsPause = false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            //返回
            R.id.iv_back -> {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // mIsPlay only becomes true in onPrepared, so a video that never got ready is not released
        // here.
        if (mIsPlay) {
            binding.video.currentPlayer.release()
        }
        if (mOrientationUtils != null) mOrientationUtils!!.releaseListener()
    }

    //初始化可能传的数据
    private fun initIntent() {
        // Missing extras leave these fields null, and initData then requests nothing.
        mType = intent.getStringExtra("type")
        mVideoID = intent.getStringExtra("videoId")
    }

    //推荐的绑定
    private fun initAdapter() {
        // Rows use a vertical linear layout with one item type, ResExtBean.
        binding.recyclerVideo.linear().setup {
            addType<ResExtBean>(R.layout.layout_item_video_recommended)
            onClick(R.id.root) {
                // A row whose model is not a ResExtBean is ignored.
                val data: ResExtBean? = _data as? ResExtBean
                if (data != null) {
                    mVideoID = data.id
                    mType = data.type
                    mGsyVideoOption = null
                    // The call reruns the same path with the tapped item's id and type, so both
                    // the detail and the recommendations reload.
                    initData()
                }
            }
        }

    }

    //视屏播放
    private fun setVideoData(data: ResExtBean?) {
        // A null detail leaves the current player and orientation helper as they are.
        if (data != null) {
            //设置 view 横竖屏切换的处理
            // A detail shown again (a recommended item) replaces the helper, so the old one lets go
            // of its listener first.
            mOrientationUtils?.releaseListener()
            mOrientationUtils = OrientationUtils(this, binding.video)
            //不显示旋转按钮
            mOrientationUtils!!.setEnable(false)


            //-----------------------GSYVideoOptionBuilder 里面的一些控制视频播放等-----------------------
            val imageView = ImageView(this).apply {
                // The cover is loaded into a new ImageView with the disk cache off. It is then
                // handed to the player as the thumbnail.
                Glide.with(this@VideoActivity)
                    .load(data.coverImgUrl)
                    .apply(
                        RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
                            .centerCrop().dontAnimate()
                    )
                    .into(this)
            }

            mGsyVideoOption = GSYVideoOptionBuilder()
            mGsyVideoOption!!.run {
                //缩略图
                setThumbImageView(imageView)
                //是否可以拖动
                setIsTouchWiget(true)
                //是否旋转
                setRotateViewAuto(false)
                //全屏时是否锁定横屏
                setLockLand(false)
                //全屏时根据视频尺寸自动选择横竖屏
                setAutoFullWithSize(true)
                //全屏动画
                setShowFullAnimation(false)
                //全屏时显示锁屏按钮
                setNeedLockFull(true)
                //播放的网址
                setUrl(data.content)
                //设置页面标题
                setVideoTitle(data.name)
                //设置是否边播放边缓存
                setCacheWithPlay(false)
                //视频监听
                setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onPrepared(url: String?, vararg objects: Any?) {
                        super.onPrepared(url, *objects)
                        //开始播放了才能旋转和全屏
                        mIsPlay = true
                        mOrientationUtils?.setEnable(true)
                    }

                    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                        super.onQuitFullscreen(url, *objects)
                        // Leaving fullscreen puts the screen back to portrait.
                        mOrientationUtils?.backToProtVideo()
                    }
                })
                //设置view
                build(binding.video)
            }
            //-----------------------返回键和全屏按键-----------------------
            //返回
            binding.video.backButton.setOnClickListener {
                // The player's back button first leaves the full window if it is open, and
                // finishes only when it was not.
                if (!GSYVideoManager.backFromWindowFull(this)) finish()
            }
            // 设置全屏按键功能
            binding.video.fullscreenButton.setOnClickListener {
                //旋转视屏
                mOrientationUtils?.resolveByClick()
                //全屏播放
                binding.video.startWindowFullscreen(this, true, true)

            }
        }
    }
}
