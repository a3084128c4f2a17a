/*
 * Hosts a Tencent X5 WebView that shows either HTML content fetched by id (show type "1") or a
 * page URL (types "2" and "3"), with a title taken from intent extras. The base class is expected
 * to call initView before initData: initView reads the extras, builds the loading dialog and
 * configures the WebView, and initData then picks what to load. A JavaScript bridge named
 * "Android" lets the page close the screen, start login or receive rubiksText. When an EventBus
 * login-success event arrives, the new token is pushed to the page's sessionChange function.
 */
package com.jalvivan.libbasecoreui.mvvm

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.GsonUtils
import com.drake.tooltip.dialog.BubbleDialog
import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction
import com.jalvivan.libbasecoreui.databinding.LayoutActivityWebBinding
import com.jalvivan.libbasecoreui.mvvm.extensions.empty
import com.jalvivan.libbasecoreui.mvvm.extensions.registerEvent
import com.jalvivan.libbasecoreui.mvvm.extensions.request
import com.jalvivan.libbasecoreui.mvvm.extensions.transparent
import com.jalvivan.libbasecoreui.mvvm.extensions.unregisterEvent
import com.jalvivan.libbasecoreui.mvvm.utils.LogUtils
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.WebViewJavaScriptFunction
import com.orhanobut.logger.Logger
import com.wellemex.libdatarepository.repository.HomeNewRepository
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import java.lang.ref.SoftReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * 文件描述:
 * <p>x5内核的web容器
</p> */
class X5WebActivity : BaseSimpleActivity<LayoutActivityWebBinding>() {

    private val mTitle: String by lazy {
        intent.getStringExtra(WEB_TYPE.mTitle) ?: ""
    }

    /**
     * A missing extra becomes "", which falls to the else branch of initData, so only the title is
     * set and nothing is loaded.
     */
    private val mShowType: String by lazy {
        intent.getStringExtra(WEB_TYPE.mShowType) ?: ""
    }

    /**
     * This text is inserted verbatim into the script in toCallH5, so it must already be a valid
     * JavaScript expression, including its own quotes if it is a string.
     */
    private val rubiksCubeText: String by lazy {
        intent.getStringExtra(WEB_TYPE.rubiksText) ?: ""
    }
    private var mUrl: String? =null

    private var mId: String? =null

    /**
     * Every use goes through get()?., so if the reference has been cleared, show and hide are
     * simply skipped.
     */
    private var mLoading: SoftReference<BubbleDialog>? =null


    /**
     * initIntent must run before initData, because initData reads mUrl and mId.
     */
    override fun initView(savedInstanceState: Bundle?) {
        transparent(true, true)
        registerEvent()
        initIntent()
        // Not cancelable, so the user cannot dismiss it while a page is loading. It is shown from
        // onPageStarted.
        mLoading = SoftReference(BubbleDialog(this,"正在加载中").apply {
            setCancelable(false)
        })
        initWebView()
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Walks back through the WebView history first and only leaves the screen when there is no
     * earlier page.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun initData() {
        when (mShowType) {
            "1" -> {
                if (mId?.empty() == true) {
                    LogUtils.e("传入参数有误!")
                    return
                }
                // Takes a fetch block, a success block and an error block. The empty third block
                // means a failed request leaves the WebView blank.
                request(
                    {
                        mRepository.getResourceDetail(mId!!)
                    },
                    {
                        // A null base URL means relative links inside the returned HTML have no
                        // page address to resolve against.
                        binding.webView.loadDataWithBaseURL(null,it?.content,"text/html","utf-8",null)
                    },
                    {}
                )
                binding.tvTitle.text = mTitle
            }
            "3", "2" -> {
                if (mUrl?.empty() == true) {
                    LogUtils.e("传入参数有误!")
                    return
                }
                binding.webView.loadUrl(mUrl)
                binding.tvTitle.text = mTitle
            }
            else -> {
                binding.tvTitle.text = mTitle
            }
        }

    }

    override fun onStop() {
        super.onStop()
        // This runs on every stop, including when the app is backgrounded, not only when the
        // screen finishes.
        if (mShowType == "3") {
            QbSdk.clearAllWebViewCache(this, true)
        }
        mLoading?.get()?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent()
        // Clearing the reference makes any later page callback find no dialog.
        mLoading = null
        binding.webView.destroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(eventBusEntity: EventEntity) {
        // Only LOGIN_SUCCESS is handled; all other event codes are ignored.
        when (eventBusEntity.code) {
            EventBusConstants.LOGIN_SUCCESS -> { //登录成功回调
                // 向h5传入当前的token

                val currentApiVersion = Build.VERSION.SDK_INT

                // For a token abc, this produces the call sessionChange({"token":"abc"}).
                val map = mapOf("token" to UserInfoUtils.getInstance().token)

                // Below API 18, the script is run through a javascript: URL. From API 18 on,
                // evaluateJavascript is used with an empty result callback.
                if (currentApiVersion < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    binding.webView?.loadUrl("javascript:sessionChange(" + GsonUtils.toJson(map) + ")")
                } else {

                    binding.webView?.evaluateJavascript(
                        "javascript:sessionChange(" + GsonUtils.toJson(
                            map
                        ) + ")"
                    ) {

                    }
                }

            }

        }
    }

    private fun initWebView() {


        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            blockNetworkImage = false
            loadWithOverviewMode = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = "utf-8"
            //适配H5
            userAgentString = userAgentString + "ISAPPH5"
        }

        binding.webView.settingsExtension?.apply {
            setAutoRecoredAndRestoreScaleEnabled(true)
        }


        // Exposed to the page as window.Android. Only methods annotated with @JavascriptInterface
        // are callable from script.
        binding.webView.addJavascriptInterface(object : WebViewJavaScriptFunction() {
            override fun onJsFunctionCalled(tag: String?) {}

            /**
             * 关闭页面
             */
            @JavascriptInterface
            fun returnApp() {
                this@X5WebActivity.finish()
            }

            /**
             * 用于获取token值
             */
            @JavascriptInterface
            fun setSessionToken() {
                PublicFunction.toLogin()
            }

            @JavascriptInterface
            fun infoToolNo() {
                Logger.d("道具不足，页面即将关闭")
                // Notifies other subscribers that they should close too, and then finishes this
                // screen.
                EventBus.getDefault().post(EventEntity(EventBusConstants.TO_FINISH_RUBIKS_CUBE))
                finish()
            }

            /**
             * 用于被 h5 调用
             * 这里的实现是 被h5 调用后 立即获取 一个字符串 并将该字符串传入h5的一个函数 供h5接收
             */
            @JavascriptInterface
            fun appCallRgbToBlock() {
                Logger.d("函数被调用")
                // 此处的业务逻辑按具体开发内容来做

                toCallH5(rubiksCubeText)

            }

        }, "Android")


        binding.webView.webViewClient = object : WebViewClient() {
            // Every navigation is loaded in this same WebView and reported as handled, so links
            // never open in an outside browser.
            override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
                webView?.loadUrl(url)
                return true
            }

            override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(webView, url, favicon)
                // Skipping the dialog when the screen is finishing avoids showing a window on an
                // activity that is going away.
                if (mLoading?.get()?.isShowing == false && !isFinishing) {
                    mLoading?.get()?.show()
                }
            }

            override fun onPageFinished(webView: WebView?, url: String?) {
                super.onPageFinished(webView, url)
                // The dialog is hidden, not dismissed, so the next page start can show the same
                // instance again. onStop dismisses it.
                mLoading?.get()?.hide()
            }


            override fun onReceivedSslError(
                p0: WebView?,
                p1: SslErrorHandler?,
                p2: SslError?
            ) {
                // Pages whose certificate check fails stop loading and are never shown.
                p1?.cancel() // 证书校验失败时停止加载
            }
        }


    }

    /**
     * 调用H5
     */
    private fun toCallH5(str: String) {
        // Posted to the UI thread because bridge methods such as appCallRgbToBlock may be called
        // off it, while WebView calls must run on the UI thread.
        runOnUiThread {
            // 此处为 android 调用web的方法 需要注意的是 web h5中的调用方法的时候 参数必须加上 双引号""
            val currentApiVersion = Build.VERSION.SDK_INT
            // 4.3以下的系统使用
            if (currentApiVersion < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                binding.webView.loadUrl("javascript:rgbToBlock($str)")
            } else {
                // 4.3及以上的系统使用
                binding.webView.evaluateJavascript("javascript:rgbToBlock($str)") {
                    // 此处是 h5的函数被执行完并且是有返回值的情况下的回调
                }
            }
        }
    }

    /**
     * No locking is done, which relies on access only from the main thread in initData.
     */
    private val mRepository by lazy(LazyThreadSafetyMode.NONE) { HomeNewRepository.instance }

    /**
     * These are the intent extra keys. Callers must put their values under exactly these names.
     */
    object WEB_TYPE {
        const val mTitle = "WebTitle"

        const val mUrl = "WebUrl"

        const val mShowType = "WebShowType"

        const val mId = "id"

        const val rubiksText = "rubiksText"
    }

    /**
     * 初始化不同活动传入的url
     */
    private fun initIntent() {
        mUrl = intent.getStringExtra(WEB_TYPE.mUrl)
        mId = intent.getStringExtra(WEB_TYPE.mId)
    }
    /**
     * The binding is inflated on its first access, which is the first time the base class or
     * initView uses it.
     */
    override val binding: LayoutActivityWebBinding by lazy {
        LayoutActivityWebBinding.inflate(layoutInflater)
    }

}
